/*
 * Hosts the premium purchase screen. It reads a PremiumPage ordinal from its intent and adds a
 * ProVideoFragment for that page into the frame. Close taps from the fragment and purchase
 * cancellations from BaseActivity both pass through a GipsyDialog, and the remote-config variant
 * string read in onCreate decides what happens next. The dialog and the variant must be set in
 * onCreate before laterClose or laterClosePurchase can run. Below Android R, the window is made
 * fullscreen while the activity is started.
 */
package diary.questions.mood.tracker.premium

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.biling.InApps
import diary.questions.mood.tracker.premium.dialog.GipsyDialog

class ProActivity : BaseActivity() {

    companion object {
        const val ARGUMENT_SELECTED: String = "arg_selected"

        fun callingIntent(context: Context, selected: PremiumPage): Intent {
            val intent = Intent(context, ProActivity::class.java)
            // Only the ordinal is stored, and onCreate turns it back into a page with
            // values()[position], so reordering the enum changes which page an intent opens.
            intent.putExtra(ARGUMENT_SELECTED, selected.ordinal)
            return intent
        }
    }

    /**
     * Defaults to "default" until onCreate reads remote config; laterClose and laterClosePurchase
     * compare against "later" and "default".
     */
    private var variant: String = "default"
    private var variantScreen: String = "default"
    /**
     * Accessing this before onCreate assigns it throws, so close and cancel handling depend on
     * onCreate having run.
     */
    lateinit var dialog: GipsyDialog
    private fun showDialog(callback: (purchased: Boolean) -> Unit) {
        dialog.show(callback)
    }

    // In the "later" variant the dialog is shown before closing; the screen closes only if it is declined.
    fun laterClose() {
        if (variant == "later") {
            showDialog {
                if (!it) {
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    // In the "default" variant a canceled purchase offers the dialog, which can restart the purchase.
    fun laterClosePurchase() {
        if (variant == "default") {
            showDialog {
                if (it) {
                    purchase(InApps.PRO)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)
        this.dialog = GipsyDialog(this)
        this.variant = App.appComponent.remoteConfig().getGipsyVariant()
        this.variantScreen = App.appComponent.remoteConfig().getPremiumScreen()

        setInsets(findViewById(R.id.frame), false)
        // A missing intent or extra yields 0, which opens values()[0], THEMES.
        val position = intent?.getIntExtra(ARGUMENT_SELECTED, 0) ?: 0

        // After recreation the fragment manager restores the existing fragment, and adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame, ProVideoFragment.newInstance(PremiumPage.values()[position])).commit()
        }
    }

    /**
     * Runs the variant check before the base class handles the cancellation.
     */
    override fun userCanceled() {
        laterClosePurchase()
        super.userCanceled()
    }

    override fun onStart() {
        super.onStart()
        // From R onward this flag is skipped; onStop clears it under the same version check, so
        // the flag is set and cleared as a pair.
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
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

}
