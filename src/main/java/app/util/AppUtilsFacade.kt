/*
 * Gathers the app's view, text, file, date, navigation and dictionary helpers into one object that
 * Java screens call as static methods. Apart from the progress dialog, the toast and formatName, a
 * member passes its arguments to one top-level function, extension or library call and returns
 * that result. Several jobs have two or three names that run identical code. The object's only
 * state is the open dialog and the context kept for toasts, and both last as long as the process.
 * showToast does nothing until some showProgress has run.
 */
package app.util

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.data.declaration.GoodsGroupData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.e_queue.DataItemData
import java.io.File
import java.io.Serializable

/**
 * The helpers of AppUtils.kt as members of one class, the form in which the screens call them
 * (AppUtils.navigateSafely(fragment, directions, null)). Each member hands over to the function
 * of the same job.
 */
object AppUtils {
    /** The blocking progress dialog shown by [showProgress], until [hideProgress]. */
    private var progress: android.app.Dialog? = null

    /** The application context of the last [showProgress], for [showToast]. */
    private var toastContext: Context? = null

    @JvmStatic
    fun showProgress(context: Context, cancelable: Boolean) {
        // Closing any dialog that is still open keeps at most one. Without this, a second call
        // would overwrite the field and leave the first dialog on screen with nothing to dismiss
        // it.
        hideProgress()
        // hideProgress leaves this set, so toasts keep working after the dialog closes, using the
        // context of whichever call came last.
        toastContext = context.applicationContext
        // The dialog is built on the context passed in, which has to be able to show a window (an
        // activity). Its only content is a bare ProgressBar.
        progress = android.app.Dialog(context).apply {
            setContentView(android.widget.ProgressBar(context))
            // With cancelable true, back closes the dialog, but the field still holds it until
            // hideProgress or the next showProgress.
            setCancelable(cancelable)
            show()
        }
    }

    @JvmStatic
    fun hideProgress() {
        // With no dialog open, the null check makes this call do nothing.
        progress?.dismiss()
        progress = null
    }

    /** A short toast over the screen that showed the progress dialog; nothing when none did. */
    @JvmStatic
    fun showToast(message: String) {
        // Returns without a toast when showProgress has never run in this process.
        val context = toastContext ?: return
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun parsePhoneNumber(number: String): Pair<String, String> = app.util.parsePhoneNumber(number)

    @JvmStatic
    fun splitFileName(name: String): Pair<String, String> = app.util.splitFileName(name)

    /**
     * setEditTextValue and setInputText run the same extension, so a change there reaches callers
     * of both.
     */
    @JvmStatic
    fun setEditTextValue(layout: TextInputLayout, string: String?) = layout.setEditTextValue(string)

    @JvmStatic
    fun setInputText(layout: TextInputLayout, string: String?) = layout.setEditTextValue(string)

    @JvmStatic
    fun setLettersAndDigitsFilter(layout: TextInputLayout) = app.util.setLettersAndDigitsFilter(layout)

    @JvmStatic
    fun setPreviousResult(fragment: Fragment, key: String, value: Serializable?) =
        fragment.setPreviousResult(key, value)

    @JvmStatic
    fun tintCompoundDrawables(textView: TextView, color: Int) = app.util.tintCompoundDrawables(textView, color)

    @JvmStatic
    fun setEndDrawable(textView: TextView, endDrawableRes: Int, flags: Int) =
        app.util.setEndDrawable(textView, endDrawableRes, flags)

    /**
     * navigateSafely, navigate and navigateSafe are three names for the same
     * fragment.navigateSafely call, and extras may be null.
     */
    @JvmStatic
    fun navigateSafely(fragment: Fragment, direction: NavDirections, extras: FragmentNavigator.Extras?) =
        fragment.navigateSafely(direction, extras)

    @JvmStatic
    fun navigate(fragment: Fragment, direction: NavDirections, extras: FragmentNavigator.Extras?) =
        fragment.navigateSafely(direction, extras)

    @JvmStatic
    fun navigateSafe(fragment: Fragment, direction: NavDirections, extras: FragmentNavigator.Extras?) =
        fragment.navigateSafely(direction, extras)

    @JvmStatic
    fun openUrl(context: Context?, url: String) = app.util.openUrl(context, url)

    @JvmStatic
    fun disableEditText(layout: TextInputLayout) = layout.disableEditText()

    /**
     * validateText and isValidInput pass the same four arguments to the same extension, so they
     * always agree.
     */
    @JvmStatic
    fun validateText(text: String, letters: Boolean, special: Boolean, limits: IntRange): Boolean =
        text.validateText(letters, special, limits)

    @JvmStatic
    fun isValidInput(text: String, letters: Boolean, special: Boolean, limits: IntRange): Boolean =
        text.validateText(letters, special, limits)

    @JvmStatic
    fun isValidName(name: String?): Boolean = app.util.isValidName(name)

    @JvmStatic
    fun isValidPassword(password: String?): Boolean = app.util.isValidPassword(password)

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = app.util.isValidEmail(email)

    /**
     * getTextValue, getText and textOf all read the field through layout.getTextValue().
     */
    @JvmStatic
    fun getTextValue(layout: TextInputLayout): String? = layout.getTextValue()

    @JvmStatic
    fun getText(layout: TextInputLayout): String? = layout.getTextValue()

    @JvmStatic
    fun textOf(layout: TextInputLayout): String? = layout.getTextValue()

    @JvmStatic
    fun hideKeyboard(view: View) = app.util.hideKeyboard(view)

    @JvmStatic
    fun getSavedStateValue(fragment: BaseFragment, key: String): MutableLiveData<Any>? =
        fragment.getSavedStateValue(key)

    @JvmStatic
    fun getMimeType(context: Application, file: File): String? = app.util.getMimeType(context, file)

    @JvmStatic
    fun getFileName(contentResolver: ContentResolver, uri: Uri): String? =
        app.util.getFileName(contentResolver, uri)

    /**
     * reformatDate and convertDate share one implementation and pass both patterns on unchanged.
     */
    @JvmStatic
    fun reformatDate(date: String, fromPattern: String, toPattern: String): String =
        date.reformatDate(fromPattern, toPattern)

    @JvmStatic
    fun convertDate(date: String, fromPattern: String, toPattern: String): String =
        date.reformatDate(fromPattern, toPattern)

    /**
     * capitalizeAz and capitalize both call app.util.capitalizeAz, taking a nullable string and
     * returning a non-null one.
     */
    @JvmStatic
    fun capitalizeAz(string: String?): String = app.util.capitalizeAz(string)

    @JvmStatic
    fun capitalize(string: String?): String = app.util.capitalizeAz(string)

    // Each word of a name, as capitalizeAz writes it: "ƏLİ VƏLİYEV" gives "Əli Vəliyev".
    @JvmStatic
    fun formatName(name: String): String =
        name.trim().split(Regex("\\s+")).joinToString(" ") { app.util.capitalizeAz(it) }

    /**
     * ContextCompat chooses the call that fits the device's API level; the result stays nullable,
     * as the library declares it.
     */
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /**
     * Each list becomes a new ArrayList of DictionaryData through its own mapping extension.
     */
    @JvmStatic
    fun mapDataItemsToDictionary(items: List<DataItemData>): ArrayList<DictionaryData> =
        items.mapDataItemsToDictionary()

    @JvmStatic
    fun mapGoodsGroupsToDictionary(items: List<GoodsGroupData>): ArrayList<DictionaryData> =
        items.mapGoodsGroupsToDictionary()

    @JvmStatic
    fun getStringFromViewHolder(holder: RecyclerView.ViewHolder, resId: Int): String? =
        holder.getStringFromViewHolder(resId)
}
