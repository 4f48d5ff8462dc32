/*
 * Shows a placeholder for a file that can't be found. getInstance stores the FileType's ordinal in
 * the arguments, and onViewCreated maps it back to choose the lost-photo or lost-audio icon, which
 * Glide loads. The close button hands off to the activity's back press.
 */
package diary.questions.mood.tracker.diary.common.fragment

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseDiaryFragment
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.databinding.FragmentLostFileBinding
import diary.questions.mood.tracker.diary.NotesPresenter
import diary.questions.mood.tracker.diary.common.data.FileType
import javax.inject.Inject

@Layout(layout = R.layout.fragment_lost_file)
class LostFileFragment : BaseDiaryFragment() {

    private val binding: FragmentLostFileBinding by viewBinding(FragmentLostFileBinding::bind)

    companion object {
        private const val TYPE_KEY = "type_key"

        fun getInstance(type: FileType): LostFileFragment {
            val fragment = LostFileFragment()
            val bundle = Bundle()
            // Only the ordinal is stored, so reading it back depends on FileType keeping the same
            // order between writing and reading.
            bundle.putInt(TYPE_KEY, type.ordinal)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var notesPresenter: NotesPresenter

    override fun getPresenter() = notesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so that getPresenter has notesPresenter before the view is
        // created.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Without the key, no icon is loaded and the image view keeps whatever the layout
            // sets.
            if (it.containsKey(TYPE_KEY)) {
                when (FileType.values()[it.getInt(TYPE_KEY)]) {
                    FileType.IMAGE -> {
                        // The photo icon is dimmed to 0.6 alpha, while the audio icon is reset to
                        // full opacity.
                        binding.lostIcon.alpha = 0.6f
                        Glide.with(requireContext())
                            .load(R.drawable.ic_photo_lost)
                            .into(binding.lostIcon)
                    }
                    FileType.MUSIC -> {
                        binding.lostIcon.alpha = 1f
                        Glide.with(requireContext())
                            .load(R.drawable.ic_audio_lost)
                            .into(binding.lostIcon)
                    }
                }
            }
        }
        binding.close.setOnClickListener {
            // Closing is delegated to the activity's back handling rather than being done here.
            activity?.onBackPressed()
        }
    }
}
