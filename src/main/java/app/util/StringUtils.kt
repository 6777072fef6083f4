package app.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator

/** Small text helpers in the form the screens call them (StringUtils.isBlank(text), ...). */
object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** The text without its first n chars ("+994" gives "994" for n = 1). */
    @JvmStatic
    fun drop(n: Int, text: String): String = text.drop(n)

    @JvmStatic
    fun trimPrefix(n: Int, text: String): String = text.drop(n)

    @JvmStatic
    fun reformatDate(date: String, fromPattern: String, toPattern: String): String =
        date.reformatDate(fromPattern, toPattern)

    @JvmStatic
    fun navigate(fragment: Fragment, direction: NavDirections, extras: FragmentNavigator.Extras?) =
        fragment.navigateSafely(direction, extras)
}

/** okhttp's header parsers in the form app.network.ResponseContentTypeLambda calls them. */
fun parseHeaders(headers: okhttp3.Headers) = okhttp3.CacheControl.parse(headers)

fun parseContentType(value: String) = okhttp3.MediaType.run { value.toMediaTypeOrNull() }
