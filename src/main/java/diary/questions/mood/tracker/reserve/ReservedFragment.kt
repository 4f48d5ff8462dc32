/*
 * Shows the Google account, the last backup time and buttons for backup, logout, restore and local
 * options, and serves as the ServiceListener of the hosting activity's GoogleDriveService. On view
 * creation it takes that service from ReservedActivity, registers itself and calls lazyAuth. The
 * service then reports back through loggedIn, loggedOut, showDialog, fileUploaded and handleError,
 * which switch the header between signed-in and signed-out states and drive the activity's dialog.
 * A successful upload's time is saved to App settings and preferences, and initLast shows it again
 * on every resume. The casts to ReservedActivity mean this fragment works only inside that
 * activity.
 */
package diary.questions.mood.tracker.reserve

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.json.GoogleJsonResponseException

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.databinding.FragmentReservedBinding
import diary.questions.mood.tracker.reserve.drive.GoogleDriveService
import diary.questions.mood.tracker.reserve.drive.ServiceListener
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveError
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveSource
import diary.questions.mood.tracker.reserve.drive.drive_rest.GoogleDriveFileHolder

@Layout(R.layout.fragment_reserved)
@Title(R.string.title_reserved_copy)
@Back
class ReservedFragment : BaseFragment(), ServiceListener {
    private val binding: FragmentReservedBinding by viewBinding(FragmentReservedBinding::bind)

    var service: GoogleDriveService? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity.
        service = (activity as ReservedActivity).googleDriveService
        // The view starts in the signed-out look, with logout hidden, until loggedIn arrives.
        clearLogout()

        service?.setServiceListener(this@ReservedFragment)
        // The listener is registered before lazyAuth so that any result it reports reaches this
        // fragment.
        service?.lazyAuth()

        // This handler is used only while signed out; setUser swaps it for a no-op and clearUser
        // puts it back.
        binding.textName.setOnClickListener {
            service?.requestSignIn(DriveSource.LOGIN)
        }
        binding.btnCreate.setOnClickListener {
            Tracker.Event.E35_RESERVED_COPY_CREATE.track()
            (activity as ReservedActivity).checkConnection()
            service?.createReserverdCopy()
        }
        binding.logOut.setOnClickListener {
            Tracker.Event.E34_RESERVED_COPY_LOG_OUT.track()
            val title = resources.getString(R.string.reserved_copy_log_out)
            // Logout happens only in the confirmation callback, not on the first tap.
            showDialog(title, "") {
                service?.logout()
            }
        }
        binding.btnRestore.setOnClickListener {
            Tracker.Event.E36_RESERVED_COPY_RESTORE.track()
            (activity as ReservedActivity).restore()
        }
        initLocal()
    }

    /**
     * Restores the signed-out header: placeholder avatar, hidden email, default title and a name
     * tap that starts sign-in.
     */
    fun clearUser(){
        clearLogout()
        Glide.with(this).load(R.drawable.img_avatar).into(binding.avatar)
        binding.textEmail.text = ""
        binding.textEmail.gone()
        binding.textNameView.text = resources.getString(R.string.reserved_copy_title)
        binding.textName.setOnClickListener {
            service?.requestSignIn(DriveSource.LOGIN)
        }
    }

    fun clearLogout() {
        binding.logOut.gone()
        binding.textNameArrow.show()
    }

    fun setUser(account: GoogleSignInAccount){
        val username = account.displayName
        val personGivenName = account.givenName
        val personFamilyName = account.familyName
        val email = account.email
        val personId = account.id
        val personPhoto = account.photoUrl

        binding.textEmail.show()

        // If this email is already shown, the header is left as is, which skips reloading the
        // avatar. The email view is still made visible beforehand.
        if (binding.textEmail.text == email) {
            return
        }
        // A null email leaves the stored currentEmail unchanged.
        if (email != null) {
            App.settings().currentEmail = email
        }

        binding.textName.setOnClickListener { }
        binding.logOut.show()
        binding.textNameArrow.gone()
        binding.textEmail.text = email
        binding.textNameView.text = username
        Glide.with(this).load(personPhoto)
            .apply(
                RequestOptions.centerCropTransform()
                    .placeholder(R.drawable.img_avatar)
                    .error(R.drawable.img_avatar)
            )
            .into(binding.avatar)
    }

    /**
     * The dialog is hidden even when the file has no created time. In that case nothing is saved
     * and the last-backup line keeps its old value.
     */
    override fun fileUploaded(file: GoogleDriveFileHolder) {
        (activity as ReservedActivity).dialog.hide(true, false)
        val time = file.createdTime?.value
        if (time != null) {
            App.settings().reserved = time
            App.preferences().setReservedLastTime(time)

            initLast(time)
        }
    }

    override fun showDialog() {
        (activity as ReservedActivity).dialog.show()
    }

    override fun loggedOut() {
        clearUser()
    }

    override fun loggedIn(account: GoogleSignInAccount) {
        setUser(account)
    }

    override fun handleError(ex: Exception?, error: DriveError, source: DriveSource) {
        // An auth error that the user can resolve during a backup triggers
        // createReserverdCopy(true). The error toast and dialog hiding below still run.
        if(ex is UserRecoverableAuthIOException){
            if(source == DriveSource.RESERVE) {
                service?.createReserverdCopy(true)
            }
        }

        // The server's message is preferred, and the DriveError name is used when the message is
        // missing or empty.
        if(ex is GoogleJsonResponseException){
             val message = ex.details?.message.orEmpty()
             if(message.isNotEmpty()) {
                 Toast.makeText(context, "Error: $message", Toast.LENGTH_LONG).show()
             } else {
                 Toast.makeText(context, "Error: ${error.name}", Toast.LENGTH_LONG).show()
             }
        } else {
            Toast.makeText(context, "Error: ${error.name}", Toast.LENGTH_LONG).show()
        }
        (activity as ReservedActivity).dialog.hide(false, false)
    }

    /**
     * The line stays visible only when both the formatted date and the formatted time are
     * non-empty.
     */
    fun initLast(time: Long) {
        binding.textLast.visibility = View.VISIBLE
        val reservedDate = CalendarUtils.getDateReserved(time)
        val reservedTime = CalendarUtils.getTimeReserved(time)
        if (reservedDate.isNotEmpty() && reservedTime.isNotEmpty()) {
            val last = resources.getString(
                R.string.reserved_copy_last_copy,
                reservedDate,
                reservedTime
            )
            binding.textLast.text = last
        } else {
            binding.textLast.visibility = View.GONE
        }
    }

    fun initLocal() {
        // The OR keeps the existing paint flags and only adds underlining.
        binding.textLocal.paintFlags = binding.textLocal.paintFlags or
                Paint.UNDERLINE_TEXT_FLAG
        binding.textLocal.text =
            requireContext().getString(R.string.reserved_copy_extended_options)

        binding.textLocal.setOnClickListener {
            (activity as ReservedActivity).local()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading from settings shows a backup time that was saved while this fragment was not in
        // the foreground.
        initLast(App.settings().reserved)
    }
}
