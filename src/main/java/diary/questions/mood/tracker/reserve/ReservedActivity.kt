/*
 * Hosts the backup screen: it builds a Google Drive service, a local drive service and a dialog,
 * then places a ReservedFragment in the frame container. The fragment reads these public service
 * fields from the activity, so they must be assigned in onCreate. Activity results go to both
 * services. The Drive listener is dropped in onStop and can be reattached through setBaseListener.
 * local() swaps the screen for LocalReservedFragment, while restore() stacks RestoreFragment on
 * top.
 */
package diary.questions.mood.tracker.reserve

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.databinding.ActivityReservedBinding
import diary.questions.mood.tracker.reserve.drive.GoogleDriveService
import diary.questions.mood.tracker.reserve.drive.LocalDriveService

class ReservedActivity : BaseActivity() {
    lateinit var baseFragment: ReservedFragment
    private lateinit var binding: ActivityReservedBinding

    var googleDriveService: GoogleDriveService? = null
    var localDriveService: LocalDriveService? = null

    lateinit var dialog: DialogView

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, ReservedActivity::class.java)
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReservedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setInsets(binding.root, false)
        setSupportActionBar(binding.appBarBinding.toolbar)

        dialog = DialogView(this)

        // After a configuration change the fragment manager has already restored a
        // ReservedFragment, so that instance is reused instead of a fresh, unattached one.
        baseFragment = supportFragmentManager.fragments.filterIsInstance<ReservedFragment>().firstOrNull()
            ?: ReservedFragment()
        googleDriveService = GoogleDriveService(this)
        localDriveService = LocalDriveService(this)

        // Adding only on first creation prevents a second ReservedFragment from stacking over the
        // restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame, baseFragment).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        checkConnection()
    }

    override fun onStop() {
        // The fragment stops being the service's listener while the activity is stopped.
        googleDriveService?.setServiceListener(null)
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        localDriveService?.onActivityResult(requestCode, resultCode, data)
        googleDriveService?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun setBaseListener() {
        // Attaching a fragment that is not added would let service callbacks touch a view that
        // does not exist.
        if (baseFragment.isAdded) {
            googleDriveService?.setServiceListener(baseFragment)
        }
    }

    /**
     * Replace removes ReservedFragment with no back-stack entry, so back leaves the activity.
     */
    fun local() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame, LocalReservedFragment())
            .commit()
    }

    /**
     * Add with a back-stack entry keeps ReservedFragment underneath, so back returns to it.
     */
    fun restore() {
        checkConnection()
        supportFragmentManager
            .beginTransaction()
            .add(R.id.frame, RestoreFragment())
            .addToBackStack(null)
            .commit()
    }
}
