package diary.questions.mood.tracker.base.activity

import android.content.Intent
import android.os.Bundle
import diary.questions.mood.tracker.base.PopupPrivacyPolicyDialog
import diary.questions.mood.tracker.databinding.ContentMainBinding
import diary.questions.mood.tracker.main.MainFragment
import diary.questions.mood.tracker.preferences.language.ChooseLanguageActivity
import diary.questions.mood.tracker.reserve.drive.GoogleDriveService
import diary.questions.mood.tracker.themes.ThemesActivity

/**
 * The main screen: hosts MainFragment in R.id.frame and owns the Drive service its fragments use.
 */
class MainActivity : BaseActivity() {

    // Made with the activity: on a re-creation the fragments are restored inside super.onCreate
    // and read it in their own onCreate.
    var googleDriveService: GoogleDriveService? = GoogleDriveService(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ContentMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setInsets(binding.root, false)

        if (savedInstanceState == null) {
            add(MainFragment())
            // Shown once, until the user accepts the policy.
            PopupPrivacyPolicyDialog.show(this, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleDriveService?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        // Both screens answer with their own result code, whoever started them. A new theme or
        // language only shows after the screen is created again.
        val themeChanged = resultCode == ThemesActivity.RESULT_CODE &&
                data?.getBooleanExtra(ThemesActivity.KEY_THEME_CHANGE, false) == true
        if (themeChanged || resultCode == ChooseLanguageActivity.RESULT_CODE) {
            recreate()
        }
    }
}
