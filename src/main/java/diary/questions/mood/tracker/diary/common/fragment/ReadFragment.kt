/*
 * Shows one diary note and lets the user switch it into an editable form and save it back.
 * onViewCreated asks notesPresenter for the note by noteId; when onNoteReceived delivers it in
 * READ mode, the note is kept in fullNote and initLayout runs initReadMode or initEditMode. Each
 * of those runs the same series of init* helpers, and each helper toggles visibility and binds one
 * section: date, mood, title, style, text, feelings, activities, tags, music, images or favorites.
 * The mode field and fullNote are the state every helper reads, and edits stay in the views until
 * saveChains or saveNote copy them out and pass them to the presenter. Results from the feelings,
 * music and photo pickers come back through onActivityResult, told apart by the companion request
 * codes.
 */
package diary.questions.mood.tracker.diary.common.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseDiaryFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.extensions.disable
import diary.questions.mood.tracker.base.extensions.enable
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.databinding.FragmentReadBinding
import diary.questions.mood.tracker.diary.NoteView
import diary.questions.mood.tracker.diary.NotesPresenter
import diary.questions.mood.tracker.diary.common.activity.ShowActivity
import diary.questions.mood.tracker.diary.common.adapter.PhotoListener
import diary.questions.mood.tracker.diary.common.data.FileType
import diary.questions.mood.tracker.diary.common.data.FontStyle
import diary.questions.mood.tracker.diary.common.data.Mode
import diary.questions.mood.tracker.diary.common.widget.DeleteDialog
import diary.questions.mood.tracker.diary.common.widget.FavoritesAlert
import diary.questions.mood.tracker.diary.common.widget.date.DateDialog
import diary.questions.mood.tracker.diary.common.widget.style.StylePanelInterface
import diary.questions.mood.tracker.diary.feelings.CustomFeelingsActivity
import diary.questions.mood.tracker.diary.feelings.adapter.DescriptiveWordAdapter
import diary.questions.mood.tracker.diary.feelings.model.FeelingType
import diary.questions.mood.tracker.premium.PremiumPage
import java.util.Date
import javax.inject.Inject

/**
 * Implements NoteView so it can receive the note and the delete and update notices, and
 * StylePanelInterface so the style panel can report font and marker choices.
 */
@Layout(layout = R.layout.fragment_read)
class ReadFragment : BaseDiaryFragment(), NoteView, StylePanelInterface {

    /**
     * Injected in onCreate, which runs before onViewCreated calls getNote on it.
     */
    @Inject
    lateinit var notesPresenter: NotesPresenter

    private val binding: FragmentReadBinding by viewBinding(FragmentReadBinding::bind)

    /**
     * Created in onViewCreated from the host activity; updateFavorite shows it whenever a note is
     * marked favorite.
     */
    lateinit var favoritesAlert: FavoritesAlert
    /**
     * Each read builds a new row-wrapping, start-aligned FlexboxLayoutManager. The feelings and
     * activities lists each get their own instance, because a RecyclerView LayoutManager can be
     * attached to only one RecyclerView.
     */
    val flexManager: FlexboxLayoutManager
        get() {
            return FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
        }

    /**
     * Set by initReadMode and initEditMode; onNoteReceived and initLayout branch on it.
     */
    var mode: Mode = Mode.READ
    /**
     * Null until a note is delivered; every init helper then falls back to empty lists, empty
     * text, the current time or a default font.
     */
    var fullNote: Note? = null
    /**
     * Only the date dialog assigns this field.
     */
    var date: Date? = null

    /**
     * A note is applied only in READ mode, so a delivery that arrives while the user is editing
     * does not redraw the views and wipe out unsaved input.
     */
    override fun onNoteReceived(note: Note) {
        if (mode == Mode.READ) {
            fullNote = note
            initLayout()
        }
    }

    override fun getPresenter() = notesPresenter

    /**
     * After the presenter reports the deletion, the fragment leaves the screen through the
     * activity's back handling.
     */
    override fun onDeleted() {
        activity?.onBackPressed()
    }

    /**
     * Reads KEY_EMPTY only when the arguments contain it, so isNotEmptyNote otherwise keeps its
     * true default. Then it requests the note; the sections are drawn later from onNoteReceived,
     * not here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            if (containsKey(KEY_EMPTY)) {
                isNotEmptyNote = getBoolean(KEY_EMPTY)
            }
        }

        notesPresenter.getNote(noteId)

        // The activity is cast without a check, so the host must be an AppCompatActivity or this
        // throws.
        favoritesAlert = FavoritesAlert(activity as AppCompatActivity)
        // Calls initIds with READ on the app-wide excludes store, the same store that openCustom
        // fills and onActivityResult reads back.
        with(App.excludes()) {
            this.initIds(Mode.READ)
        }
        binding.run {
            scrollView.addObserver(toolbar)
        }
    }

    /**
     * Stops playback each time the fragment pauses, before passing on to the superclass.
     */
    override fun onPause() {
        binding.musicView.stop()
        super.onPause()
    }

    /**
     * Injection happens here so notesPresenter is set before onViewCreated uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    /**
     * Defaults to true and is only overwritten from the KEY_EMPTY argument.
     */
    var isNotEmptyNote = true

    /**
     * Sets mode first, shows the edit, delete and close actions, hides the date-picking controls,
     * then calls every section helper with its READ default. In READ, a section whose data is
     * empty is hidden entirely.
     */
    private fun initReadMode() {
        mode = Mode.READ

        binding.run {
            editNote.show()
            deleteNote.show()
            close.show()

            titleDate.gone()
            btnDate.gone()
            btnTextDate.gone()

            close.setOnClickListener { activity?.onBackPressed() }
            editDone.gone()
        }

        initDate()
        initMood()
        initTitle()
        initStyle()
        initText()
        initFeelings()
        initActivities()
        initTags()
        initMusic()
        initImages()
        initFavorites()
    }

    /**
     * Runs the same helper order as initReadMode but with Mode.EDIT. Edit mode keeps every section
     * visible even when it is empty, so content can be added.
     */
    private fun initEditMode() {
        mode = Mode.EDIT
        binding.run {
            editNote.gone()
            deleteNote.gone()
            close.hide()

            titleDate.show()
            btnDate.gone()
            btnTextDate.gone()

            close.setOnClickListener {  }
            editDone.show()
        }

        initDate(Mode.EDIT)
        initMood(Mode.EDIT)
        initTitle(Mode.EDIT)
        initStyle(Mode.EDIT)
        initText(Mode.EDIT)
        initFeelings(Mode.EDIT)
        initActivities(Mode.EDIT)
        initTags(Mode.EDIT)
        initMusic(Mode.EDIT)
        initImages(Mode.EDIT)
        initFavorites(Mode.EDIT)
    }

    /**
     * A missing title becomes an empty string, and a missing font uses the title font of the first
     * FontStyle. In READ an empty title removes the field; EDIT always shows it so a title can be
     * typed.
     */
    private fun initTitle(mode: Mode = Mode.READ) {
        val text = fullNote?.note?.title ?: ""
        val font = fullNote?.note?.font?.titleFontRes ?: FontStyle.values()[0].titleFontRes
        when (mode) {
            Mode.EDIT -> {
                binding.titleEdit.run {
                    show()

                    enable(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                    setText(text)
                    setTypeface(ResourcesCompat.getFont(requireContext(), font))
                }
            }
            Mode.READ -> {
                if (text.isNotEmpty()) {
                    binding.titleEdit.run {
                        show()

                        disable(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                        setText(text)
                        setTypeface(ResourcesCompat.getFont(requireContext(), font))
                    }
                } else {
                    binding.titleEdit.gone()
                }
            }
        }
    }

    /**
     * Installs the scroll-sharing touch listener in both modes, then fills and styles the body
     * text. In READ an empty body hides the whole text layout.
     */
    private fun initText(mode: Mode = Mode.READ) {
        val text = fullNote?.note?.text ?: ""
        // Holds the Y of the latest ACTION_DOWN; later MOVE events in the same gesture compare
        // against it to tell the direction.
        var startY = 0f
        // Lets the text scroll by itself and hands the gesture back to the parent once an edge is reached
        binding.edit.setOnTouchListener { v, event ->
            when (event.action) {
                // Claims the gesture for the text field as soon as the finger lands, so the outer
                // scroll view does not steal the first moves.
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    startY = event.y
                }
                // A positive difference means the finger moved down, that is, toward the top of
                // the text. For example, down at y=100 and a move to y=140 gives 40 > 0, so only a
                // text already at its top (canScrollVertically(-1) false) releases the gesture. A
                // zero or negative difference checks the bottom edge instead.
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                    if (event.y - startY > 0f) {
                        if (v.id == R.id.edit && !v.canScrollVertically(-1)) {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    } else if (v.id == R.id.edit && !v.canScrollVertically(1)) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still scrolls, places
            // the cursor and selects text.
            false
        }
        when (mode) {
            Mode.EDIT -> {
                binding.editLayout.run {
                    show()

                    binding.edit.run {
                        setText(text)
                        enable(InputType.TYPE_TEXT_FLAG_MULTI_LINE)

                        // Bold takes precedence over italic: a note with both set gets
                        // textBoldRes. A note without a font falls back to the first FontStyle's
                        // regular face, even when bold or italic is set.
                        val font =
                            if (this@ReadFragment.fullNote?.note?.bold == true) {
                                ResourcesCompat.getFont(
                                    requireContext(),
                                    this@ReadFragment.fullNote?.note?.font?.textBoldRes
                                        ?: FontStyle.values()[0].textRegularRes
                                )
                            } else if (this@ReadFragment.fullNote?.note?.italic == true) {
                                ResourcesCompat.getFont(
                                    requireContext(),
                                    this@ReadFragment.fullNote?.note?.font?.textItalicRes
                                        ?: FontStyle.values()[0].textRegularRes
                                )
                            } else {
                                ResourcesCompat.getFont(
                                    requireContext(),
                                    this@ReadFragment.fullNote?.note?.font?.textRegularRes
                                        ?: FontStyle.values()[0].textRegularRes
                                )
                            }
                        setTypeface(font)

                    }
                }
            }
            Mode.READ -> {
                if (text.isNotEmpty()) {
                    binding.editLayout.run {
                        show()

                        binding.edit.run {
                            setText(text)
                            disable(InputType.TYPE_TEXT_FLAG_MULTI_LINE)

                            val font =
                                if (this@ReadFragment.fullNote?.note?.bold == true) {
                                    ResourcesCompat.getFont(
                                        requireContext(),
                                        this@ReadFragment.fullNote?.note?.font?.textBoldRes
                                            ?: FontStyle.values()[0].textRegularRes
                                    )
                                } else if (this@ReadFragment.fullNote?.note?.italic == true) {
                                    ResourcesCompat.getFont(
                                        requireContext(),
                                        this@ReadFragment.fullNote?.note?.font?.textItalicRes
                                            ?: FontStyle.values()[0].textRegularRes
                                    )
                                } else {
                                    ResourcesCompat.getFont(
                                        requireContext(),
                                        this@ReadFragment.fullNote?.note?.font?.textRegularRes
                                            ?: FontStyle.values()[0].textRegularRes
                                    )
                                }
                            setTypeface(font)

                        }
                    }
                } else {
                    binding.editLayout.gone()
                }
            }
        }
    }

    /**
     * Both modes format the note's date, or the current time when the note or its date is null, so
     * an undated note shows now.
     */
    private fun initDate(mode: Mode = Mode.READ) {
        when (mode) {
            Mode.EDIT -> {
                binding.run {
                    textDate.gone()
                    titleDate.show()
                    btnDate.show()
                    btnTextDate.show()

                    btnDate.setOnClickListener { showDateDialog() }
                    // Tapping the date label also plays the button's ripple, so label and button
                    // behave as one control.
                    btnTextDate.setOnClickListener { btnDate.performRipple(); showDateDialog() }

                    btnTextDate.text = CalendarUtils.getDiaryDate(fullNote?.note?.date?.time ?: System.currentTimeMillis())
                }
            }
            Mode.READ -> {
                binding.run {
                    textDate.show()
                    titleDate.gone()
                    btnDate.gone()
                    btnTextDate.gone()

                    textDate.text = CalendarUtils.getDiaryDate(fullNote?.note?.date?.time ?: System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * EDIT hides the favorites row. READ shows the toggle, and each change is saved at once
     * through updateFavorite instead of waiting for an edit save.
     */
    private fun initFavorites(mode: Mode = Mode.READ) {
        val isFavorites = fullNote?.note?.favorite ?: false
        when (mode) {
            Mode.EDIT -> {
                binding.favorites.gone()
            }
            Mode.READ -> {
                binding.favoritesView.run {
                    setChecked(isFavorites)
                    callback = {
                        updateFavorite()
                    }
                }
                binding.favorites.show()
            }
        }
    }

    /**
     * btnMood.mode is set before branching, so the button already has the mode when selectInit
     * runs. In READ a note without a mood hides all three mood views; in EDIT the picker stays
     * visible so a mood can be chosen.
     */
    private fun initMood(mode: Mode = Mode.READ) {
        val mood = fullNote?.note?.mood
        binding.btnMood.mode = mode
        when (mode) {
            Mode.EDIT -> {
                binding.mood.gone()
                binding.titleMood.show()
                binding.btnMood.show()
                mood?.let {
                    binding.btnMood.selectInit(mood, true)
                    Glide
                        .with(this)
                        .load(mood.iconRes)
                        .into(binding.mood)
                }
            }
            Mode.READ -> {
                if (mood != null) {
                    binding.mood.show()
                    binding.titleMood.show()
                    binding.btnMood.show()
                    binding.btnMood.selectInit(mood)

                    Glide
                        .with(this)
                        .load(mood.iconRes)
                        .into(binding.mood)
                } else {
                    binding.mood.gone()
                    binding.titleMood.gone()
                    binding.btnMood.gone()
                }
            }
        }
    }

    /**
     * The style panel appears only in EDIT. A note without a font preselects FontStyle.REFLEXIO,
     * while the title and text helpers fall back to FontStyle.values()[0].
     */
    private fun initStyle(mode: Mode = Mode.READ) {
        val isBold = fullNote?.note?.bold ?: false
        val isItalic = fullNote?.note?.italic ?: false
        val font = fullNote?.note?.font ?: FontStyle.REFLEXIO
        when (mode) {
            Mode.READ -> {
                binding.stylePanelHolder.gone()
                binding.stylePanel.gone()
            }
            Mode.EDIT -> {
                binding.run {
                    stylePanelHolder.show()
                    stylePanel.show()

                    // Routes the panel's onFontSelect and onMark calls to this fragment.
                    stylePanel.styleCallback = this@ReadFragment
                    stylePanel.selectFont(font)
                    stylePanel.initStyle(isBold, isItalic)
                }
            }
        }
    }

    /**
     * Collects the word ids now shown in the feelings list (split by type) and in the activities
     * list into the excludes store, then opens CustomFeelingsActivity for the given type under
     * CODE. A missing adapter yields empty lists. Each listed word must carry a non-null wordId,
     * or the !! throws.
     */
    fun openCustom(type: FeelingType) {
        val negatives = (binding.feelings.adapter as? DescriptiveWordAdapter)
            ?.words
            ?.filter { it.word.type == FeelingType.NEGATIVE }
            ?.map { it.wordId!! }
            ?: emptyList()
        val positive = (binding.feelings.adapter as? DescriptiveWordAdapter)
            ?.words
            ?.filter { it.word.type == FeelingType.POSITIVE }
            ?.map { it.wordId!! }
            ?: emptyList()
        val activities = (binding.activities.adapter as? DescriptiveWordAdapter)
            ?.words
            ?.map { it.wordId!! }
            ?: emptyList()

        App.excludes().feelingsNegativeIds = negatives
        App.excludes().feelingsPositiveIds = positive
        App.excludes().activitiesIds = activities

        launchActivityForResult(
            CustomFeelingsActivity.callingIntent(
                requireActivity(),
                type
            ), CODE
        )
    }

    /**
     * Positive and negative feelings are concatenated into one adapter, positives first;
     * saveChains and openCustom later split them again by word.type. EDIT makes the list addable
     * and deletable, READ hides it when empty, and the add action always opens the picker on the
     * positive type.
     */
    private fun initFeelings(mode: Mode = Mode.READ) {
        val positive = fullNote?.feelingsPositive ?: emptyList()
        val negative = fullNote?.feelingsNegative ?: emptyList()
        val list = positive + negative
        when (mode) {
            Mode.EDIT -> {
                binding.titleFeelings.show()
                binding.feelings.show()

                binding.feelings.run {
                    layoutManager = flexManager
                    adapter = DescriptiveWordAdapter(
                        requireContext(),
                        list,
                        addable = true,
                        editMode = true,
                        deletable = true,
                        addListener = { openCustom(FeelingType.POSITIVE) }
                    )
                }
            }
            Mode.READ -> {
                if (list.isNotEmpty()) {
                    binding.titleFeelings.show()
                    binding.feelings.show()

                    binding.feelings.run {
                        layoutManager = flexManager
                        adapter = DescriptiveWordAdapter(
                            requireContext(),
                            list,
                            addable = false,
                            editMode = true,
                            addListener = { openCustom(FeelingType.POSITIVE) }
                        )
                    }
                } else {
                    binding.titleFeelings.gone()
                    binding.feelings.gone()
                }
            }
        }
    }

    /**
     * Same pattern as initFeelings with isActivities set; the add action opens the picker on the
     * ACTIVITY type.
     */
    private fun initActivities(mode: Mode = Mode.READ) {
        val list = fullNote?.activities ?: emptyList()
        when (mode) {
            Mode.EDIT -> {
                binding.titleActivities.show()
                binding.activities.show()

                binding.activities.run {
                    layoutManager = flexManager
                    adapter = DescriptiveWordAdapter(
                        requireContext(),
                        list,
                        addable = true,
                        editMode = true,
                        deletable = true,
                        isActivities = true,
                        addListener = { openCustom(FeelingType.ACTIVITY) }
                    )
                }
            }
            Mode.READ -> {
                if (list.isNotEmpty()) {
                    binding.titleActivities.show()
                    binding.activities.show()

                    binding.activities.run {
                        layoutManager = flexManager
                        adapter = DescriptiveWordAdapter(
                            requireContext(),
                            list,
                            addable = false,
                            editMode = true,
                            isActivities = true,
                            addListener = { openCustom(FeelingType.ACTIVITY) }
                        )
                    }
                } else {
                    binding.titleActivities.gone()
                    binding.activities.gone()
                }
            }
        }
    }

    /**
     * Tags are ordered by title before display. A click anywhere on the tag row is forwarded to
     * tagsEditText, so the larger area triggers the same action.
     */
    private fun initTags(mode: Mode = Mode.READ) {
        val list = fullNote?.tags?.sortedBy { it.title } ?: listOf()
        binding.tagsEditText.mode = mode
        binding.editTagLayout.setOnClickListener { binding.tagsEditText.performClick() }

        when (mode) {
            Mode.EDIT -> {
                binding.titleTags.show()
                binding.editTagLayout.show()

                binding.tagsEditText.createTags(list)
            }
            Mode.READ -> {
                if (list.isNotEmpty()) {
                    binding.titleTags.show()
                    binding.editTagLayout.show()

                    binding.tagsEditText.createTags(list)
                } else {
                    binding.titleTags.gone()
                    binding.editTagLayout.gone()
                }
            }
        }
    }

    /**
     * Only the first stored music URI is used. In READ a note without music hides the section; in
     * EDIT the section always shows.
     */
    private fun initMusic(mode: Mode = Mode.READ) {
        val list = fullNote?.note?.music ?: listOf()
        val uri = list.firstOrNull()

        when (mode) {
            Mode.EDIT -> {
                binding.titleMusic.show()
                binding.musicView.show()

                binding.musicView.run {
                    lostListener = null
                    // Logs the analytics event first. Pro users reach the audio picker; everyone
                    // else is sent to the premium page.
                    addListener = {
                        Tracker.Event.E80_DIARY_MUSIC.track()
                        if (App.preferences().isPro) {
                            getMusic()
                        } else {
                            router?.openPro(Tracker.Values.MUSIC, PremiumPage.PHOTOS)
                        }
                    }
                    initPlayer(uri, mode)
                }
            }
            Mode.READ -> {
                if (uri != null) {
                    binding.titleMusic.show()
                    binding.musicView.show()

                    binding.musicView.initPlayer(uri, mode)
                    // Only READ assigns lostListener; it opens ShowActivity for music with a null
                    // URI.
                    binding.musicView.lostListener = {
                        launchActivity(
                            ShowActivity.callingIntent(
                                requireContext(),
                                null,
                                FileType.MUSIC
                            )
                        )
                    }
                } else {
                    binding.titleMusic.gone()
                    binding.musicView.gone()
                }
            }
        }
    }

    /**
     * The stored list is copied into a new ArrayList before it reaches photoView, so additions
     * made in the view go to the copy rather than to the note's list.
     */
    private fun initImages(mode: Mode = Mode.READ) {
        var list = fullNote?.note?.images ?: listOf()
        when (mode) {
            Mode.EDIT -> {
                binding.titlePhoto.show()
                binding.photoView.show()
                binding.photoView.run {
                    initRecycler(ArrayList(list), true, true, object : PhotoListener {
                        override fun onAdd(size: Int) {
                            Tracker.Event.E81_DIARY_PHOTO.track()
                            // Worked case: size 3 for a non-pro user opens the premium page, while
                            // size 2 opens the picker. Pro users always reach getPhoto.
                            if (size > 2 && !App.preferences().isPro) {
                                router?.openPro(Tracker.Values.PHOTOS, PremiumPage.PHOTOS)
                            } else {
                                getPhoto()
                            }
                        }

                        // exist decides whether ShowActivity gets the selected URI or null.
                        // context!! throws if the fragment is detached when the callback fires.
                        override fun onSelect(uri: Uri, exist: Boolean) {
                            if (exist) {
                                launchActivity(
                                    ShowActivity.callingIntent(
                                        this@ReadFragment.context!!,
                                        uri,
                                        FileType.IMAGE
                                    )
                                )
                            } else {
                                launchActivity(
                                    ShowActivity.callingIntent(
                                        this@ReadFragment.context!!,
                                        null,
                                        FileType.IMAGE
                                    )
                                )
                            }
                        }

                    })
                }
            }
            Mode.READ -> {
                if (list.isNotEmpty()) {
                    binding.titlePhoto.show()
                    binding.photoView.show()
                    binding.photoView.run {
                        initRecycler(ArrayList(list), false, false, object : PhotoListener {
                            override fun onAdd(size: Int) {
                                Tracker.Event.E81_DIARY_PHOTO.track()
                                if (size > 2 && !App.preferences().isPro) {
                                    router?.openPro(Tracker.Values.PHOTOS, PremiumPage.PHOTOS)
                                } else {
                                    getPhoto()
                                }
                            }

                            override fun onSelect(uri: Uri, exist: Boolean) {
                                if (exist) {
                                    launchActivity(
                                        ShowActivity.callingIntent(
                                            this@ReadFragment.context!!,
                                            uri,
                                            FileType.IMAGE
                                        )
                                    )
                                } else {
                                    launchActivity(
                                        ShowActivity.callingIntent(
                                            this@ReadFragment.context!!,
                                            null,
                                            FileType.IMAGE
                                        )
                                    )
                                }
                            }

                        })
                    }
                } else {
                    binding.titlePhoto.gone()
                    binding.photoView.gone()
                }
            }
        }
    }

    /**
     * Builds the current mode first, then binds the action buttons. Because these listeners are
     * set after the mode helper, they replace the close listener that helper installed. Tapping
     * editNote switches the current fullNote to EDIT without reloading it.
     */
    fun initLayout() {
        when (mode) {
            Mode.EDIT -> initEditMode()
            Mode.READ -> initReadMode()
        }
        binding.run {
            deleteNote.setOnClickListener {
                // The presenter is asked to delete only from the dialog's callback; completion
                // comes back through onDeleted.
                DeleteDialog.showDialog(this@ReadFragment) { notesPresenter.deleteNote(fullNote?.note) }
            }
            close.setOnClickListener { activity?.onBackPressed() }
            // Finishing an edit saves the word and tag links here; the note's own fields are
            // written by saveNote when onUpdatedNext is called.
            editDone.setOnClickListener { saveChains() }
            editNote.setOnClickListener { initEditMode() }
        }
    }

    /**
     * Takes the tags from tagsEditText and the words from both adapters, with feelings split by
     * type, and passes them with fullNote to updateChains. A missing adapter gives an empty list.
     */
    fun saveChains() {
        val tags = binding.tagsEditText.tagsList

        val negatives = (binding.feelings.adapter as? DescriptiveWordAdapter)
            ?.words
            ?.filter { it.word.type == FeelingType.NEGATIVE }
            ?: listOf()
        val positives = (binding.feelings.adapter as? DescriptiveWordAdapter)
            ?.words
            ?.filter { it.word.type == FeelingType.POSITIVE }
            ?: listOf()
        val activities = (binding.activities.adapter as? DescriptiveWordAdapter)
            ?.words
            ?: listOf()

        notesPresenter.updateChains(
            fullNote,
            negatives,
            positives,
            activities,
            tags,
            false
        )
    }

    /**
     * Copies every edited view value into fullNote.note and asks the presenter to update it.
     */
    private fun saveNote() {
        // An empty or null photo list is stored as null, not as an empty list.
        val images = with(binding.photoView.photos) {
            if (!isNullOrEmpty()) {
                this
            } else {
                null
            }
        }
        val music = with(binding.musicView.uriAudio) {
            this
        }
        fullNote?.note?.run {
            if (this@ReadFragment.date != null) this.date = date!!
            title = binding.titleEdit.text.toString()
            text = binding.edit.text.toString()
            mood = binding.btnMood.currenChecked
            this.images = images
            favorite = binding.favoritesView.isChecked
            bold = binding.stylePanel.boldSelected
            italic = binding.stylePanel.italicSelected
            font = binding.stylePanel.selected
            // A single picked music URI is wrapped into a one-item list; no URI stores null.
            this.music = music?.let { listOf(music) }
        }
        notesPresenter.updateNote(fullNote?.note, true)
    }

    /**
     * Opens the picker at the note's current date. The chosen date goes into both the fragment's
     * date and the note, and the label is reformatted right away.
     */
    private fun showDateDialog() {
        DateDialog.showDialog(this, fullNote?.note?.date) {
            date = it
            fullNote?.note?.date = it
            binding.btnTextDate.text = CalendarUtils.getDiaryDate(fullNote?.note?.date?.time ?: System.currentTimeMillis())
        }
    }

    /**
     * Copies the toggle into the note, shows the favorites alert only when the note is turned on,
     * and saves immediately.
     */
    private fun updateFavorite() {
        fullNote?.note?.favorite = binding.favoritesView.isChecked
        if (binding.favoritesView.isChecked) {
            favoritesAlert.show()
        }
        notesPresenter.updateNote(fullNote?.note, true)
    }

    /**
     * Without pro, this opens the premium style page and changes nothing. Otherwise the title gets
     * the new font's title face and the body its regular face.
     */
    override fun onFontSelect(isPro: Boolean, font: FontStyle) {
        if (!isPro) {
            router?.openPro(Tracker.Values.FONT, PremiumPage.STYLE)
        } else {
            binding.titleEdit.setTypeface(ResourcesCompat.getFont(requireContext(), font.titleFontRes))
            binding.edit.setTypeface(ResourcesCompat.getFont(requireContext(), font.textRegularRes))
        }
    }

    /**
     * Without the marker allowed, this opens the premium style page. Otherwise the given font
     * resource is applied to the body text only.
     */
    override fun onMark(isMark: Boolean, font: Int) {
        if (!isMark) {
            router?.openPro(Tracker.Values.MARK, PremiumPage.STYLE)
        } else {
            binding.edit.setTypeface(ResourcesCompat.getFont(requireContext(), font))
        }
    }

    /**
     * ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a document URI that onActivityResult can
     * make persistently readable; the result arrives under MUSIC_CODE.
     */
    fun getMusic() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "audio/*"
            launchActivityForResult(this, MUSIC_CODE)
        }
    }

    /**
     * Same document picker, limited to images; the result arrives under PHOTO_CODE.
     */
    fun getPhoto() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            launchActivityForResult(this, PHOTO_CODE)
        }
    }

    /**
     * Returns to the read presentation using the current fullNote, without asking the presenter
     * for the note again.
     */
    override fun onUpdatedClose() {
        initReadMode()
    }

    /**
     * Writes the note's own fields once this update step is signalled.
     */
    override fun onUpdatedNext() {
        saveNote()
    }

    /**
     * A CODE result refreshes both word lists from the excludes store's current lists. Any other
     * result that carries data first takes URI permission, then the music or photo branch below
     * uses the URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CODE) {
            (binding.feelings.adapter as? DescriptiveWordAdapter)?.changeWords(
                    App.excludes().currentFeelingsPositive + App.excludes().currentFeelingsNegative
            )
            (binding.activities.adapter as? DescriptiveWordAdapter)?.changeWords(
                    App.excludes().currentActivities
            )
        } else if (data != null) {
            // Keeps only the read-grant bit of the returned flags. Taking a persistable permission
            // keeps a Storage Access Framework URI readable after the app restarts.
            val takeFlags: Int = data.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION
            val contentResolver = requireActivity().contentResolver
            data.data?.let { contentResolver.takePersistableUriPermission(it, takeFlags) }
        }

        // A picked audio URI is loaded into the player in edit mode.
        if (requestCode == MUSIC_CODE && resultCode == Activity.RESULT_OK && data != null) {
            binding.musicView.initPlayer(data.data, Mode.EDIT)
        }
        // Only a successful pick with a non-null URI adds a photo to photoView.
        if (requestCode == PHOTO_CODE && resultCode == Activity.RESULT_OK && (data?.data ?: null) != null) {
            binding.photoView.addPhoto(data?.data!!)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Argument key for the flag that getInstance stores and onViewCreated reads into
         * isNotEmptyNote.
         */
        const val KEY_EMPTY = "key_empty"
        /**
         * Request codes that onActivityResult uses to tell the audio and image picker results
         * apart.
         */
        const val MUSIC_CODE = 1001
        const val PHOTO_CODE = 1002

        /**
         * Request code for CustomFeelingsActivity; its result is read from the excludes store, not
         * from the returned Intent.
         */
        const val CODE = 1012

        /**
         * Puts the flag into the arguments bundle, so it is read back in onViewCreated.
         */
        fun getInstance(isNotEmptyNote: Boolean = true): ReadFragment {
            return ReadFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_EMPTY, isNotEmptyNote)
                }
            }
        }
    }
}
