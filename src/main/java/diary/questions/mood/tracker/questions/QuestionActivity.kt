/*
 * Shows one question passed in the intent, lets the user write an answer and pick a mood, and
 * stores both back in the database. onCreate reads the question, initViews fills the views and
 * picks READ or EDIT mode depending on whether an answer exists, and the edit button switches
 * between the two modes. Each assignment to mode also updates the edit button icon. updateQuestion
 * copies the answer text and the chosen mood into the question and writes it on an io thread; it
 * runs both on save and on back press.
 */
package diary.questions.mood.tracker.questions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.db.AppDatabase
import diary.questions.mood.tracker.base.extensions.animateShow
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.base.extensions.getAttrDrawable
import diary.questions.mood.tracker.base.extensions.hideKeyboard
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.extensions.showKeyboard
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.base.utils.LocaleUtils
import diary.questions.mood.tracker.databinding.ActivityQuestionBinding
import diary.questions.mood.tracker.diary.common.data.Mode
import diary.questions.mood.tracker.premium.dialog.ProDialog
import diary.questions.mood.tracker.questions.mood.OnMoodSelected
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class QuestionActivity : BaseActivity(), OnMoodSelected {

    companion object {
        /**
         * The intent carries no extras, so the caller must add the "question" parcelable that
         * onCreate reads.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, QuestionActivity::class.java)
        }
    }

    private lateinit var binding: ActivityQuestionBinding
    lateinit var dialog: ProDialog
    private var question: Question? = null
    /**
     * The setter reads binding, so mode can be assigned only after onCreate inflates it; the
     * initial EDIT value does not run the setter.
     */
    var mode: Mode = Mode.EDIT
        set(value) {
            field = value
            when (value) {
                Mode.READ -> {
                    binding.editButton.show()
                    binding.editButtonView.setImageDrawable(getAttrDrawable(R.attr.ic_edit_questions))
                }
                Mode.EDIT -> binding.editButtonView.setImageDrawable(getAttrDrawable(R.attr.ic_edit_done_questions))
            }
        }

    /**
     * Saving here keeps edits made without tapping the done button.
     */
    override fun onBackPressed() {
        updateQuestion()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setInsets(binding.root)
        // Stays null if the extra is missing.
        question = intent?.extras?.getParcelable("question")
        initViews()
        dialog = ProDialog(this)
        binding.scrollView.addObserver(binding.toolbar, getAttrColor(R.attr.status, R.color.status))
        // Any nonzero value reveals the edit button if it is still hidden.
        binding.answerView.changeButton = { i ->
            if (i != 0 && binding.editButton.visibility == View.GONE) {
                binding.editButton.animateShow()
            }
        }
        binding.editButton.setOnClickListener {
            if (mode == Mode.READ) {
                binding.editButtonView.setImageDrawable(getAttrDrawable(R.attr.ic_edit_done_questions));
                binding.answerView.editClick()
                showKeyboard()
                mode = Mode.EDIT;
            } else {
                // The save steps are wrapped in debounce so a quick second tap on done does not
                // trigger them twice.
                debounce {
                    if (binding.answerView.editAnswer?.text.toString().isEmpty())
                        Tracker.Event.E20_ANSWER_BUTTON_NOTHING.track()
                    else
                        Tracker.Event.E24_SAVE_MY_ANSWER_BUTTON.track()

                    binding.scrollView.smoothScrollTo(0, 0)
                    hideKeyboard()
                    mode = Mode.READ
                    binding.answerView.setMode(mode, true)
                    updateQuestion()
                }
            }
        }
        binding.answerView.info?.setOnClickListener {
            dialog.show(true, false)
        }
    }

    private fun initViews() {
        // A missing question or date falls back to 0, so the epoch date is shown.
        binding.textDate.text = CalendarUtils.getLocaleFormat().format(question?.date?.toCalendar()?.timeInMillis ?: 0).toString()
        binding.textTitle.text = question?.title
        val length = question?.answer?.length ?: 0
        // An existing answer opens without a cursor, while an empty one gets a callback that shows
        // the pro dialog to non-pro users.
        if (length > 0) binding.answerView.hideCursor()
        if (length == 0)
            binding.answerView.callback = {
                if (!App.preferences().isPro()) dialog.show(true, true);
            }
        binding.answerView.editAnswer?.append(question?.answer)
        // For example, a stored answer "abc" has length 3 and opens in READ mode, and the setter
        // then shows the edit button; an empty answer opens in EDIT mode.
        mode = if (length > 0) Mode.READ else Mode.EDIT
        binding.answerView.setMode(mode)
        binding.answerView.editAnswer?.setSelection(0)
        // A moodPoint of 0 means no mood was picked, so no button is preselected.
        if (question?.moodPoint == 0) return
        binding.btnMood.selectInit(Mood.moodOfPoint(question?.moodPoint!!))
    }

    override fun onPause() {
        // Clearing the listener while paused and setting it again in onResume means onSelected
        // only receives selections made while the screen is in the foreground.
        binding.btnMood.listener = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.btnMood.listener = this
        binding.answerView.checkPro()
        Tracker.Event.E18_ANSWER_OPEN.track()
    }

    override fun onSelected(mood: Mood) {
        // A positive mood may trigger the rating prompt on the 2nd and every 6th count in translated locales
        var needToOpenLink = mood == Mood.HAPPY || mood == Mood.GOOD
        if (needToOpenLink) {
            // Only positive moods reach this call; a returned value of 2, 6 or 12 sets needRate,
            // while 3 or 4 does not.
            var incRate: Int = App.appComponent.appPreferences().incRate()
            if (incRate == 2 || incRate % 6 == 0) {
                var s = Locale.getDefault()?.language ?: ""
                if (LocaleUtils.isTranslatedCountry(s)) {
                    App.preferences().needRate = true
                }
            }
        }
    }

    fun updateQuestion() {
        if (question != null) {
            // An unselected mood counts as 0, so the event fires only when the picked point
            // differs from the stored one.
            if (binding.btnMood.currenChecked?.point ?: 0 != question?.moodPoint) {
                Tracker.v2MoodAdd("questions")
            }
        } else {
            Tracker.v2MoodAdd("questions")
        }

        // Both assignments are skipped when question is null.
        question?.answer = binding.answerView.editAnswer?.text.toString()
        question?.moodPoint = binding.btnMood.currenChecked?.point ?: 0

        val db = AppDatabase.getInstance(applicationContext);
        // The answer-added analytics event fires on every save while the answer is non-empty, not
        // only the first time.
        if (question?.answer?.isNotEmpty() == true) analyticsQuestionAnswerAdded()
        // The update runs on the io scheduler and the result is observed on the main thread; the
        // empty subscriber ignores the completion.
        Completable.fromAction { db.questionDao().update(question!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
    }
}
