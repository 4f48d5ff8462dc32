/*
 * Shows one screen for adding a custom word, or editing an existing one, in one of the FeelingType
 * categories. Arguments built by getInstance carry a word id and the type's ordinal. onViewCreated
 * either switches straight to add mode for id -1 or asks NotesPresenter for the word, whose answer
 * arrives in onWordReceived and switches to edit mode. The save and delete buttons pass the work
 * to the presenter, and the NoteView callbacks onWordInserted and onWordUpdated close the screen
 * with a back press. The word field keeps the word built in add mode so onWordInserted can stamp
 * its new id on it.
 */
package diary.questions.mood.tracker.diary.feelings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseDiaryFragment
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Activities
import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.base.model.FeelingNegative
import diary.questions.mood.tracker.base.model.FeelingPositive
import diary.questions.mood.tracker.databinding.FragmentAddFeelingBinding
import diary.questions.mood.tracker.diary.NoteView
import diary.questions.mood.tracker.diary.NotesPresenter
import diary.questions.mood.tracker.diary.feelings.model.ActivityDescriptiveWord
import diary.questions.mood.tracker.diary.feelings.model.FeelingType
import diary.questions.mood.tracker.diary.feelings.model.NegativeDescriptiveWord
import diary.questions.mood.tracker.diary.feelings.model.PositiveDescriptiveWord
import javax.inject.Inject

@Layout(layout = R.layout.fragment_add_feeling)
class CustomAddFragment : BaseDiaryFragment(), NoteView {

    /**
     * Supplied by component.inject in onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var notesPresenter: NotesPresenter
    private val binding by viewBinding(FragmentAddFeelingBinding::bind)
    override fun getPresenter(): NotesPresenter = notesPresenter
    /**
     * Set only when a word is created in add mode; it stays null in edit mode.
     */
    var word: BaseWord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated, so notesPresenter is ready when the
        // arguments are handled.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Does nothing unless both keys exist, so a fragment made without getInstance enters
        // neither mode and only wires the back button.
        arguments?.takeIf { it.containsKey(KEY_ID) && it.containsKey(KEY_TYPE) }?.let { args ->
            val feelingType = FeelingType.values()[args.getInt(KEY_TYPE)]
            val wordId = args.getLong(KEY_ID)
            // An id of -1 means a new word is being added
            if (wordId == -1L) {
                setAddMode(feelingType)
            } else {
                // Edit mode is set up later, in onWordReceived, once the presenter returns the
                // word.
                notesPresenter.getWord(wordId, feelingType)
            }
        }
        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setAddMode(type: FeelingType) {
        binding.title.text = getString(R.string.diary_feelings_custom_add)
        binding.delete.gone()
        // Save starts in the nothing-to-save state because the field starts empty.
        binding.saveView.nothingToSave()
        binding.save.setOnClickListener {
            val title = binding.edit?.text.toString()
            // Pressing save with an empty field just leaves the screen without creating anything.
            if (title.isNotEmpty()) {
                // Each type gets its own model with a null id, left for storage to assign, 0 as
                // second argument, premium false and custom true.
                word = when (type) {
                    FeelingType.NEGATIVE ->
                        FeelingNegative(
                            negativeId = null, descriptiveWord = NegativeDescriptiveWord(title, 0, premium = false, custom = true)
                        )
                    FeelingType.POSITIVE ->
                        FeelingPositive(
                            positiveId = null, descriptiveWord = PositiveDescriptiveWord(title, 0, premium = false, custom = true)
                        )
                    FeelingType.ACTIVITY ->
                        Activities(
                            activityId = null, descriptiveWord = ActivityDescriptiveWord(title, 0, premium = false, custom = true)
                        )
                }
                // The stored id comes back through onWordInserted.
                notesPresenter.createWord(word)
            } else {
                activity?.onBackPressed()
            }
        }

        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // This only changes how save looks; the click handler still checks for empty text
            // itself.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    text == null -> return
                    text.isEmpty() -> binding.saveView.nothingToSave()
                    else -> binding.saveView.canToSave()
                }
            }
        })
    }

    private fun setEditMode(baseWord: BaseWord) {
        binding.title.text = getString(R.string.diary_feelings_custom_edit)
        // The text is set before the watcher below is added, so filling the field does not trigger
        // it and save stays in the nothing-to-save state.
        binding.edit.setText(baseWord.word.title)
        binding.delete.show()
        binding.saveView.nothingToSave()
        binding.save.setOnClickListener {
            // The title is written into the model before updateWord, so the watcher compares later
            // input against the saved text.
            baseWord.word.title = binding.edit?.text.toString()
            notesPresenter.updateWord(baseWord)
        }
        binding.delete.setOnClickListener {
            notesPresenter.deleteWord(baseWord)
        }
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Empty text hides save; text equal to the stored title shows save as nothing-to-save;
            // other text marks it savable. For a stored "Calm", typing "Calmer" enables save, and
            // deleting back to "Calm" disables it again.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    text == null -> return
                    text.isEmpty() -> binding.save.gone()
                    text.toString() == baseWord.word.title -> {
                        binding.save.show()
                        binding.saveView.nothingToSave()
                    }
                    else -> {
                        binding.save.show()
                        binding.saveView.canToSave()
                    }
                }
            }
        })
    }

    override fun onWordInserted(wordId: Long) {
        // Stamps the stored id on the word built in setAddMode and adds it to the selected set in
        // App.excludes() before leaving.
        word?.also { it.wordId = wordId }
        App.excludes().addSelected(word)
        activity?.onBackPressed()
    }

    override fun onWordUpdated() {
        activity?.onBackPressed()
    }

    override fun onWordReceived(word: BaseWord) {
        setEditMode(word)
    }

    companion object {

        const val KEY_ID = "key_id"
        const val KEY_TYPE = "key_type"

        /**
         * Pass -1 as wordId to open in add mode; the type travels as its ordinal.
         */
        fun getInstance(wordId: Long, type: FeelingType): CustomAddFragment {
            val args = Bundle().apply {
                putLong(KEY_ID, wordId)
                putInt(KEY_TYPE, type.ordinal)
            }
            return CustomAddFragment().apply {
                arguments = args
            }
        }
    }
}
