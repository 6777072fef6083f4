/*
 * Small independent helpers for Android screens: reading a theme attribute, mapping a status code
 * to a colour, checking connectivity, publishing a file into the Downloads collection, copying
 * streams and content URIs into files, decoding Base64 text and images, opening a URI in another
 * app, copying text to the clipboard, and choosing a name in the user's language. They keep no
 * shared state; only getLocalizedName reads the stored language preference. copyFileToDownloads
 * consumes its input and deletes the source file whether the copy succeeds or fails.
 */
package app.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.util.TypedValue
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.zensazo.smartcustoms.R
import timber.log.Timber
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.e_queue.DataItemData
import com.zensazo.smartcustoms.util.PreferenceUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Returns the attribute's resolved data, following references; when theme is null or the attribute
 * is not found, the fresh TypedValue's data of 0 comes back.
 */
fun resolveThemeData(attrId: Int, theme: Resources.Theme?) : Int {
    val resolveTheme = TypedValue()
    theme?.resolveAttribute(attrId, resolveTheme, true)
    return resolveTheme.data
}

fun getColorForCode(context: Context, code : String?) : ColorStateList? {
    var resId = R.color.colorWhite
    // White is the fallback: only the four codes below pick another colour, so null or any other
    // code, such as "02", yields colorWhite.
    when(code) {
        "01" -> resId = R.color.colorBlue2; "20"-> resId = R.color.itemBackClr1
        "30"-> resId = R.color.colorYellow; "32"-> resId = R.color.yellowContainerBackClr1
    }
    return ResourcesCompat.getColorStateList(context.resources, resId, context.theme)
}

fun isNetworkAvailable(context: Context?): Boolean {
    if (context == null) return false
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A missing active network or capabilities object means offline. Only Wi-Fi, cellular and
    // Ethernet transports count, and internet reachability itself is not checked.
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

fun copyFileToDownloads(context: Context?, file: File): Uri? {
    return try {
        Timber.d("Started copying file")
        val resolver = context?.contentResolver
        val contentValues = ContentValues()
        val displayName = file.name

        // From Android Q the row is placed by relative path and marked pending, which hides it
        // from other apps until the copy finishes; older versions take the absolute path in DATA
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS
            )
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, true)
        } else {
            val downloadsPath =
                Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + displayName
            contentValues.put(MediaStore.MediaColumns.DATA, downloadsPath)
        }
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        val externalUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Downloads.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Files.getContentUri("external")
        }
        // Looks for an existing Downloads entry with the same display name and a PDF MIME type, so
        // a repeated download overwrites that entry instead of inserting a duplicate.
        val cursor = resolver?.query(
            externalUri, null, MediaStore.MediaColumns.DISPLAY_NAME + " = ? AND " +
                    MediaStore.MediaColumns.MIME_TYPE + " = ?", arrayOf(displayName, "application/pdf"), null
        )
        var itemUri: Uri? = Uri.EMPTY

        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                if (columnIndex > -1) {
                    val fileName = cursor.getString(columnIndex)
                    Timber.i(fileName.toString())
                    if (fileName == displayName) {
                        val idColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                        if (idColumnIndex > -1) {
                            val fileId = cursor.getLong(idColumnIndex)
                            itemUri = ContentUris.withAppendedId(externalUri, fileId)
                            break
                        }
                    }
                }
            }
            cursor.close()
        } else {
            cursor?.close()
            // No existing entry: a new row is inserted, and a null resolver or a failed insert
            // returns null before any bytes are written.
            if (resolver == null) {
                return null
            }
            itemUri = resolver.insert(externalUri, contentValues)
            if (itemUri == null) {
                return null
            }
        }
        val input = FileInputStream(file)
        // Mode "rwt" truncates, so overwriting a longer earlier file leaves no stale bytes at the
        // end.
        val output = resolver?.openOutputStream(itemUri!!, "rwt")
        val buffer = ByteArray(1024 * 8)
        var length: Int

        while (input.read(buffer).also { length = it } != -1) {
            output?.write(buffer, 0, length)
        }
        output?.flush()
        output?.close()
        input.close()

        // Clearing IS_PENDING publishes the finished file to other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.IS_PENDING, false)
            resolver?.update(itemUri!!, values, null, null)
        }
        return itemUri
    }
    catch (ex: Exception) {
        // Any exception, such as a missing provider or an I/O error, is logged and turns into a
        // null result.
        Timber.i("Failed to copy!")
        Timber.e(ex)
        null
    }
    finally {
        Timber.d("Deleting file (${file.absolutePath}) and unregistering receiver")
        // Runs after the return paths and after the catch, so the source file is deleted whether
        // the copy succeeded or not.
        file.delete()
    }
}

fun decodeBase64String(strEncoded: String): String {
    // Uses the URL-safe alphabet ('-' and '_' in place of '+' and '/') and reads the bytes as
    // UTF-8; malformed input makes Base64.decode throw IllegalArgumentException.
    val data = Base64.decode(strEncoded, Base64.URL_SAFE)
    val utf8 = charset("UTF-8")
    val text = String(data, utf8)
    return text
}

/**
 * Copies the content behind uri into cacheDir under fileName, replacing any file of that name.
 * Returns null if context is null or the URI cannot be opened; a FileNotFoundException is printed
 * and swallowed, while other I/O errors reach the caller.
 */
fun copyUriToCache(uri: Uri, context: Context?, fileName: String?): File? {
    var copied_file: File? = null
    try {
        context?.contentResolver?.openInputStream(uri)?.use { iStream ->
            val buffer = ByteArray(4 * 1024)
            val ostream = File(context?.cacheDir, fileName)
            copied_file = ostream
            val output = FileOutputStream(ostream)
            while (true) {
                val byteCount = iStream.read(buffer)
                if (byteCount < 0) break
                output.write(buffer, 0, byteCount)
            }
            output.flush()
            output.close()
        }
    } catch (ex: FileNotFoundException) {
        ex.printStackTrace()
    }
    return copied_file
}

fun openUri(context: Context, uri: Uri?) {
    val myIntent = Intent().apply {
        action = Intent.ACTION_VIEW
        data = uri
        // The read grant lets the receiving app open a content URI, and FLAG_ACTIVITY_NEW_TASK
        // allows starting from a non-Activity context.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        context.startActivity(myIntent)
    } catch (e: ActivityNotFoundException) {
        // The toast is posted to the main looper so this fallback also works when openUri runs on
        // a background thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                context,
                "No application can handle this request. Please install a webbrowser.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

fun copyToClipboard(context: Context?, text: String) {
    val clipboardManager: ClipboardManager? =
        context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

    // The label names the clip; a null context or a missing clipboard service makes the call do
    // nothing.
    val clipData = ClipData.newPlainText("DeclarationNumber", text)

    clipboardManager?.setPrimaryClip(clipData)
}

fun copyStreamToFile(file: File, byteStream: InputStream): File? {
    val outputStream: OutputStream = FileOutputStream(file)
    val buffer = ByteArray(1024)

    var length: Int
    // Stops on a read of 0 or -1. Both streams are closed afterwards, so the caller cannot reuse
    // byteStream, and an empty resulting file gives null.
    while (byteStream.read(buffer).also { length = it } > 0) {
        outputStream.write(buffer, 0, length)
    }

    outputStream.close()
    byteStream.close()
    return if (file.length() > 0) file else null
}

fun decodeBase64Bitmap(encodedString: String): Bitmap {
    val pureBase64Encoded = encodedString
    // Flag 0 is Base64.DEFAULT, the standard alphabet, unlike the URL-safe decoding in
    // decodeBase64String.
    val decodedBytes: ByteArray = Base64.decode(pureBase64Encoded, 0)
    return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
}

/**
 * dictionaryData wins when both are passed, and passing neither returns null. Each branch reads
 * the stored language and falls back to nameAz for unknown values: "ru" gives nameRu, "de" gives
 * nameAz.
 */
fun getLocalizedName(dictionaryData: DictionaryData? = null, dataItem: DataItemData? = null): String? {
    if (dictionaryData != null) {
        return when(PreferenceUtils().language){
            "az" -> dictionaryData.nameAz
            "en" -> dictionaryData.nameEn
            "ru" -> dictionaryData.nameRu
            else -> dictionaryData.nameAz
        }
    }
    else if (dataItem != null) {
        return when(PreferenceUtils().language){
            "az" -> dataItem.nameAz
            "en" -> dataItem.nameEn
            "ru" -> dataItem.nameRu
            else -> dataItem.nameAz
        }
    }
    else {
        return null
    }
}
