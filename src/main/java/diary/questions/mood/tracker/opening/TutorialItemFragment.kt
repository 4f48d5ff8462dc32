/*
 * Fills one tutorial page with the title, description and image for the page number stored in its
 * arguments. newInstance puts the number into a Bundle under ARGUMENT_PAGE_NUMBER, and
 * onViewCreated reads it back and picks one of six matching resource sets. Because the number
 * lives in the arguments rather than in a field, it is still there when the fragment manager
 * recreates the fragment. Numbers outside 0 to 5 match no branch and leave the views as the layout
 * inflated them.
 */
package diary.questions.mood.tracker.opening

import android.os.Bundle
import android.view.View

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.extensions.setImage
import diary.questions.mood.tracker.databinding.FragmentTutorialItemBinding

@Layout(layout = R.layout.fragment_tutorial_item)
class TutorialItemFragment : BaseFragment() {
    private val binding by viewBinding(FragmentTutorialItemBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are null when the fragment is built directly instead of through newInstance,
        // and then nothing is set. After this check requireArguments cannot throw. A bundle
        // without the key makes getInt return 0, so that case shows page 0.
        if (arguments != null) {
            when (requireArguments().getInt(ARGUMENT_PAGE_NUMBER)) {
                0 -> {
                    // The ?. calls skip any view that the binding holds as null instead of
                    // failing.
                    binding.textTitle?.text = resources.getString(R.string.tutorial_title1)
                    binding.textDescription?.text = resources.getString(R.string.tutorial_text1)
                    binding.image?.setImage(R.drawable.img_tutorial_1)
                }

                1 -> {
                    binding.textTitle?.text = resources.getString(R.string.tutorial_title2)
                    binding.textDescription?.text = resources.getString(R.string.tutorial_text2)
                    binding.image?.setImage(R.drawable.img_tutorial_2)
                }

                2 -> {
                    binding.textTitle?.text = resources.getString(R.string.tutorial_title3)
                    binding.textDescription?.text = resources.getString(R.string.tutorial_text3)
                    binding.image?.setImage(R.drawable.img_tutorial_3)
                }

                3 -> {
                    binding.textTitle?.text = resources.getString(R.string.tutorial_title4)
                    binding.textDescription?.text = resources.getString(R.string.tutorial_text4)
                    binding.image?.setImage(R.drawable.img_tutorial_4)
                }

                4 -> {
                    binding.textTitle?.text = resources.getString(R.string.tutorial_title5)
                    binding.textDescription?.text = resources.getString(R.string.tutorial_text5)
                    binding.image?.setImage(R.drawable.img_tutorial_5)
                }

                5 -> {
                    binding.textTitle?.text = resources.getString(R.string.tutorial_title6)
                    binding.textDescription?.text = resources.getString(R.string.tutorial_text6)
                    binding.image?.setImage(R.drawable.img_tutorial_6)
                }
            }
        }
    }

    companion object {
        /**
         * This key must match in newInstance and onViewCreated, or the page number reads back as
         * 0.
         */
        val ARGUMENT_PAGE_NUMBER = "arg_page_number"

        /**
         * Each call returns a new instance that carries only the page number, which the adapter
         * passes in as its position.
         */
        fun newInstance(page: Int): TutorialItemFragment {
            val fragment = TutorialItemFragment()
            val args = Bundle()
            args.putInt(ARGUMENT_PAGE_NUMBER, page)
            fragment.arguments = args

            return fragment
        }
    }
}
