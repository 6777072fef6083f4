/*
 * Runs one numbered step of UI and view model work. The caller passes caseIndex with an untyped
 * receiver and argument, and each branch casts them to the types that step expects, so a
 * mismatched pair fails with ClassCastException. Most branches write a network result or error
 * into a view model field and then set it back to null, or update a fragment's binding. Cases 1
 * and 17 return their own value, and every other path returns Unit. The fallback branch draws a
 * receipts progress bar against a limit of 800.
 */
package app.rentato.ui

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import app.common.UiState
import app.common.showNoAppFoundMessage
import app.customs.AuthViewModel
import app.customs.MainViewModel2
import app.customs.DeclarationViewModel
import app.customs.ImeiViewModel
import app.customs.MainViewModel
import app.customs.NotificationViewModel
import app.customs.OtpViewModel
import app.customs.RegistrationViewModel
import app.customs.TaxViewModel
import app.download.DownloadReceiver
import app.log.Logger
import app.pdfviewer.PdfDownloader
import app.pdfviewer.PdfLoadListener
import app.pdfviewer.PdfPageLoadCallback
import app.pdfviewer.PdfDocument
import app.repository.NetworkRequestCase
import app.shape.AppUtils
import app.res.ColorUtils
import app.ui.base.BaseActivity
import app.ui.passenger.LazyInitializer
import app.util.openUri
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.AutoTaxData
import com.zensazo.smartcustoms.data.declaration.DeclarationFileData
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import com.zensazo.smartcustoms.data.electron_account.CyneRioCardItemWrapperData
import com.zensazo.smartcustoms.data.imei.ImeiResponseData
import com.zensazo.smartcustoms.ui.fragments.declarations_parent.DeclarationsParentFragment
import com.zensazo.smartcustoms.ui.fragments.home.HomeFragment
import com.zensazo.smartcustoms.ui.fragments.passenger_declarations.SelteRoFragment
import com.zensazo.smartcustoms.ui.fragments.pdf_viewer.PdfViewerFragment
import com.zensazo.smartcustoms.ui.fragments.smart_bot_step_1.RentaToStep1Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import org.json.JSONObject
import java.io.IOException

/**
 * One step of the smart bot, declarations and viewmodel work.
 * The caseIndex selects which step runs; receiver and argument are its inputs.
 * Returns the step's result, Unit for most steps.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun runContinuationTask(
    caseIndex: Int,
    receiver: Any?,
    argument: Any?,
): Any? {
    when (caseIndex) {
        // Error card visibility and text.
        0 -> {
            val errorMessage = receiver as Int?
            val fragment = argument as RentaToStep1Fragment
            // If binding is null the step changes nothing.
            fragment.binding?.apply {
                materialCardError.visibility =
                    if (errorMessage != null) View.VISIBLE else View.GONE
                // A null id clears the text while the card is hidden; otherwise the id is resolved
                // as a string resource.
                text.text = errorMessage?.let { fragment.getString(it) }
            }
        }
        // Blocking call in the caller's context; cancellation interrupts it.
        1 -> return runInterruptible((receiver as CoroutineScope).coroutineContext) { (argument as () -> Any?)() }
        // Publish dictionary payload.
        2 -> (receiver as MainViewModel2).dictionaries.value = argument as DictionaryListsData
        // Stop loading, publish the error, then clear it.
        3 -> {
            val viewmodel = receiver as MainViewModel2
            val data = argument as Pair<String, String>
            viewmodel._uiState.value = UiState.NOT_LOADING
            viewmodel._error.value = data
            // The reset runs straight after the write, so the field holds null again once this
            // step returns, while the loading state stays NOT_LOADING.
            viewmodel._error.value = null
        }
        // Publish response data, then clear it.
        4 -> {
            val viewModel = argument as TaxViewModel
            // as? yields null when data is missing or of another type, and that null is still
            // written to taxes before the reset.
            val data = (receiver as NetworkRequestCase<*>).data as? AutoTaxData
            viewModel.taxes.value = data
            viewModel.taxes.value = null
        }
        5 -> {
            val receiver1 =
                (receiver as NetworkRequestCase<*>).data as? ImeiResponseData
            // Unlike case 4, a result that is not ImeiResponseData skips both writes.
            receiver1?.let {
                val imeiViewModel = argument as ImeiViewModel
                imeiViewModel.imei.value = Pair(it.status, it.message)
                imeiViewModel.imei.value = null
            }
        }
        6 -> {
            ((receiver as NetworkRequestCase<*>).data as JSONObject).apply {
                // JSONObject.getString throws JSONException when the key is absent or null, so
                // neither write happens.
                val otpCode = getString("VerificationCode")
                val otpViewModel = argument as OtpViewModel
                otpViewModel.otpCodeData.value = otpCode
                otpViewModel.otpCodeData.value = null
            }
        }
        7 -> {
            val declarationViewModel = receiver as DeclarationViewModel
            val it = argument as DeclarationFileData
            // A null number becomes an empty string, and the fetch is still requested with it.
            val declarationNumber = it.declarationNumber ?: ""
            declarationViewModel.launchRequest(
                { declarationViewModel.fetchDeclarationFile(declarationNumber) },
                { declarationViewModel.onDeclarationFileFetched() },
            )
        }
        8 -> {
            ((receiver as NetworkRequestCase<*>).data as? CyneRioCardItemWrapperData)?.apply {
                // The tag is set before the log call so this dump goes under it; the item is then
                // appended to the caller's list, which must be mutable.
                Logger.tag("CyneRioData")
                Logger.log(this.toString())
                (argument as MutableList<Any?>).add(this)
            }
        }
        9 -> {
            val authViewModel = receiver as AuthViewModel
            authViewModel.fastLoginToken.value = argument as String
            authViewModel.fastLoginToken.value = null
        }
        10 -> {
            // The hard cast requires data to be a non-null Int, otherwise the step throws before
            // any write.
            val data = (receiver as NetworkRequestCase<*>).data as Int
            val homeFragment = argument as NotificationViewModel
            homeFragment.notificationCount.value = data
        }
        11 -> {
            val viewmodel = receiver as RegistrationViewModel
            // A null exception message becomes an empty string, paired with the DIALOG_ERROR key.
            viewmodel._error.value = Pair(
                "DIALOG_ERROR",
                (argument as Exception).message.orEmpty()
            )
            viewmodel._error.value = null
        }
        // Publish the goods list, then clear it.
        12 -> {
            val response = receiver as NetworkRequestCase<*>
            val mainViewModel = argument as MainViewModel
            // goodsList is a MutableStateFlow changed through update; data that is not a list is
            // stored as null.
            mainViewModel.goodsList.update { response.data as? List<Nothing> }
            mainViewModel.goodsList.update { null }
        }
        13 -> (receiver as HomeFragment).adapter.submitList(argument as ArrayList<Nothing>)
        14 -> {
            val scope = receiver as CoroutineScope
            val lifecycleScope = argument as LifecycleCoroutineScopeImpl
            // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED and so on, so only a
            // destroyed lifecycle fails this check and has the scope's context cancelled instead
            // of registering the observer.
            if (lifecycleScope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                lifecycleScope.lifecycle.addObserver(lifecycleScope)
            } else {
                scope.coroutineContext.cancel()
            }
        }
        // The callback gets the bitmap and the document's page number while the document's lock is
        // held, so it cannot overlap other code that locks the same object.
        15 -> synchronized((receiver as PdfDocument).lock, { ((receiver as PdfDocument).callback as PdfPageLoadCallback).invoke((argument as Bitmap), (receiver as PdfDocument).pageNumber) })
        // Case 16 (the PDF viewer's download error dialog) is PdfViewerFragment's onDocumentLoadedFail.
        17 -> {
            val scope = receiver as CoroutineScope
            val initializer = argument as LazyInitializer
            // Taking the old job out first means at most one job is pending in the slot while the
            // new one starts.
            val previousJob = initializer.value.getAndSet(null) as Job?
            val job = scope.launch {
                // The new job waits until the previous one has been cancelled and has finished
                // before it runs the initializer, so two initializer runs never overlap through
                // this path.
                previousJob?.cancelAndJoin()
                initializer.initializer()
            }
            // The result is false when another call stored a job between the swap and this point;
            // the new job has already been launched in either case.
            return initializer.value.compareAndSet(null, job)
        }

        // Case 18 (an appeal file, once downloaded, opened in a viewer) is app.download.DownloadCompleteReceiver.

        else -> {
            // A null value skips all drawing and only the log line runs.
            val current = receiver as Double?
            Log.e("jordanDev", current.toString())
            if (current != null) {
                ((argument as SelteRoFragment).binding)?.apply {
                    val max = 800.0
                    val labelTv = label
                    val progressBar = barContainer
                    // Example: current 400 gives z 0.5 and z2 50, so the bar is set to 50; a value
                    // of 1000 gives 125.
                    val z = current / max
                    val z2 = z * 100
                    bar.setProgressLimit800(z2.toFloat())
                    // At 800 or more the label turns red and the container uses atak_poor, but
                    // only while the fragment still has a context.
                    if (current >= max) {
                        argument.context?.let {
                            labelTv.setTextColor(
                                ColorUtils.getColor(
                                    argument.requireContext(),
                                    R.color.red
                                )
                            )
                            progressBar.setBackground(
                                AppUtils.getDrawable(
                                    argument.requireContext(),
                                    R.drawable.atak_poor
                                )
                            )
                        }
                    } else if (current >= 0) {
                        (argument.parentFragment as? DeclarationsParentFragment)?.onFetched()
                        // For values from 0 up to below 800, the parent is notified first when it
                        // is a DeclarationsParentFragment, and then the label gets the neutral
                        // colour. A negative value changes neither the colour nor the background.
                        labelTv.setTextColor(
                            ColorUtils.getColor(
                                argument.requireContext(),
                                R.color.c667085
                            )
                        )
                        // Exactly 0.0 gets atak_non, and any positive value below the limit gets
                        // atak_good.
                        if (current == 0.0)
                            progressBar.setBackground(
                                AppUtils.getDrawable(
                                    argument.requireContext(),
                                    R.drawable.atak_non
                                )
                            )
                        else
                            progressBar.setBackground(
                                AppUtils.getDrawable(
                                    argument.requireContext(),
                                    R.drawable.atak_good
                                )
                            )
                    }
                    // The label shows the raw Double text, such as 400.0, whichever branch ran.
                    // isSelected is set afterward, which TextView marquee scrolling needs when
                    // that ellipsize mode is used.
                    labelTv.text =
                        argument.getString(R.string.declaration_receipts_count, current.toString())
                    labelTv.isSelected = true
                }
            }
        }
    }
    // Cases 1 and 17 return earlier, so every other case, including those that only write a field,
    // yields Unit here.
    return Unit
}
