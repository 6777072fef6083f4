/*
 * Picks one repository call by caseId and returns its result as Any. It casts owner to the view
 * model that case expects and casts ref and argument to that call's inputs. Only case 0 touches
 * the main thread, to flag a refresh before the appeals request starts. Case 3 builds a multipart
 * upload whose media type depends on the file name. A mismatched owner or argument type throws
 * ClassCastException when the cast runs.
 */
package app.customs

import com.zensazo.smartcustoms.data.SendOtpForgotPasswordBodyData
import com.zensazo.smartcustoms.data.appeal.GetAppealsBodyData
import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsBodyData
import com.zensazo.smartcustoms.data.customs_payment.StartPaymentBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.BribeNorFileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * caseId selects the branch, ref and argument are that branch's two inputs, and owner is the view
 * model whose repository is called; none of them is checked before the casts.
 */
internal class ApiRequestCoroutine(private val caseId: Int, private val ref: String?, private val argument: Any?, private val owner: Any?) {

    /**
     * Only case 0 switches dispatcher; every other case makes its repository call in the caller's
     * coroutine context.
     */
    suspend operator fun invoke(): Any {
        // Any caseId outside 0 to 8, such as 9 or -1, ends in fetchGoods, with argument cast to a
        // nullable Int and ref passed uncast.
        when (this.caseId) {
            0 -> {
                // Marks the appeals as refreshing on the main thread and waits for it before the
                // appeals request starts.
                withContext(Dispatchers.Main) { (owner as AppealViewModel).refreshingMutable.value = true }
                // The refreshing flag set above is cleared by AppealCoroutine branch 2 when the
                // appeals arrive.
                return (this.owner as AppealViewModel).appealRepository.getAppeals(GetAppealsBodyData((this.ref as String), ((this.argument as String))), Int.MAX_VALUE)
            }
            1 -> return (this.owner as FenreTraViewModel).paymentRepository.submitPaymentDetails(PaymentDetailsBodyData((this.ref as String),((this.argument as String))))
            2 -> return (this.owner as PaymentViewModel).fenreTraRepository.startPayment(StartPaymentBodyData("SimplifiedDeclaration", (this.ref as String), ((this.argument as String))))
            3 -> {
                val file: File = this.argument as File
                // Sends ref and the constant "1" as plain-text parts, plus the file as a form part
                // named Doc.
                return (this.owner as DeclarationViewModel).declarationRepository.uploadFile(
                    (this.ref as String).toRequestBody("text/plain".toMediaTypeOrNull()),
                    "1".toRequestBody("text/plain".toMediaTypeOrNull()), when {
                        file.name.endsWith("pdf") -> MultipartBody.Part.createFormData("Doc", file.name, file.asRequestBody("application/pdf".toMediaTypeOrNull()))
                        file.name.endsWith("docx") -> MultipartBody.Part.createFormData("Doc", file.name, file.asRequestBody("application/vnd.openxmlformats-officedocument.wordprocessingml.document".toMediaTypeOrNull()))
                        else -> MultipartBody.Part.createFormData("Doc", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
                    })
            }

            4 -> return (this.owner as AuthViewModel).authRepository.submitWithAttachment((this.ref as String).toRequestBody("text/plain".toMediaTypeOrNull()), ((this.argument as String)))
            5 -> return (this.owner as ArticlesViewModel).repository.getPost((this.ref as String), ((this.argument as String)))
            6 -> return (this.owner as BribeNorViewModel).repository.getFile((this.ref as String), (this.argument as BribeNorFileData).id.toString())
            7 -> return (this.owner as RegistrationViewModel2).registrationRepository.sendOtpForgotPassword(SendOtpForgotPasswordBodyData((this.ref as String), ((this.argument as String))))
            // After the cast, owner is smart-cast, and selectedGoods is read at the moment of the
            // call.
            8 -> return (this.owner as MainViewModel).rentaToRepository.sendGoods((this.ref as String), ((this.argument as String)), this.owner.selectedGoods.value)
            else -> return (this.owner as MainViewModel).rentaToRepository.fetchGoods(((this.argument as Int?)), this.ref)
        }
    }

}
