/*
 * A compound view for an attached audio track. With no uri it shows only the add button, which
 * calls addListener. With a uri, setData reads metadata to fill in the duration, artist and title.
 * On success, play and pause buttons drive a MediaPlayer. On failure, the view shows a
 * file-not-found state and clicking it calls lostListener. Mode decides whether the delete button
 * shows; it stops playback and re-runs initPlayer with null.
 */
package diary.questions.mood.tracker.diary.common.widget

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.provider.OpenableColumns
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.databinding.LayoutAddMusicBinding
import diary.questions.mood.tracker.diary.common.data.Mode

class MusicView:ConstraintLayout {

    var uriAudio: Uri? = null

    var addListener:(()-> Unit)? = null

    var lostListener:(()-> Unit)? = null

    var mediaPlayer: MediaPlayer? = null

    /**
     * Inflated and attached to this view during property initialization, before the constructor
     * body sets the add listener.
     */
    val binding = LayoutAddMusicBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context)
            : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, def: Int) : super(context, attrs, def) {
        binding.btnAdd.setOnClickListener {
            addListener?.invoke()
        }
    }

    /**
     * Returns false when the retriever cannot open the uri, or when any later step throws.
     * initPlayer treats false as a lost file. The retriever is released on both paths.
     */
    private fun setData(uri: Uri?):Boolean{
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            binding.time.show()
            // A missing duration becomes "0", so the time still shows instead of failing the load.
            binding.time.text = CalendarUtils.getMusicTime((retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?:"0").toLong())

            // The displayed artist falls back from artist to author to writer metadata.
            var artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            if (artist == null) {
                artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_AUTHOR)
                if (artist == null) {
                    artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_WRITER)
                }
            }
            val name = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
            val fileName = getFileName(uri)

            // If artist metadata exists, it shows with the title and divider when there is a
            // title. Otherwise the file name is shown, then the uri path, then "Track". For
            // example, with no artist and a display name "song.mp3", the text is "song.mp3" and
            // the name and divider are hidden.
            if (artist != null) {
                binding.artist.text = artist
                if (name != null) {
                    binding.name.show()
                    binding.divis.show()
                    binding.name.text = name
                } else {
                    binding.name.hide()
                    binding.divis.hide()
                }
            } else if (fileName != null) {
                binding.artist.text = fileName
                binding.name.hide()
                binding.divis.hide()
            } else {
                binding.artist.text = uri?.path?: "Track"
                binding.name.hide()
                binding.divis.hide()
            }

            true
        }catch (e:Exception){
            false
        } finally {
            retriever.release()
        }
    }

    /**
     * Content uris use the resolver's DISPLAY_NAME column. Otherwise, or if that is missing, the
     * text after the last '/' in the path is used: "/music/a.mp3" gives "a.mp3". A path with no
     * '/' is returned whole.
     */
    fun getFileName(uri: Uri?): String? {
        if (uri == null) return null
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (columnIndex != -1) {
                        result = cursor.getString(columnIndex)
                    }
                }
            } finally {
                cursor!!.close()
            }
        }

        // Fall back to the last segment of the path
        if (result == null) {
            result = uri.path
            val cut = result?.lastIndexOf('/')?: -1
            if (cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return result
    }

    fun initPlayer(uri: Uri?, mode: Mode){
        // A null uri resets to the empty state and clears uriAudio.
        if (uri == null) {
            binding.btnAdd?.show()
            binding.playLayout?.gone()
            uriAudio = uri
            return
        }
        uriAudio = uri
        val set = setData(uri)
        binding.btnAdd?.gone()
        binding.lost.hide()
        binding.playLayout?.show()
        if (set) {
            // Replaces any lostListener click handler left from an earlier failed load.
            setOnClickListener { }
            when(mode) {
                Mode.READ -> {
                    binding.play.show()
                    binding.delete.gone()
                    binding.playLayout?.setBackgroundResource(R.drawable.btn_music_play)
                }
                Mode.EDIT -> {
                    binding.pause.hide()
                    binding.play.show()
                    binding.delete.show()
                    binding.delete.setOnClickListener {
                        stop()
                        initPlayer(null, mode)
                    }
                    binding.playLayout?.setBackgroundResource(R.drawable.btn_music)
                }
            }
            // Both modes end with play shown and pause hidden, so a fresh load always starts in
            // the stopped look.
            binding.play.show()
            binding.pause.hide()
            // Releases the previous player before a new one is created for this uri.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(context, uri)
            binding.play.setOnClickListener {
                binding.pause.show()
                binding.play.hide()
                // Only starts playback when not already playing. The completion listener restores
                // the play icon when the track ends.
                if (mediaPlayer?.isPlaying == true) {
                } else {
                    mediaPlayer?.start()
                    mediaPlayer?.setOnCompletionListener {
                        binding.pause.gone()
                        binding.play.show()
                    }
                }
            }
            binding.pause.setOnClickListener {
                binding.pause.gone()
                binding.play.show()
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }
            }
        } else {
            // After a failed load, clicking anywhere on the view reports the lost file.
            setOnClickListener {
                lostListener?.invoke()
            }
            binding.pause.hide()
            binding.play.hide()
            binding.lost.show()
            binding.artist.text = context.getString(R.string.diary_note_file_not_found)
            binding.divis.hide()
            binding.time.hide()
            binding.name.hide()
            binding.playLayout?.setBackgroundResource(R.drawable.btn_music)
            when(mode) {
                Mode.READ -> binding.delete.gone()
                Mode.EDIT -> {
                    binding.delete.show()
                    binding.delete.setOnClickListener {
                        stop()
                        initPlayer(null, mode)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Pauses rather than releases, so the player remains available if the view is reattached.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Only changes the icons if something was playing; otherwise it does nothing.
     */
    fun stop(){
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            binding.pause.gone()
            binding.play.show()
        }
    }
}
