package extensions

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import app.ui.base.BaseActivity
import app.ui.common2.ChangePasswordEvent
import app.util.navigateSafely
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.data.ExceptionData

// Navigation under the names some screens use; each is navigateSafely (a navigation that cannot
// run from the current destination does nothing).
fun Fragment.navigate(direction: NavDirections, extras: FragmentNavigator.Extras? = null) =
    navigateSafely(direction, extras)

fun Fragment.safeNavigate(direction: NavDirections, extras: FragmentNavigator.Extras? = null) =
    navigateSafely(direction, extras)

fun Fragment.navigateSafe(direction: NavDirections, extras: FragmentNavigator.Extras? = null) =
    navigateSafely(direction, extras)

fun showToast(fragment: Fragment, message: String?) {
    fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

/** The activity's loading dialog on and off. */
fun Fragment.showProgress() {
    (activity as? BaseActivity)?.setLoadingState(ChangePasswordEvent.LOADING)
}

fun Fragment.hideProgress() {
    (activity as? BaseActivity)?.setLoadingState(ChangePasswordEvent.NOT_LOADING)
}

/** The server's error message in a snackbar over the fragment's view. */
fun Fragment.showApiErrorSnackbar(errorData: ExceptionData?) {
    val view = view ?: return
    Snackbar.make(view, errorData?.errorMessage.orEmpty(), Snackbar.LENGTH_LONG).show()
}

/** Shows the message under the field; null clears it. */
fun TextInputLayout.setErrorMessage(message: String?) {
    error = message
    isErrorEnabled = message != null
}

fun hasPermissions(permissions: Array<String>, context: Context): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
