/*
 * Shows a wrapping row of tag chips, followed by one text field where new tags are typed. Typed
 * text becomes a tag when a space follows the word, when Done is pressed, or when Back is pressed.
 * Erasing the field pulls the last tag back into it for editing. Chips are always inserted before
 * the field. tagsLinearLayoutList and tagsList grow and shrink together, index for index.
 * tagsListener hears about each chip created and each index removed. createTags rebuilds the chips
 * from data, without a field.
 */
package diary.questions.mood.tracker.diary.common.widget.tag

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.model.Tags
import diary.questions.mood.tracker.diary.common.data.Mode
import diary.questions.mood.tracker.diary.common.widget.TagView

class TagsEditText : FlexboxLayout {
    /**
     * Receives the Tags behind a tapped chip, or null when that chip holds none.
     */
    var clickListener: ((tag: Tags?) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // This must be set before createEditText, which dereferences mContext with !!.
        mContext = context
        this.flexWrap = FlexWrap.WRAP
        this.justifyContent = JustifyContent.FLEX_START
        createEditText()
        setOnClickListener {
            // The event is tracked on every tap, even in READ mode.
            Tracker.Event.E82_DIARY_TAGS.track()
            when (mode) {
                Mode.READ -> {}
                Mode.EDIT -> {
                    // The field is null after createTags. A new one is appended after the chips
                    // and opened for typing.
                    if (editText == null) {
                        createEditText()
                        editText!!.requestFocus()
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?)?.showSoftInput(
                            editText!!,
                            InputMethodManager.SHOW_FORCED
                        )
                        return@setOnClickListener
                    }
                    // A newly created field holds no marker space. Seed it so that a later
                    // backspace can reach the previous tag.
                    if (editText!!.text.isEmpty()) {
                        editText!!.setText(" ")
                        editText!!.isFocusableInTouchMode = true
                        editText!!.setSelection(editText!!.text?.length ?: 0)
                        editText!!.requestFocus()
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?)?.showSoftInput(
                            editText!!,
                            InputMethodManager.SHOW_FORCED
                        )
                        return@setOnClickListener
                    }
                    // The field already has text, so just refocus it with the cursor at the end.
                    editText!!.requestFocus()
                    editText!!.setSelection(editText!!.text?.length ?: 0)
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?)?.showSoftInput(
                        editText!!,
                        InputMethodManager.SHOW_FORCED
                    )
                }
            }
        }
    }

    var mContext: Context? = null

    var editText: BackEditText? = null
    /**
     * Chip views and their Tags share indices; deleteTag removes the same index from both lists.
     */
    var tagsLinearLayoutList = ArrayList<TagView>()
    var tagsList: ArrayList<Tags> = ArrayList()
    var tagsListener: TagsListener? = null

    var mode: Mode = Mode.EDIT

    private fun createEditText() {
        editText = BackEditText(context).apply {
            textDirection = TEXT_DIRECTION_LTR
            setBackgroundResource(0)
            layoutParams = FlexboxLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            // The hint shows only while no tags exist; replaceEdit clears it once one does.
            if (tagsList.isEmpty()) {
                hint = context.getString(R.string.diary_note_tags_hint)
            }
            includeFontPadding = false
            imeOptions = EditorInfo.IME_ACTION_DONE
            maxHeight = resources.getDimensionPixelOffset(R.dimen.normal)
            gravity = Gravity.START
            setTextAppearance(context, R.style.Reflexio_Diary_Edit_TagEdit)
            minWidth = resources.getDimensionPixelOffset(R.dimen.big)
            inputType =
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        // The field is added as the last child, so createTag can insert each chip just before it.
        addView(editText, this@TagsEditText.childCount)
        (mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            editText,
            InputMethodManager.SHOW_IMPLICIT
        )

        editText?.apply {
            // A delete on an already empty field changes no text, so the TextWatcher cannot see
            // it. This listener pulls the last tag back instead. Returning false leaves the key to
            // default handling.
            setOnKeyListener { _, keyCode, _ ->
                if (editText?.text.toString().isEmpty()) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        deleteTag()
                    }
                }
                return@setOnKeyListener false
            }

            // Back commits whatever is typed, with spaces removed, then drops focus and leaves the
            // cursor where it is.
            backListener = {

                createTagReplace(
                    getClearTag(
                        editText?.text.toString()
                    ),
                    false
                )

            }

            // Done commits non-empty text. Returning false lets the default Done handling run as
            // well.
            setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if (editText?.text.toString().isNotEmpty()) {
                        createTagReplace(
                            getClearTag(
                                editText?.text.toString()
                            ),
                            false
                        )
                    }
                }
                return@setOnEditorActionListener false
            }

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    s.let {
                        if (editText?.text == null) {
                            return
                        }

                        if (editText!!.text!!.isEmpty()) return
                        // drop(1) skips the marker space, so only a later space ends a tag: " work
                        // " gives "work " here, and the whole field is stored as "work".
                        val text = editText!!.text.toString().drop(1)
                        // Typing just a space after the marker gives " " here. getClearTag then
                        // turns it into "", so no tag is made and the field is only reset.
                        if (text.contains(" ")) {
                            val tag = editText!!.text.toString()
                            createTagReplace(tag)
                            // setText(" ") re-enters this watcher, but drop(1) of " " is empty, so
                            // the loop stops.
                            replaceEdit()
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    Log.d("beforeTextChanged", "$count|$s")
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The field goes empty when the marker space is erased. The last tag then
                    // moves back into the field.
                    if (editText?.text.toString().isEmpty()) {
                        deleteTag()
                    }

                }
            })

        }
    }

    private fun createTag(tag: Tags) {

        val tagView = TagView(context).apply {
            setTag(tag)
        }

        with(tagView) {
            // With two chips and the field there are 3 children, so the chip goes in at index 2
            // and the field moves to 3. Without a field, the chip is appended.
            val offset = if (editText == null) 0 else 1
            val parentChildCount = this@TagsEditText.childCount
            this@TagsEditText.addView(this, if (parentChildCount > 0) parentChildCount - offset else 0)

            tagsLinearLayoutList.add(this)
            tagsList.add(tag)
            setOnClickListener {
                clickListener?.invoke((it as? TagView)?.tag_2)
            }
        }
        // The listener is called only after both lists hold the new tag.
        tagsListener?.onTagCreated(tagView)

    }

    private fun createTag(tagTitle: String) {
        createTag(Tags(null, tagTitle))
    }

    private fun createTagReplace(tag: String, replace: Boolean = true) {
        getClearTag(tag).apply {
            // Text that is all spaces, or empty, creates no tag but still resets the field.
            if (this.isNotEmpty()) {
                createTag(this)
            }
        }
        replaceEdit(replace)
        // Only non-replace commits, from Back and Done, drop focus and skip placing the cursor.
        if (!replace) {
            editText?.clearFocus()
        }
    }


    private fun deleteTag() {
        if (tagsLinearLayoutList.isEmpty()) return
        val lastTagIndex = tagsLinearLayoutList.size - 1
        // Removing the only remaining tag brings back the empty-state hint.
        if (lastTagIndex == 0) {
            editText?.hint = context.getString(R.string.diary_note_tags_hint)
        }
        val lastTag = tagsLinearLayoutList[lastTagIndex]

        // The tag's title goes into the field without the marker space. For "work", erasing those
        // four letters empties the field and pulls in the tag before it.
        editText?.setText(lastTag.tag_2?.title)
        removeView(lastTag)
        editText?.setSelection(editText?.text?.length ?: 0)
        tagsLinearLayoutList.removeAt(lastTagIndex)
        tagsList.removeAt(lastTagIndex)
        // The listener gets the index the tag held before removal.
        tagsListener?.onTagRemoved(lastTagIndex)
        editText?.isEnabled = true
        editText?.requestFocus()
    }

    /**
     * Every plain space is removed, not just the edges, so "my tag" becomes "mytag".
     */
    private fun getClearTag(tag: String): String = tag.replace(" ", "")

    // The field keeps a single leading space so that erasing it signals a backspace into the previous tag
    private fun replaceEdit(cursor: Boolean = true) {
        editText?.apply {
            // The hint is cleared once any tag exists. It is never set back here.
            if (tagsList.isNotEmpty()) {
                hint = ""
            }
            setText(" ")
            if (cursor) {
                setSelection(editText?.text?.length ?: 0)
            }
        }
    }

    fun createTags(tags: List<Tags>) {
        removeAllViews()
        tagsLinearLayoutList = ArrayList()
        tagsList = ArrayList()
        // The field is discarded. createTag then appends chips, and replaceEdit does nothing until
        // a tap in EDIT mode creates a new field.
        editText = null
        tags.forEach {
            // Tags with an empty title are skipped, so they never reach either list.
            if (it.title.isNotEmpty()) {
                createTag(it)
            }
            replaceEdit()
        }
    }
}
