/*
 * Lays out feeling words in one horizontal row that fits a given width, and ends the row with an
 * "and N more" label when the next word would not fit. addList rebuilds the row on every call: it
 * measures each WordsView and MoreView unconstrained and keeps adding words while a word plus room
 * for a trailing label stays under the remaining width. Added words are kept in
 * wordsLinearLayoutList, and getFreeSpace reads it after layout.
 */
package diary.questions.mood.tracker.diary.feelings.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.model.BaseWord

class FeelingsList @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {


    private var canAdd = true
    private var list : List<BaseWord>? = null
    private val wordsLinearLayoutList = ArrayList<WordsView>()

    private var  widthLayout = 0
    private var currentHeight = 0


    init {
        orientation = HORIZONTAL
    }

    private fun createMore(size: Int, color: Int): MoreView {
        val moreView = MoreView(context)
        moreView.setText(resources.getString(R.string.diary_feelings_and_more, size))
        moreView.setColor(color)
        return moreView
    }

    private fun createWord(word: BaseWord) {
        val view = WordsView(context)
        view.setWord(word)
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val newHeight = view.measuredHeight
        addView(view, childCount - 1)
        wordsLinearLayoutList.add(view)
    }

    /**
     * Worked example: width 300, every word 100 wide, label 60 wide, three words. Index 0:
     * 100+60<300, so it is added and 200 is left. Index 1: 100+60<200, so it is added and 100 is
     * left. Index 2 is last, so no label room is reserved, but 100<100 fails and "and 1 more" is
     * appended.
     */
    fun addList(list: List<BaseWord>, width: Int) {
        removeAllViews()
        wordsLinearLayoutList.clear()
        this.list = list
        var freePlaceInView = width

        var color = R.attr.feelingsPositive

        list.forEachIndexed { index, item ->
            val view = WordsView(context)
            view.setWord(item)
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

            // This count includes the current word, because it is the one that failed to fit.
            val moreAll = createMore(list.size - index, color)

            val more = createMore(list.size - index - 1, color)
            more.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val moreWidth = if (index < list.size - 1) more.measuredWidth else 0

            if (view.measuredWidth + moreWidth < freePlaceInView) {
                addToLayout(view)
                // The next label takes the colour attribute of the last word that fitted, and the
                // first label uses feelingsPositive.
                color = item.word.type.colorRes
                freePlaceInView -= view.measuredWidth
            } else {
                // no room left: show the "and N more" label and stop
                addView(moreAll, childCount)
                return
            }
        }

    }

    fun addToLayout(wordContainer: WordsView) {
        addView(wordContainer, childCount)
        wordsLinearLayoutList.add(wordContainer)
    }

    fun getFreeSpace(rootRight: Int): Int {
        // right is only known after layout. With no words added, the result is rootRight
        // unchanged.
        return rootRight - if (wordsLinearLayoutList.isNotEmpty()) wordsLinearLayoutList.last().right else 0
    }

}
