/*
 * Hosts the passcode settings screen and adds PasscodePrefFragment only on first creation, so a
 * restored instance keeps the fragment the system recreates. Fragments call close to show the
 * dialog that finishes this activity.
 */
package diary.questions.mood.tracker.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.databinding.ActivitySetPasscodeBinding
import diary.questions.mood.tracker.pin.fragment.PasscodePrefFragment

class SetPasscodeActivity : BaseActivity() {
    private lateinit var binding: ActivitySetPasscodeBinding
    lateinit var dialog: PinDialogView

    companion object {
        fun callingIntent(context: Context): Intent = Intent(context, SetPasscodeActivity::class.java)
    }

    /**
     * Works only after onCreate, because dialog is lateinit and assigned there.
     */
    fun close(answer: Boolean) {
        dialog.show(answer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySetPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarBinding.toolbar)

        dialog = PinDialogView(this)
        setInsets(binding.root, false)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame, PasscodePrefFragment()).commit()
        }
    }
}
