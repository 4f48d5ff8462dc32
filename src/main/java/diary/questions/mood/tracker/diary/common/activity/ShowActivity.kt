/*
 * Shows either a photo or a placeholder for a missing file, depending on the launch intent.
 * callingIntent stores the file type's ordinal and the uri as a string, possibly null. On first
 * creation, onCreate adds ViewPhotoFragment when a uri string is present and LostFileFragment for
 * the stored type otherwise. Below API R the window is fullscreen only between onStart and onStop.
 */
package diary.questions.mood.tracker.diary.common.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.databinding.ActivityFrameBinding
import diary.questions.mood.tracker.diary.common.data.FileType
import diary.questions.mood.tracker.diary.common.fragment.LostFileFragment
import diary.questions.mood.tracker.diary.common.fragment.ViewPhotoFragment

class ShowActivity : BaseActivity() {

    private lateinit var binding: ActivityFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setInsets(binding.root, false)

        val pathImage: String? = intent?.extras?.getString(KEY_URI)
        // A missing extra or null intent gives 0, the first FileType constant.
        val type = intent?.extras?.getInt(TYPE_KEY) ?: 0

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) return
        if (pathImage != null) {
            add(ViewPhotoFragment.getInstance(pathImage))
        } else {
            // The int is an enum ordinal, so it round-trips only while the FileType constant order
            // stays the same.
            add(LostFileFragment.getInstance(FileType.values()[type]))
        }
    }

    override fun onStart() {
        super.onStart()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onStop() {
        super.onStop()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window?.clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    companion object {

        private const val KEY_URI = "key_uri"
        private const val TYPE_KEY = "type_key"

        fun callingIntent(context: Context, uri: Uri?, type: FileType) =
            Intent(context, ShowActivity::class.java).apply {
                putExtra(TYPE_KEY, type.ordinal)
                // A null uri stores a null string, which getString reads back as null, sending
                // onCreate to the lost-file branch.
                putExtra(KEY_URI, uri?.toString())
            }
    }
}
