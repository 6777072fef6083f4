/*
 * Top-level helpers for the app's screens: checking and splitting user input (phone numbers, file
 * names, names, passwords, IMEI, email, free text), adjusting TextInputLayout and TextView
 * widgets, opening links and navigating, finding file names and MIME types, reformatting dates,
 * capitalizing Azerbaijani text, and mapping lists into DictionaryData. The functions keep no
 * state of their own. The exception is the navigation result pair: setPreviousResult stores a
 * value under a key in the previous back stack entry's saved state. When that screen returns, it
 * reads the value under the same key with getSavedStateValue, because its entry is then the
 * current one. Several helpers absorb failures and return an empty string, null or false instead
 * of throwing.
 */
package app.util

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.ui.common2.ClickableLinkSpan
import app.ui.common2.InputValidationFilter
import base.BaseFragment
import com.zensazo.smartcustoms.data.declaration.GoodsGroupData
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.e_queue.DataItemData
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import timber.log.Timber
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

fun parsePhoneNumber(number: String): Pair<String, String> {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    try {
        // Parsing with a null region only succeeds when the number is in international form, so a
        // leading plus is added. For example, "994501234567" becomes "+994501234567" and splits
        // into ("+994", "501234567").
        val validString = if (number.startsWith("+")) number else "+$number"
        val phoneNumber: Phonenumber.PhoneNumber = phoneNumberUtil.parse(validString, null)

        val countryCode = "+" + phoneNumber.countryCode.toString()
        val phone = phoneNumber.nationalNumber.toString()

        return Pair(countryCode, phone)
    } catch (e: NumberParseException) {
        Timber.d(e)
        // When parsing fails, the country part is empty and the input comes back without its plus
        // sign.
        val phone = number.removePrefix("+")
        return Pair("", phone)
    }
}

fun splitFileName(name: String): Pair<String, String> {
    // The split is at the first dot, so "report.v2.pdf" gives ("report", "v2.pdf") and ".env"
    // gives ("", "env"); a name with no dot or ending in a dot throws.
    val mid = name.indexOf('.')
    if (mid < 0 || mid >= name.length - 1) {
        throw IllegalArgumentException("Invalid filename format: $name")
    }

    val first = name.substring(0, mid)
    val second = name.substring(mid + 1)
    return Pair(first, second)
}

fun TextInputLayout.setEditTextValue(string: String?) {
    editText?.setText(string)
}

fun setLettersAndDigitsFilter(textInputLayout: TextInputLayout) {
    // \p{L} matches a letter in any script, not only Latin.
    val whitelist = "\\p{L}\\d"
    val regex = "[$whitelist]+"
    val numberNameInputFilter = app.ui.common2.InputValidationFilter(
        Regex(
            regex
        )
    )
    textInputLayout.editText?.let {
        // Assigning the array replaces every filter already on the field, including a length limit
        // set elsewhere.
        it.filters = arrayOf<InputFilter>(numberNameInputFilter)
    }
}

fun Fragment.setPreviousResult(key: String, value: Serializable?) {
    // If there is no previous entry, nothing is stored.
    NavControllers.navController(this)
        .previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun tintCompoundDrawables(textView: TextView, color: Int) {
    val drawables = textView.compoundDrawables
    // compoundDrawables always has four slots, and an empty slot is null, so it is skipped.
    for (drawable in drawables) {
        if (drawable != null) drawable.setTint(color)
    }
}

// Bit 4 of flags clears the end drawable instead of showing endDrawableRes
fun setEndDrawable(textView: TextView, endDrawableRes: Int, flags: Int) {
    // The three zeros also remove any left, top and bottom drawables. For example, flags 5 gives 5
    // and 4 = 4, so the end drawable is cleared as well.
    textView.setCompoundDrawablesWithIntrinsicBounds(
        0, 0, if ((flags and 4) != 0) 0 else endDrawableRes, 0
    )
}

fun Fragment.navigateSafely(
    direction: NavDirections,
    extras: FragmentNavigator.Extras? = null
) {
    try {
        NavControllers.navController(this).apply {
            // navigate returns Unit, which is non-null, so the elvis branch runs only when extras
            // is null. Extras are passed with null NavOptions.
            extras?.run {
                navigate(direction.actionId, direction.arguments, null, this)
            } ?: navigate(direction)
        }
    } catch (e: Exception) {
        // Any navigation error is printed and dropped, such as an action that is not valid from
        // the current destination.
        e.printStackTrace()
    }
}

fun openUrl(context: Context?, url: String) {
    context?.let {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // With no app able to open the URL, the user sees the exception message instead of a
            // crash.
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }
}

fun TextInputLayout.disableEditText() {
    editText?.let {
        it.isFocusable = false
        it.isEnabled = false
        it.isClickable = false
    }
}

fun setClickableSpans(view: TextView, links: Array<Pair<String, () -> Unit>>) {
    val spannableString = SpannableString(view.text)
    var startIndexOfLink = -1

    links.forEach {
        val clickableSpan = ClickableLinkSpan(it)
        // Each search starts just after the previous match, so links must appear in the text in
        // array order. Repeated labels take successive occurrences: in "terms and terms", two
        // "terms" links land at 0 and 10.
        startIndexOfLink = view.text.toString()
            .indexOf(it.first, startIndexOfLink + 1, false)

        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + it.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Without this movement method the spans would draw but never receive taps.
    view.movementMethod = LinkMovementMethod.getInstance()
    view.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun String.validateText(
    letters: Boolean, special: Boolean, limits: IntRange
): Boolean {
    val signs = Pattern.compile("\\p{L}")
    val numbers = Pattern.compile("\\d")
    val upper = Pattern.compile("\\p{Lu}")
    val lower = Pattern.compile("\\p{Ll}")
    val special_ = Pattern.compile("[^\\p{L}\\d]")

    // Each Char is tested alone; any letter from any script fails when letters is false.
    if (!letters) {
        forEach {
            if (signs.matcher(it.toString()).matches()) {
                return false
            }
        }
    }

    // Anything that is neither a letter nor a digit counts as special, so "ab 1" fails here
    // because of the space.
    if (!special) {
        forEach {
            if (special_.matcher(it.toString()).matches()) {
                return false
            }
        }
    }

    // The length bounds are inclusive.
    return length in limits
}

fun isValidName(name: String?): Boolean {
    if (name == null)
        return false

    if (name.isNullOrBlank()) {
        return false
    }

    val whiteSpace = Pattern.compile("\\s")
    // Spaces between words are removed first, so "Anna Maria" passes while "O'Neil" fails because
    // of the apostrophe.
    val nameWithoutSpaces = whiteSpace.matcher(name).replaceAll("")
    val pattern = Pattern.compile("\\p{L}*")

    return pattern.matcher(nameWithoutSpaces).matches()
}

fun isValidPassword(password: String?): Boolean {
    // This requires at least 8 characters with an ASCII digit, a lowercase and an uppercase
    // letter, and no whitespace. "Passw0rd" passes, and "Pass w0rd1" fails.
    val PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$"
    val pattern = Pattern.compile(PASSWORD_PATTERN)
    val matcher = pattern.matcher(password ?: "")
    return matcher.matches()
}

// A 15-digit number whose Luhn checksum is valid (IMEI format)
fun isValidImei(imei: String?): Boolean {
    val number = imei?.toLongOrNull() ?: return false
    // The length is taken from the parsed number, so a leading zero is lost and "012345678901234"
    // is rejected as 14 digits.
    var length = number.toString().length
    if (length != 15) {
        return false
    }

    var value = number
    var sum = 0
    while (length > 0) {
        var digit = (value % 10).toInt()
        // The count runs down from 15 at the rightmost digit, so every second digit from the right
        // is doubled. A doubled 7 becomes 14 and adds 1+4=5; 490154203237518 sums to 60 and
        // passes.
        if (length % 2 == 0) {
            digit *= 2
        }
        var digitSum = 0
        while (digit > 0) {
            digitSum += digit % 10
            digit /= 10
        }
        sum += digitSum
        value /= 10
        length--
    }
    return sum % 10 == 0
}

fun isValidEmail(email: String?): Boolean {
    return email != null && email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/** [isValidEmail] as an extension, the form the forms' click handlers call. */
@JvmName("isValidEmailText")
fun String?.isValidEmail(): Boolean = isValidEmail(this)

fun TextInputLayout.getTextValue(): String? {
    editText?.let {
        // An empty field returns "", not null; null means there is no EditText or no text.
        it.text?.let { text ->
            return text.toString()
        }
    }
    return null
}

fun hideKeyboard(view: View) {
    (view
        .context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun BaseFragment.getSavedStateValue(key: String): MutableLiveData<Any>? {
    // viewLifecycleOwner is only available while the fragment has a view, so call this between
    // view creation and destruction.
    viewLifecycleOwner.lifecycle.addObserver(SavedStateObserver(this, key))

    // This reads the current entry's handle, which is where setPreviousResult on the next screen
    // writes.
    return NavControllers.navController(this)
        .currentBackStackEntry?.savedStateHandle?.getLiveData(key)
}

fun getMimeType(context: Application, file: File): String? {
    var type: String? = null
    val uri = Uri.fromFile(file)
    if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        val cR: ContentResolver? = context.contentResolver
        cR?.let {
            type = it.getType(uri)
        }
    } else {
        val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        // The extension is lowercased before lookup, so "photo.JPG" maps like "jpg"; an unknown or
        // missing extension gives null.
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            fileExtension.lowercase(Locale.getDefault())
        )
    }
    return type
}

fun getFileName(contentResolver: ContentResolver, uri: Uri): String? {
    // Only the first row's display name is read, and a null query result becomes "".
    val result = contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        cursor.moveToFirst()
        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        cursor.getString(index)
    }.orEmpty()

    // All spaces are removed, so "My Scan.pdf" becomes "MyScan.pdf".
    return result.replace(" ", "")
}

fun String.reformatDate(
    fromPattern: String, toPattern: String
): String {
    // Locale.ROOT keeps month and day names independent of the device language.
    val inputFormat = SimpleDateFormat(fromPattern, Locale.ROOT)
    val outputFormat = SimpleDateFormat(toPattern, Locale.ROOT)
    try {
        // parse reads from the start of the string and may ignore trailing text. A failure, or a
        // pattern that does not match, returns "".
        val inputDate = inputFormat.parse(this)

        return if (inputDate == null) ""
        else outputFormat.format(inputDate)
    } catch (ex: Exception) {
        ex.printStackTrace()
        return ""
    }
}


//    Capitalize first letter and lowercase the rest of the text
fun capitalizeAz(string: String?): String {
    // Azerbaijani lowercasing maps "I" to dotless "ı", so "INSAN" becomes "ınsan" and then
    // "Insan", while "iki" becomes "İki".
    var str_ = string.toString().lowercase(Locale.forLanguageTag("az"))
    return if (str_.isNotEmpty()) {
        val builder = StringBuilder()
        val firstChar = str_[0]
        val firstLetter = if (firstChar.isLowerCase()) {
            val toTitleCase = Locale.forLanguageTag("az")

            firstChar.toString().uppercase(toTitleCase).run {
                // When a character uppercases to several characters, as ß does to "SS", the first
                // is kept and the rest lowercased, giving "Ss"; ŉ keeps its full uppercase form.
                if (this.length > 1) {
                    if (firstChar == 'ŉ') {
                        this
                    } else {
                        "${this[0]}${
                            substring(1).lowercase(toTitleCase)
                        }"
                    }
                } else if (this == firstChar.uppercase(Locale.ROOT)) {
                    // When the locale makes no difference, the title case form is used, so a
                    // digraph like ǆ becomes ǅ rather than Ǆ.
                    firstChar.titlecaseChar().toString()
                } else {
                    this
                }
            }
        } else {
            // A first character that is not lowercase, such as a digit, is left as it is.
            firstChar.toString()
        }

        builder.append(firstLetter)
            .append(str_.substring(1))
            .toString()

    } else {
        str_
    }
}

// Transforms DataItem to Dictionary
fun List<DataItemData>.mapDataItemsToDictionary() =
    map {
        // oldCode starts equal to code.
        DictionaryData(
            code = it.code,
            oldCode = it.code,
            nameAz = it.nameAz,
            nameEn = it.nameEn,
            nameRu = it.nameRu,
            rowNumber = it.rowNumber,
            abbreviation2 = it.abbreviation2
        )
    } as ArrayList<DictionaryData>

// Transforms GoodsGroup to Dictionary
fun List<GoodsGroupData>.mapGoodsGroupsToDictionary() =
    map {
        // Only the last four positions are filled, after 17 nulls. Because the arguments are
        // positional, reordering DictionaryData's constructor would shift these values without any
        // error.
        DictionaryData(
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, it.id, it.name, it.rate, it.hsCode.toString()
        )
    } as ArrayList<DictionaryData>

/**
 * This returns null when the item view has no context; resId must name a string resource.
 */
fun RecyclerView.ViewHolder.getStringFromViewHolder(resId: Int): String? =
    itemView.context?.getString(resId)
