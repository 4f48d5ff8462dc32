/*
 * Shows the welcome offer, whose buy button logs Tracker events and asks a BaseActivity host to
 * purchase InApps.PRO_WELCOME. Its close button finishes a WelcomeOfferActivity host. Unlike
 * ProVideoFragment, the buttons are wired on every view creation, with no argument check. The
 * price label uses the stored price for the PRO_WELCOME sku.
 */
package diary.questions.mood.tracker.premium

import android.os.Bundle
import android.view.View
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.biling.InApps
import diary.questions.mood.tracker.databinding.FragmentWelcomeOfferBinding

@Layout(layout = R.layout.fragment_welcome_offer)
class WelcomeOfferFragment : BaseFragment() {

    private val binding by viewBinding(FragmentWelcomeOfferBinding::bind)

    private fun initButtons() {
        // Captured once per view, so both tap events report the value at wiring time.
        val proRouting = App.preferences().proRouting

        binding.btnPro.setOnClickListener {
            Tracker.proTap(proRouting)
            Tracker.proLater(proRouting, Tracker.Values.BUY)
            val context = activity
            if (context is BaseActivity) {
                // Buys the welcome product, not InApps.PRO, so the price label below must use the
                // same sku.
                context.purchase(InApps.PRO_WELCOME)
            }
        }
        binding.close.setOnClickListener {
            val activity = activity
            // Close is ignored if the host is any other activity.
            if (activity is WelcomeOfferActivity) {
                activity.finish()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtons()
        // The safe call skips setting the label when the binding's btnProView is null.
        binding.btnProView?.text = resources.getString(
            R.string.premium_buy_button,
            App.preferences().getPrice(InApps.PRO_WELCOME.getSku())
        )
    }

    companion object {
        fun newInstance() = WelcomeOfferFragment()
        val ARGUMENT_SELECTED: String = "arg_selected"
    }

}
