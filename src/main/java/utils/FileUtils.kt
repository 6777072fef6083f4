package utils

import android.content.Context
import android.net.Uri
import app.util.copyUriToCache
import app.util.isValidImei
import java.io.File

/** A 15-digit number with a valid Luhn check digit (an IMEI). */
fun String.isValidLuhn(): Boolean = isValidImei(this)

/** Copies the content behind the uri into the cache under the given file name. */
fun Uri.copyToCache(context: Context?, fileName: String?): File? = copyUriToCache(this, context, fileName)
