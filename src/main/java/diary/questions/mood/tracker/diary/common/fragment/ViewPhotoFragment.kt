/*
 * Shows a single photo full screen. getInstance stores the photo's uri string in the arguments,
 * and onViewCreated loads that uri with Glide into the photo view. The back button pops the screen
 * through the activity's back handling.
 */
package diary.questions.mood.tracker.diary.common.fragment

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.databinding.FragmentViewPhotoBinding

@Layout(layout = R.layout.fragment_view_photo)
class ViewPhotoFragment : BaseFragment() {

    private val binding by viewBinding(FragmentViewPhotoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {

            // Without the key nothing is loaded and the view stays blank. Only fragments built
            // outside getInstance can lack it.
            if (it.containsKey(KEY_URI)){
                val uri = it.getString(KEY_URI)
                Glide.with(requireContext()).load(uri).into(binding.photo)
            }
        }

        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    companion object {
        const val KEY_URI = "key_uri"
        /**
         * Always sets KEY_URI, so the photo loads as soon as the view is created.
         */
        fun getInstance(uri: String): BaseFragment {
            val fragment = ViewPhotoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_URI, uri)
            fragment.arguments = bundle
            return fragment
        }
    }
}
