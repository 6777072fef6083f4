/*
 * Helpers for digit checks, EditText text access and fragment navigation, each a thin wrapper over
 * one existing call.
 */
package util

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.util.navigateSafely

/** True for a non-empty text of ASCII digits only. */
fun isNumeric(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it in '0'..'9' }

fun EditText.setInputText(text: String?) = setText(text)

/**
 * Never returns null, because missing text becomes an empty string.
 */
fun EditText.getInputText(): String = text?.toString().orEmpty()

fun Fragment.navigateTo(direction: NavDirections) = navigateSafely(direction)
