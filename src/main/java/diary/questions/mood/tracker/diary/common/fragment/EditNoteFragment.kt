/*
 * Edits an existing diary note. Once the view exists, it asks NotesPresenter for the note by
 * noteId, and the first onNoteReceived stores it in fullNote and wires up the style panel, the tag
 * field, and the music and photo pickers. Picks go through the system document picker, and
 * onActivityResult keeps read access to the returned URI before handing it to the music or photo
 * view. The close and save buttons both call save(), which asks the presenter to create tags when
 * any were typed and otherwise calls saveNote directly; the NoteView callback onUpdatedNext also
 * calls saveNote. Actions reserved for pro users open the premium page instead.
 */
package diary.questions.mood.tracker.diary.common.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseDiaryFragment
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.databinding.FragmentEditNoteBinding
import diary.questions.mood.tracker.diary.NoteView
import diary.questions.mood.tracker.diary.NotesPresenter
import diary.questions.mood.tracker.diary.common.activity.ShowActivity
import diary.questions.mood.tracker.diary.common.adapter.PhotoListener
import diary.questions.mood.tracker.diary.common.data.FileType
import diary.questions.mood.tracker.diary.common.data.FontStyle
import diary.questions.mood.tracker.diary.common.data.Mode
import diary.questions.mood.tracker.diary.common.widget.style.StylePanelInterface
import diary.questions.mood.tracker.premium.PremiumPage
import javax.inject.Inject

@Layout(layout = R.layout.fragment_edit_note)
class EditNoteFragment : BaseDiaryFragment(), StylePanelInterface, NoteView {

    companion object {
        /**
         * Request codes that onActivityResult uses to tell an audio pick from an image pick.
         */
        const val MUSIC_CODE = 1001
        const val PHOTO_CODE = 1002
    }

    @Inject
    lateinit var notesPresenter: NotesPresenter

    private val binding: FragmentEditNoteBinding by viewBinding(FragmentEditNoteBinding::bind)

    /**
     * Stays null until the first onNoteReceived. saveNote writes the form into it, and save needs
     * it set because the note id is forced non-null there.
     */
    var fullNote: Note? = null

    override fun onUpdatedClose() {
        activity?.finish()
    }

    override fun onUpdatedNext() {
        saveNote()
    }

    private fun saveNote() {
        var photos: List<Uri>? = binding.photoView.photos
        // An empty photo list is stored as null, so a note without photos gets images = null
        // rather than an empty list.
        if (photos?.isEmpty() == true) {
            photos = null
        }
        val uriAudio: Uri? = binding.musicView.uriAudio

        Tracker.diaryStyles(binding.stylePanel.selected.name)
        Tracker.Event.E83_DIARY_SAVE_NOTE.track()

        fullNote?.also {
            it.note?.title = binding.title.text.toString()
            it.note?.text = binding.edit.text.toString()
            it.note?.images = photos
            it.note?.bold = binding.stylePanel.boldSelected
            it.note?.italic = binding.stylePanel.italicSelected
            it.note?.font = binding.stylePanel.selected
            // The single picked audio URI is wrapped in a one-element list, and no pick stores
            // null.
            it.note?.music = uriAudio?.let { uri -> listOf(uri) }
        }
        (activity as? BaseActivity)?.analyticsNoteAdded()
        notesPresenter.updateNote(fullNote?.note, true)
    }

    override fun onNoteReceived(note: Note) {
        // The note comes again whenever its rows change (its tags being saved, say). Only the
        // first one builds the layout; a rebuild would drop the photos picked so far.
        if (fullNote != null) return
        fullNote = note
        initLayout()
    }

    fun initLayout() {
        binding.stylePanel.styleCallback = this

        binding.editTagLayout.setOnClickListener {
            binding.tagsEditText.performClick()
        }

        binding.musicView.addListener = {
            Tracker.Event.E80_DIARY_MUSIC.track()
            if (App.preferences().isPro) {
                getMusic()
            } else {
                router?.openPro(Tracker.Values.MUSIC, PremiumPage.PHOTOS)
            }
        }
        binding.photoView.initRecycler(ArrayList(), true, true, object : PhotoListener {
            override fun onAdd(count: Int) {
                Tracker.Event.E81_DIARY_PHOTO.track()
                // For non-pro users, a count of 2 or more opens the premium page instead of the
                // picker; for example, count 1 still opens the picker.
                if (count >= 2 && !App.preferences().isPro) {
                    router?.openPro(Tracker.Values.PHOTOS, PremiumPage.PHOTOS)
                } else {
                    getPhoto()
                }
            }

            override fun onSelect(uri: Uri, exist: Boolean) {
                // An existing photo is shown by its URI, and otherwise ShowActivity is opened with
                // no URI for an image.
                if (exist) {
                    launchActivity(ShowActivity.callingIntent(requireContext(), uri, FileType.IMAGE))
                } else {
                    launchActivity(ShowActivity.callingIntent(requireContext(), null, FileType.IMAGE))
                }
            }
        })
        binding.close.setOnClickListener { save() }
        binding.save.setOnClickListener { save() }
    }

    fun save() {
        val tagsList = binding.tagsEditText.tagsList
        // When tags are present, the presenter creates them first and saveNote is not called here;
        // with no tags, the note is saved straight away.
        if (tagsList!!.isNotEmpty()) {
            notesPresenter.createTags(tagsList, fullNote?.note?.id!!, false)
        } else {
            saveNote()
        }
    }

    fun getMusic() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "audio/*"
        launchActivityForResult(intent, MUSIC_CODE)
    }

    fun getPhoto() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        launchActivityForResult(intent, PHOTO_CODE)
    }

    /**
     * Back presses are ignored, so leaving goes through the close or save buttons, both of which
     * save.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here so that notesPresenter is set before onViewCreated uses it.
        component.inject(this)
    }

    override fun getPresenter() = notesPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result comes back through onNoteReceived, which builds the layout.
        notesPresenter.getNote(noteId)
        binding.scrollView.addObserver(binding.toolbar)

        // Hand scrolling back to the parent once the text field reaches its top or bottom
        var startY = 0f
        // On ACTION_DOWN the parent is told not to intercept, so the text field scrolls itself. On
        // a move, the finger direction picks the edge to test: if startY is 100 and y is 140, the
        // delta of 40 means a downward drag, so the parent gets the gesture back once the field
        // can't scroll further up. Returning false lets the EditText still handle the event.
        binding.edit.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.y
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_MOVE -> {
                    if (event.y - startY > 0) {
                        if (v.id == R.id.edit && !v.canScrollVertically(-1)) {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    } else {
                        if (v.id == R.id.edit && !v.canScrollVertically(1)) {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.also { intent ->
            val flags: Int = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.data?.let { uri ->
                requireActivity().contentResolver.takePersistableUriPermission(uri, flags)
            }
        }
        if (requestCode == MUSIC_CODE && resultCode == RESULT_OK && data != null) {
            binding.musicView.initPlayer(data.data, Mode.EDIT)
        }
        // Unlike the music branch, this also requires a non-null URI, because addPhoto takes a
        // non-null value.
        if (requestCode == PHOTO_CODE && resultCode == RESULT_OK && data?.data != null) {
            binding.photoView.addPhoto(data.data!!)
        }
    }

    /**
     * A mark changes only the body font. When it isn't available, the premium page opens and the
     * typeface stays unchanged.
     */
    override fun onMark(available: Boolean, fontRes: Int) {
        if (!available) {
            router?.openPro(Tracker.Values.MARK, PremiumPage.STYLE)
            return
        }
        binding.edit.typeface = ResourcesCompat.getFont(requireContext(), fontRes)
    }

    override fun onFontSelect(available: Boolean, font: FontStyle) {
        if (!available) {
            router?.openPro(Tracker.Values.FONT, PremiumPage.STYLE)
            return
        }
        // A font style sets the title and the body to their separate font resources.
        binding.title.typeface = ResourcesCompat.getFont(requireContext(), font.titleFontRes)
        binding.edit.typeface = ResourcesCompat.getFont(requireContext(), font.textRegularRes)
    }

    override fun onPause() {
        // Audio playback stops whenever the fragment pauses.
        binding.musicView.stop()
        super.onPause()
    }
}
