/*
 * Gives each suspending repository call its own method, built from one receiver, two strings and
 * an optional argument. Each method casts the receiver to the view model it needs, either
 * FenreTraViewModel, AuthViewModel, BribeNorViewModel or RegistrationViewModel, and casts the
 * argument where it uses one. A receiver or argument of the wrong type ends the call with a
 * ClassCastException. The two strings are passed on in constructor order, and the repository's
 * result is returned untyped.
 */
package app.customs

import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_step_1.BribeNorStep1Fragment
import com.zensazo.smartcustoms.data.check_confirmation_2_step.CheckDetails2StepBodyData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.ConfirmationData
import com.zensazo.smartcustoms.data.check_confirmation_2_step.VerificationData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentBodyData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class PaymentCoroutine(
    private val receiver: Any,
    private val fenreTraTypeName: String,
    private val documentNumber: String,
    private val argument: Any?
) {
    /**
     * Needs a FenreTraViewModel receiver and a String argument; the three values fill
     * StartPaymentBodyData positionally.
     */
    suspend fun startPayment(): Any? =
        (receiver as FenreTraViewModel).paymentRepository.startPayment(
            StartPaymentBodyData(fenreTraTypeName, documentNumber, argument as String)
        )

    suspend fun authenticate(): Any? =
        (receiver as AuthViewModel).authRepository.authenticate(
            fenreTraTypeName, documentNumber, argument as String
        )

    suspend fun attachFile(): Any? {
        val repo = (receiver as BribeNorViewModel).repository
        val file = argument as File
        // Files ending in "pdf" go up as PDF, everything else as an image
        return when {
            // The check is case-sensitive and does not look for a dot, so "scan.PDF" is sent as an
            // image while "scanpdf" is sent as a PDF.
            file.name.endsWith("pdf") -> repo.uploadFile(fenreTraTypeName, documentNumber,
                MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/pdf".toMediaType())))
            else -> repo.uploadFile(fenreTraTypeName, documentNumber,
                MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType())))
        }
    }

    suspend fun fetchDeclaration(): Any? {
        val repo = (receiver as BribeNorViewModel).repository
        return repo.fetchDeclaration(fenreTraTypeName, documentNumber)
    }

    /**
     * Needs a RegistrationViewModel receiver and a VerificationData argument; the two strings are
     * wrapped together as the ConfirmationData.
     */
    suspend fun checkDetails2Step(): Any? =
        (receiver as RegistrationViewModel).repository.checkDetails2Step(
            CheckDetails2StepBodyData(argument as VerificationData,
                ConfirmationData(fenreTraTypeName, documentNumber))
        )

    suspend fun authenticateRegistration(): Any? =
        (receiver as RegistrationViewModel).repository.authenticate(
            fenreTraTypeName, documentNumber, argument as String
        )

    companion object {
        /** Step 1 of a passenger declaration: once the person is found the name fields lock (EmitCollector kind 9). */
        suspend fun run(fragment: BribeNorStep1Fragment) {
            // collect suspends the caller for as long as firstStepCompleted keeps emitting, and
            // each value goes to the same collector object.
            fragment.declarationsViewModel.firstStepCompleted.collect(app.ui.bindings.EmitCollector(9, fragment))
        }
    }
}
