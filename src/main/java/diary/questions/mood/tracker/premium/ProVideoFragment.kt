/*
 * Shows the premium offer for one PremiumPage and wires its buy and close buttons. The page
 * ordinal arrives in the fragment arguments from newInstance. The buttons are wired only when that
 * argument is present. A buy tap logs two Tracker events and asks a BaseActivity host to purchase
 * InApps.PRO. A close tap is handed to ProActivity.laterClose. The button label always shows the
 * stored price for the PRO sku.
 */
package diary.questions.mood.tracker.premium

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.biling.InApps
import diary.questions.mood.tracker.databinding.FragmentProVideoBinding

@Layout(layout = R.layout.fragment_pro_video)
class ProVideoFragment : BaseFragment() {

    companion object {

        fun newInstance(selected: PremiumPage): ProVideoFragment {
            return ProVideoFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ARGUMENT_SELECTED, selected.ordinal)
                arguments = bundle
            }
        }

        /**
         * Same key string as ProActivity.ARGUMENT_SELECTED, but the two are separate constants and
         * must be kept equal by hand.
         */
        val ARGUMENT_SELECTED: String = "arg_selected"

    }

    private val binding by viewBinding(FragmentProVideoBinding::bind)

    private var mPagerAdapter: PagerAdapter? = null

    private fun initButtons() {

        // Read once while the buttons are wired, so both listeners report this value even if the
        // preference changes later.
        val proRouting = App.preferences().proRouting

        binding.btnPro.setOnClickListener {
            Tracker.proTap(proRouting)
            Tracker.proLater(proRouting, Tracker.Values.BUY)
            val context = activity
            // With any other host the tap is still tracked, but no purchase starts.
            if (context is BaseActivity) {
                context.purchase(InApps.PRO)
            }
        }
        binding.close.setOnClickListener {
            val activity = activity
            // Close does nothing unless the host is ProActivity, which decides between showing the
            // dialog and finishing.
            if (activity is ProActivity) {
                activity.laterClose()
            }
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // containsKey here is Boolean? and is null when there are no arguments, so the check is
        // written as == true.
        val position = arguments?.containsKey(ARGUMENT_SELECTED)
        if (position == true) {
            val posit = PremiumPage.values()[arguments?.getInt(ARGUMENT_SELECTED)!!]
            initButtons()
        }
        // Set whether or not the buttons were wired.
        binding.btnProView.text = resources.getString(R.string.premium_buy_button, App.preferences().getPrice(InApps.PRO.getSku()))
    }
}
