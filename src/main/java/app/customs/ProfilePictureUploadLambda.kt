/*
 * Turns a picked image into a multipart profile picture upload. The image is copied into the
 * cache, compressed off the calling thread and checked for size. It is then submitted through the
 * view model's loading wrapper, whose success callback deletes both temporary files and notifies
 * the view model.
 */
package app.customs

import android.app.Application
import android.net.Uri
import android.widget.Toast
import app.compressor.compress
import app.compressor.JpegConfigurer
import app.util.copyUriToCache
import com.zensazo.smartcustoms.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType

/**
 * Copies the picture at [imageUri] to a temporary file, compresses it and uploads it when the
 * compressed file is smaller than 1000000 bytes; otherwise shows a file size error.
 */
internal class ProfilePictureUploadLambda(private val viewModel: RegistrationViewModel, private val imageUri: Uri) {
    suspend operator fun invoke() {
        val flowOwner = viewModel
        // If the copy fails and returns null, the upload ends silently with no message.
        val file = copyUriToCache(imageUri, flowOwner.getApplication<Application>(), "tempProfilePicture.png") ?: return
        // Compression runs on the IO dispatcher so the disk work stays off the caller's thread.
        val compressedImage = withContext(Dispatchers.IO) {
            compress(flowOwner.getApplication<Application>(), file, JpegConfigurer)
        }
        // The limit applies to the compressed file, not the copy; a 1200000-byte result shows the
        // toast and nothing is sent.
        if (compressedImage.length() < 1000000L) {
            val compressedImageFile = compressedImage.asRequestBody("multipart/form-data".toMediaType())
            // The part keeps the cache copy's file name, while its body is the compressed file.
            val filePart = MultipartBody.Part.createFormData("file", file.name, compressedImageFile)
            try {
                flowOwner.executeWithLoading({ flowOwner.repository.submitForm(filePart) }, {
                    file.delete()
                    compressedImage.delete()
                    flowOwner.onProfilePictureUploaded()
                }, { _, _ -> }, false)
            } catch (e: Exception) {
                // Exceptions thrown while starting the request are reported on the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    flowOwner.handleException(e, null)
                }
            }
            return
        } else {
            Toast.makeText(flowOwner.getApplication<Application>(), flowOwner.getLocalizedString(R.string.text_error_message_file_size_is_very_big), Toast.LENGTH_SHORT).show()
        }
    }
}
