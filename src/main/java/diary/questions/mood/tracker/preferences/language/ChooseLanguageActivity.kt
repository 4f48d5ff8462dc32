/*
 * Switches the app's stored content to a language the user picks: question titles, negative and
 * positive feeling words, and activity names are rewritten from bundled JSON assets, then the
 * language is saved and the screen closes with a result. A tap in the list starts a chain of
 * steps. Each step reads all rows of one table, delivered on the main thread, and overwrites their
 * titles in memory. It then writes the rows back on the io scheduler and starts the next step when
 * the write completes. The steps share the translating flag and the disposables container
 * inherited from BaseActivity, which is cleared at several points along the chain.
 */
package diary.questions.mood.tracker.preferences.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.db.AppDatabase
import diary.questions.mood.tracker.base.model.Activities
import diary.questions.mood.tracker.base.model.FeelingNegative
import diary.questions.mood.tracker.base.model.FeelingPositive
import diary.questions.mood.tracker.base.model.FeelingsRaw
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.base.model.QuestionLanguageRaw
import diary.questions.mood.tracker.base.model.QuestionRaw
import diary.questions.mood.tracker.databinding.ActivityChooseLanguageBinding
import diary.questions.mood.tracker.diary.feelings.model.FeelingType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Callers get the intent from callingIntent and should compare the returned result code with
 * RESULT_CODE, since done() does not report RESULT_OK.
 */
class ChooseLanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityChooseLanguageBinding
    /**
     * Set to true when a chain starts. This class never resets it, because the screen finishes at
     * the end of the chain.
     */
    private var translating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setInsets(binding.root, false)

        binding.close.setOnClickListener {
            finish()
        }
        // A plain top-to-bottom list; the adapter is given the currently saved language, which it
        // can use to mark the current choice.
        binding.languages.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        // The preference is saved only when the whole translation chain has finished, and further
        // taps are ignored while a chain is running.
        binding.languages.adapter = LanguageAdapter(this, App.preferences().language) {
            if (!translating) {
                translating = true
                changeLanguage(it)
            }
        }

    }

    // Translation runs as a chain: questions, negative feelings, positive feelings, activities, then done()
    fun changeLanguage(language: Language) {
        getQuestions(language)
    }

    /**
     * Sends an empty Intent, so the only signal to the caller is the custom result code.
     */
    fun done() {
        val intent = Intent()
        setResult(RESULT_CODE, intent)
        finish()
    }

    /**
     * First step of the chain. If the query delivers null, nothing further runs, and the chain
     * stops without saving the language.
     */
    fun getQuestions(language: Language) {
        subscribe(
            App.db().questionDao().getAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    result?.let {
                        updateQuestions(it, language)
                    }
                },
        )
    }

    /**
     * Picks the table by FeelingType, and each branch continues the chain with its own update
     * method. Each callback clears the shared container before updating, which disposes the
     * subscriptions it holds from earlier steps, so an earlier query cannot restart its step after
     * its rows are written back.
     */
    fun getWords(type: FeelingType, language: Language) {
        when (type) {
            FeelingType.NEGATIVE -> {
                subscribe(
                    App.db().feelingNegativeDao().getAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            result?.let {
                                disposables?.clear()
                                updateNegative(it, language)
                            }
                        },
                )
            }
            FeelingType.POSITIVE -> {
                subscribe(
                    App.db().feelingPositiveDao().getAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            result?.let {
                                disposables?.clear()
                                updatePositive(it, language)
                            }
                        },
                )
            }
            FeelingType.ACTIVITY -> {
                subscribe(
                    App.db().activityDao().getAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            result?.let {
                                disposables?.clear()
                                updateActivities(it, language)
                            }
                        },
                )
            }
        }
    }

    /**
     * Matches by position, not by id: the n-th activity row gets the n-th entry of
     * activities.json, so the result depends on the order getAll returns. For example, with 12
     * rows and 10 JSON entries, rows 0 to 9 are translated, the loop breaks at position 10, and
     * rows 10 and 11 keep their current names.
     */
    fun updateActivities(activities: List<Activities>, language: Language) {
        val db = AppDatabase.getInstance(applicationContext)
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds FeelingsRaw objects rather than generic maps.
        val type = object : TypeToken<List<FeelingsRaw>?>() {}.type
        // Reads the whole asset into one string; use closes the reader even if reading throws.
        val json = applicationContext.assets.open("activities.json")
            .bufferedReader().use { it.readText() }
        val jsonFeelings =
            Gson().fromJson<ArrayList<FeelingsRaw>>(json, type)

        val iterator = activities.iterator()
        var position = 0

        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (position >= jsonFeelings.size) {
                break
            } else {
                // Each Language constant reads one field of FeelingsRaw, and EN reads default.
                // Adding a language needs a new field and a new branch here and in the three other
                // update methods.
                when (language) {
                    Language.EN -> entry.descriptiveWord.title = jsonFeelings[position].default
                    Language.RU -> entry.descriptiveWord.title = jsonFeelings[position].rus
                    Language.AR -> entry.descriptiveWord.title = jsonFeelings[position].ar
                    Language.ES -> entry.descriptiveWord.title = jsonFeelings[position].spain
                    Language.DE -> entry.descriptiveWord.title = jsonFeelings[position].de
                    Language.FR -> entry.descriptiveWord.title = jsonFeelings[position].fr
                    Language.PT -> entry.descriptiveWord.title = jsonFeelings[position].pt
                    Language.KO -> entry.descriptiveWord.title = jsonFeelings[position].ko
                    Language.PL -> entry.descriptiveWord.title = jsonFeelings[position].pl
                    Language.IT -> entry.descriptiveWord.title = jsonFeelings[position].it
                }
            }
            position++
        }

        // The rows were changed in place, so passing the same list writes the new titles. The
        // database work runs on io, and the completion callback runs on the main thread.
        Completable.fromAction {
            db!!.activityDao().update(activities)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The last step of the chain saves the language and finishes the screen with
                // RESULT_CODE; clear() runs after finish() has only been requested.
                App.preferences().language = language
                done()
                disposables?.clear()
            }
    }

    /**
     * Same positional matching as updateActivities, but against feelings_negative.json; rows past
     * the end of the JSON list keep their titles.
     */
    fun updateNegative(negatives: List<FeelingNegative>, language: Language) {
        val db = AppDatabase.getInstance(applicationContext)
        val type = object : TypeToken<List<FeelingsRaw>?>() {}.type
        val json = applicationContext.assets.open("feelings_negative.json")
            .bufferedReader().use { it.readText() }
        val jsonFeelings =
            Gson().fromJson<ArrayList<FeelingsRaw>>(json, type)

        val iterator = negatives.iterator()
        var position = 0

        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (position >= jsonFeelings.size) {
                break
            } else {
                when (language) {
                    Language.EN -> entry.descriptiveWord.title = jsonFeelings[position].default
                    Language.RU -> entry.descriptiveWord.title = jsonFeelings[position].rus
                    Language.AR -> entry.descriptiveWord.title = jsonFeelings[position].ar
                    Language.ES -> entry.descriptiveWord.title = jsonFeelings[position].spain
                    Language.DE -> entry.descriptiveWord.title = jsonFeelings[position].de
                    Language.FR -> entry.descriptiveWord.title = jsonFeelings[position].fr
                    Language.PT -> entry.descriptiveWord.title = jsonFeelings[position].pt
                    Language.KO -> entry.descriptiveWord.title = jsonFeelings[position].ko
                    Language.PL -> entry.descriptiveWord.title = jsonFeelings[position].pl
                    Language.IT -> entry.descriptiveWord.title = jsonFeelings[position].it
                }
            }
            position++
        }

        // When the write completes, the chain moves on to positive feelings.
        Completable.fromAction {
            db!!.feelingNegativeDao().update(negatives)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getWords(FeelingType.POSITIVE, language = language)
            }
    }

    /**
     * Same positional matching against feelings_positive.json; rows past the end of the JSON list
     * keep their titles.
     */
    fun updatePositive(positives: List<FeelingPositive>, language: Language) {
        val db = AppDatabase.getInstance(applicationContext)
        val type = object : TypeToken<List<FeelingsRaw>?>() {}.type
        val json = applicationContext.assets.open("feelings_positive.json")
            .bufferedReader().use { it.readText() }
        val jsonFeelings =
            Gson().fromJson<ArrayList<FeelingsRaw>>(json, type)
        val iterator = positives.iterator()
        var position = 0

        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (position >= jsonFeelings.size) {
                break
            } else {
                when (language) {
                    Language.EN -> entry.descriptiveWord.title = jsonFeelings[position].default
                    Language.RU -> entry.descriptiveWord.title = jsonFeelings[position].rus
                    Language.AR -> entry.descriptiveWord.title = jsonFeelings[position].ar
                    Language.ES -> entry.descriptiveWord.title = jsonFeelings[position].spain
                    Language.DE -> entry.descriptiveWord.title = jsonFeelings[position].de
                    Language.FR -> entry.descriptiveWord.title = jsonFeelings[position].fr
                    Language.PT -> entry.descriptiveWord.title = jsonFeelings[position].pt
                    Language.KO -> entry.descriptiveWord.title = jsonFeelings[position].ko
                    Language.PL -> entry.descriptiveWord.title = jsonFeelings[position].pl
                    Language.IT -> entry.descriptiveWord.title = jsonFeelings[position].it
                }
            }
            position++
        }

        // When the write completes, the chain moves on to activities, the last table.
        Completable.fromAction {
            db!!.feelingPositiveDao().update(positives)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getWords(FeelingType.ACTIVITY, language = language)
            }
    }

    /**
     * Unlike the feeling steps, questions are matched by questionIndex, so row order does not
     * matter. A question whose index appears in neither asset keeps its current title.
     */
    fun updateQuestions(questions: List<Question>, language: Language) {
        // Cleared before any work, so the question query's subscription held in the container is
        // disposed before the table is written back.
        disposables?.clear()
        val type = object : TypeToken<List<QuestionLanguageRaw>?>() {}.type
        val json = applicationContext.assets.open("questions.json")
            .bufferedReader().use { it.readText() }
        val jsonQuestions =
            Gson().fromJson<ArrayList<QuestionLanguageRaw>>(json, type)

        // The second asset is parsed as QuestionRaw rather than QuestionLanguageRaw, though both
        // are read through the same field names below.
        val type1 = object : TypeToken<List<QuestionRaw>?>() {}.type
        val json1 = applicationContext.assets.open("questions_2.json")
            .bufferedReader().use { it.readText() }
        val jsonQuestions1 =
            Gson().fromJson<ArrayList<QuestionRaw>>(json1, type1)

        val iterator = questions.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Indices up to 365 come from questions.json, the rest from questions_2.json
            if (entry.questionIndex <= 365) {
                // Linear search that stops at the first match. For example, questionIndex 365 is
                // looked up only in questions.json, and 366 only in questions_2.json. An index
                // present only in the other file is not found.
                for (i in 0 until jsonQuestions.size) {
                    if (entry.questionIndex == jsonQuestions[i].questionIndex) {
                        when (language) {
                            Language.EN -> entry.title = jsonQuestions[i].default
                            Language.RU -> entry.title = jsonQuestions[i].rus
                            Language.AR -> entry.title = jsonQuestions[i].ar
                            Language.ES -> entry.title = jsonQuestions[i].spain
                            Language.DE -> entry.title = jsonQuestions[i].de
                            Language.FR -> entry.title = jsonQuestions[i].fr
                            Language.PT -> entry.title = jsonQuestions[i].pt
                            Language.KO -> entry.title = jsonQuestions[i].ko
                            Language.PL -> entry.title = jsonQuestions[i].pl
                            Language.IT -> entry.title = jsonQuestions[i].it
                        }
                        break
                    }
                }
            } else {
                for (i in 0 until jsonQuestions1.size) {
                    if (entry.questionIndex == jsonQuestions1[i].questionIndex) {
                        when (language) {
                            Language.EN -> entry.title = jsonQuestions1[i].default
                            Language.RU -> entry.title = jsonQuestions1[i].rus
                            Language.AR -> entry.title = jsonQuestions1[i].ar
                            Language.ES -> entry.title = jsonQuestions1[i].spain
                            Language.DE -> entry.title = jsonQuestions1[i].de
                            Language.FR -> entry.title = jsonQuestions1[i].fr
                            Language.PT -> entry.title = jsonQuestions1[i].pt
                            Language.KO -> entry.title = jsonQuestions1[i].ko
                            Language.PL -> entry.title = jsonQuestions1[i].pl
                            Language.IT -> entry.title = jsonQuestions1[i].it
                        }
                        break
                    }
                }
            }
        }

        // Fetched after the loop, since only the write on the io thread needs the database.
        val db = AppDatabase.getInstance(applicationContext)
        Completable.fromAction {
            db!!.questionDao().update(questions)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Hands control to the feeling steps, starting with negative feelings.
                getWords(FeelingType.NEGATIVE, language = language)
            }
    }

    companion object {

        /**
         * Request code for callers that start this screen for a result; done() reports
         * RESULT_CODE.
         */
        const val REQUEST_CODE = 425
        const val RESULT_CODE = 439

        /**
         * Explicit intent with no extras; the screen reads the current language from
         * App.preferences() itself.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, ChooseLanguageActivity::class.java)
        }
    }
}
