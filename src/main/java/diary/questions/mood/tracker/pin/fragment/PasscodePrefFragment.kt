/*
 * Settings row that turns the pin lock on or off. For pro users the switch mirrors whether a pin
 * exists. Turning it on pushes SetPasscodeFragment, and turning it off clears the stored pin. For
 * other users the switch can't be clicked and the row opens the premium page. setPinPref rebuilds
 * this state on every resume and on back stack changes while resumed, so the switch catches up
 * with whatever the setup screen left behind.
 */
package diary.questions.mood.tracker.pin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.databinding.FragmentPasscodePrefBinding
import diary.questions.mood.tracker.preferences.TimeDialogFragment
import diary.questions.mood.tracker.premium.PremiumPage

@Back
@Title(title = R.string.settings_password)
class PasscodePrefFragment : BaseFragment() {
    private val binding: FragmentPasscodePrefBinding by viewBinding(FragmentPasscodePrefBinding::bind)
    private var dialog: TimeDialogFragment? = null
    /**
     * The isResumed check limits back stack syncing to while this fragment is resumed; otherwise
     * onResume does the sync.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { if (isResumed) setPinPref() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_passcode_pref, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SetPasscodeFragment is added on top, so this fragment stays resumed under it: closing it
        // syncs the switch here, as it may have cleared the pin.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        // Removed here, pairing with the registration in onViewCreated, so a back stack change
        // after the view is destroyed can't call setPinPref against a missing binding.
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    /**
     * Runs on every resume so the switch shows the current pin state.
     */
    override fun onResume() {
        super.onResume()
        setPinPref()
    }

    fun setPinPref() {
        if (App.preferences().isPro) {
            binding.switchPasscode.visibility = View.VISIBLE
            binding.preferencePasscode.alpha = 1f
            binding.switchPasscode.isClickable = true
            // The listener is detached before isChecked is set, so syncing the switch doesn't log
            // ON or OFF, push another SetPasscodeFragment or clear the pin.
            binding.switchPasscode.setOnCheckedChangeListener(null)
            binding.switchPasscode.isChecked = App.pin().isHavePinCode()

            binding.preferencePasscode.setOnClickListener {
                // Tapping anywhere on the row forwards to the switch, which toggles it and fires
                // the checked-change listener below.
                binding.switchPasscode.performClick()
            }

            binding.switchPasscode.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    Tracker.changePass("ON")

                    replace(SetPasscodeFragment(), true)

                } else {
                    Tracker.changePass("OFF")
                    // Clears the pin by assigning an empty string, the same value
                    // SetPasscodeFragment assigns when a setup is abandoned.
                    App.pin().pinCode = ""
                }
            }

        } else {
            // The switch's visibility isn't changed on this path; it is only made unclickable, and
            // the whole row leads to the premium screen instead.
            binding.switchPasscode.isClickable = false
            binding.preferencePasscode.setOnClickListener {
                router?.openPro(Tracker.Values.PASSWORD, PremiumPage.PASSWORD)
            }
        }
    }
}
