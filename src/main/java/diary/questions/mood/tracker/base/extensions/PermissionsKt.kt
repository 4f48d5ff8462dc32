/*
 * Permission helpers for BaseFragment with two paths. Storage goes through the host activity's
 * permission object, which gathers every answer and then either calls grantedCallback or shows a
 * snackbar with a retry action, or calls cancelCallback. Single permissions go through an
 * ActivityResultLauncher that must first come from getPermissionResultLauncher, whose callbacks
 * then receive the user's answer. Every helper returns silently when the fragment has no context
 * or its context is not a BaseActivity.
 */
package diary.questions.mood.tracker.base.extensions

import android.Manifest
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions3.Permission

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.activity.BaseActivity

/**
 * Asks for write and read storage together; cancelCallback, when given, replaces the short denial
 * snackbar.
 */
@JvmOverloads
fun BaseFragment.requestStorage(
    grantedCallback: () -> Unit,
    cancelCallback: (() -> Unit)? = null
) {
    val context = this.context ?: return
    if (context is BaseActivity) {
        request(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            context.getString(R.string.permissions_denied_write_external),
            context.getString(R.string.permissions_denied_write_external_rationale),
            context.getString(R.string.permissions_retry),
            grantedCallback = grantedCallback,
            cancelCallback = cancelCallback
        )
    }
}

/**
 * Exact alarm scheduling follows the same check-then-launch flow as any single permission.
 */
fun BaseFragment.requestAlarm(
    launcher: ActivityResultLauncher<String>,
    grantedCallback: () -> Unit
) {
    requestPermission(
        Manifest.permission.SCHEDULE_EXACT_ALARM,
        launcher,
        grantedCallback = grantedCallback
    )
}

fun BaseFragment.requestNotification(
    launcher: ActivityResultLauncher<String>,
    grantedCallback: () -> Unit
) {
    requestPermission(
        Manifest.permission.POST_NOTIFICATIONS,
        launcher,
        grantedCallback = grantedCallback
    )
}

/**
 * Calls grantedCallback at once when the permission is already held; otherwise only launches the
 * request, and the answer reaches the callbacks registered on the launcher, not this
 * grantedCallback.
 */
fun BaseFragment.requestPermission(
    permission: String,
    launcher: ActivityResultLauncher<String>,
    grantedCallback: () -> Unit
) {
    val context = this.context ?: return
    if (context is BaseActivity) {
        if (ContextCompat.checkSelfPermission(
                context, permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            grantedCallback()
        } else {
            launcher.launch(permission)
        }
    }
}

/**
 * Registers the result callback; AndroidX requires registerForActivityResult to run before the
 * fragment is created, so call this during fragment initialization and keep the launcher for later
 * requests.
 */
fun BaseFragment.getPermissionResultLauncher(
    grantedCallback: () -> Unit,
    cancelCallback: (() -> Unit)? = null
): ActivityResultLauncher<String> {
    return registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            grantedCallback()
        } else {
            cancelCallback?.invoke()
        }
    }
}

/**
 * Requests the permissions and resolves the combined result, retrying through snackbar actions
 * that call this same method with identical arguments.
 */
private fun BaseFragment.request(
    permissions: Array<String>,
    messageDenied: String,
    messageDeniedRational: String,
    actionName: String,
    grantedCallback: () -> Unit,
    cancelCallback: (() -> Unit)? = null
) {
    val context = this.context ?: return
    if (context is BaseActivity) {
        // requestEach emits one Permission per name, and toList waits for all of them, so one
        // decision covers the whole set; errors are only printed and no callback runs.
        val disposable = context.permission
            .requestEach(*permissions)
            .toList()
            .subscribe({ permissionsList ->
                // The first permission that was not granted, if any
                val refusedPermission = permissionsList.firstOrNull { permission -> !permission.granted }
                if (refusedPermission != null) {
                    // No rationale after a denial usually means the user chose not to be asked
                    // again, so an indefinite snackbar explains why and offers retry.
                    if (!refusedPermission.shouldShowRequestPermissionRationale) {
                        showSnackBar(
                            this.view,
                            messageDeniedRational,
                            actionName,
                            { request(permissions, messageDenied, messageDeniedRational, actionName, grantedCallback, cancelCallback) },
                            Snackbar.LENGTH_INDEFINITE
                        )
                    } else {
                        // A plain denial goes to cancelCallback when one was passed, skipping the
                        // snackbar.
                        if (cancelCallback != null) {
                            cancelCallback()
                        } else {
                            showSnackBar(
                                this.view,
                                messageDenied,
                                actionName,
                                { request(permissions, messageDenied, messageDeniedRational, actionName, grantedCallback, cancelCallback) },
                                Snackbar.LENGTH_SHORT
                            )
                        }
                    }
                } else {
                    // Reached only when every requested permission was granted.
                    grantedCallback()
                }
            }, { e -> e.printStackTrace() })
        subscribe(disposable)
    }
}
