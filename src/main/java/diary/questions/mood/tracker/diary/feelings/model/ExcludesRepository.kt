/*
 * Holds, in one shared instance, the word IDs and words added for each feeling type, a two-way
 * split of selected words, and the current Mode. initIds must run first: it sets every list to
 * empty, and reading a lateinit list before it is assigned throws. addId and addIdTiny extend the
 * ID list and current list for a type, while addSelected feeds firstSelected or secondSelected,
 * which selected joins. The clear methods reset groups of lists and leave the ID lists alone.
 */
package diary.questions.mood.tracker.diary.feelings.model

import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.diary.common.data.Mode
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExcludesRepository @Inject constructor() {

    /**
     * Defaults to EDIT and is overwritten by each initIds call.
     */
    var mode = Mode.EDIT

    /**
     * Holds the word IDs added for each type. Appends do not check for duplicates, so a word added
     * twice appears twice.
     */
    lateinit var feelingsPositiveIds: List<Long>
    lateinit var feelingsNegativeIds: List<Long>
    lateinit var activitiesIds: List<Long>

    /**
     * Holds the words added alongside their IDs. clearCurrent empties these lists but keeps the ID
     * lists intact.
     */
    lateinit var currentFeelingsPositive: List<BaseWord>
    lateinit var currentFeelingsNegative: List<BaseWord>
    lateinit var currentActivities: List<BaseWord>

    lateinit var firstSelected: List<BaseWord>
    lateinit var secondSelected: List<BaseWord>

    lateinit var feelingsPositiveSelected: List<BaseWord>
    lateinit var feelingsNegativeSelected: List<BaseWord>
    lateinit var activitiesSelected: List<BaseWord>

    fun addId(word: BaseWord) {
        // A word with a null wordId is skipped, which leaves both lists unchanged.
        word.wordId?.let {
            when (word.word.type) {
                FeelingType.POSITIVE -> {
                    feelingsPositiveIds = feelingsPositiveIds + word.wordId!!
                    currentFeelingsPositive = currentFeelingsPositive + word
                }
                FeelingType.NEGATIVE -> {
                    feelingsNegativeIds = feelingsNegativeIds + word.wordId!!
                    currentFeelingsNegative = currentFeelingsNegative + word
                }
                FeelingType.ACTIVITY -> {
                    activitiesIds = activitiesIds + word.wordId!!
                    currentActivities = currentActivities + word
                }
            }
        }
    }

    /**
     * Applies the same per-type updates as addId.
     */
    fun addIdTiny(word: BaseWord) {
        word.wordId?.let {
            when (word.word.type) {
                FeelingType.POSITIVE -> {
                    feelingsPositiveIds = feelingsPositiveIds + word.wordId!!
                    currentFeelingsPositive = currentFeelingsPositive + word
                }
                FeelingType.NEGATIVE -> {
                    feelingsNegativeIds = feelingsNegativeIds + word.wordId!!
                    currentFeelingsNegative = currentFeelingsNegative + word
                }
                FeelingType.ACTIVITY -> {
                    activitiesIds = activitiesIds + word.wordId!!
                    currentActivities = currentActivities + word
                }
            }
        }
    }

    fun addSelected(word: BaseWord?) {
        word ?: return
        // ACTIVITY and NEGATIVE words go to firstSelected and POSITIVE words go to secondSelected.
        // A null word is ignored.
        when {
            word.word.type == FeelingType.ACTIVITY || word.word.type == FeelingType.NEGATIVE -> firstSelected = firstSelected + word
            else -> secondSelected = secondSelected + word
        }
    }

    fun clearCurrent() {
        currentFeelingsPositive = emptyList()
        currentFeelingsNegative = emptyList()
        currentActivities = emptyList()
    }

    fun clearCurrent(type: FeelingType) {
        when (type) {
            FeelingType.POSITIVE -> currentFeelingsPositive = emptyList()
            FeelingType.NEGATIVE -> currentFeelingsNegative = emptyList()
            FeelingType.ACTIVITY -> currentActivities = emptyList()
        }
    }

    fun clearSelected() {
        firstSelected = emptyList()
        secondSelected = emptyList()
    }

    fun clearWordSelected() {
        feelingsPositiveSelected = emptyList()
        feelingsNegativeSelected = emptyList()
        activitiesSelected = emptyList()
    }

    /**
     * Builds a new list on every read, with the firstSelected entries before the secondSelected
     * ones.
     */
    val selected get() = firstSelected + secondSelected

    /**
     * Replaces every list with a fresh empty one, which discards all earlier IDs and selections.
     */
    fun initIds(mode: Mode = Mode.EDIT) {
        this.mode = mode
        feelingsPositiveIds = emptyList()
        feelingsNegativeIds = emptyList()
        activitiesIds = emptyList()
        currentFeelingsPositive = emptyList()
        currentFeelingsNegative = emptyList()
        currentActivities = emptyList()
        firstSelected = emptyList()
        secondSelected = emptyList()
        feelingsPositiveSelected = emptyList()
        feelingsNegativeSelected = emptyList()
        activitiesSelected = emptyList()
    }

}
