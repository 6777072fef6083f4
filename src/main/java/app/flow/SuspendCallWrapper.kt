/*
 * Runs one of several suspend operations chosen by the integer type, casting owner and input to
 * the types that case needs and returning that call's result. Types 1 to 18 pass input, or a body
 * built from it, to an object held by a view model. Type 0 attaches a paging load state to a P0_2
 * and collects its flow. Any other type emits a stored value to a flow collector. An owner or
 * input of the wrong type for the chosen case fails at its cast.
 */
package app.flow

import L2.K0_2
import L2.P0_2
import android.util.Log
import app.model.ListRequest
import app.ui.common2.PageAccess
import ed.FormData
import app.ui.bindings.EmitCollector
import app.customs.ArticlesViewModel
import app.customs.AuthViewModel
import app.customs.CategoriesQuestionsViewModel
import app.customs.FenreTraViewModel
import app.customs.DeclarationViewModel
import app.customs.ElectronQueueViewModel
import app.customs.HasAccessViewModel
import app.customs.ImeiViewModel
import app.customs.MainViewModel
import app.customs.MainViewModel2
import app.customs.OtpViewModel
import app.customs.BribeNorViewModel
import app.customs.PaymentViewModel
import app.customs.RegistrationViewModel
import com.zensazo.smartcustoms.data.ApplicationBodyData
import com.zensazo.smartcustoms.data.ApplicationOtpBodyData
import com.zensazo.smartcustoms.data.ForeignLoginOtpBodyData
import com.zensazo.smartcustoms.data.asan.LoginBodyData
import com.zensazo.smartcustoms.data.parcels.ParcelData
import com.zensazo.smartcustoms.data.parcels.ParcelDetailsBodyData
import com.zensazo.smartcustoms.data.passenger_declaration.PersonBodyData
import com.zensazo.smartcustoms.data.registration.RegistrationData
import com.zensazo.smartcustoms.data.smart_bot.AddNewGoodBodyData
import com.zensazo.smartcustoms.data.smart_bot.FeedbackBodyData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend block whose work is selected by [type] and carried out on [owner] with [input].
 */
class SuspendCallWrapper(val owner: Any, val input: Any?, val type: Int) : suspend () -> Any? {
    /**
     * The casts to Ref.ObjectRef<Any?> and FlowCollector<Any?> cannot be checked at runtime, hence
     * the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        return when (type) {
            0 -> {
                val pager = owner as P0_2
                val loadState = input as K0_2<*>
                // The receiver is stored before collection starts, so accesses through P0_2.b are
                // passed to it while the flow runs.
                pager.d = loadState.receiver
                // Suspends until the flow completes.
                loadState.flow.collect(EmitCollector(3, pager))
            }
            1 -> {
                (owner as MainViewModel2).dictionaryRepository.fetchDictionaryResult(input as List<*>)
            }
            2 -> {
                val imeiInfoBody = input as String?
                (owner as ImeiViewModel).repository.getImeiInfo(imeiInfoBody)
            }
            3 -> {
                (owner as OtpViewModel).repository.submitApplication(input as ApplicationBodyData)
            }
            4 -> {
                (owner as OtpViewModel).run { repository.confirmApplicationOtp(ApplicationOtpBodyData("email", this@SuspendCallWrapper.input as String?, preferences.language)) }
            }
            5 -> {
                (owner as FenreTraViewModel).paymentRepository.getPaymentDetails(input as String)
            }
            6 -> {
                PaymentViewModel.accessFenreTraRepository(owner as PaymentViewModel).getPaymentDetails(input as String)
            }
            7 -> {
                val parcelData = input as ParcelData
                (owner as DeclarationViewModel).declarationRepository.getParcelDetails(
                    ParcelDetailsBodyData(
                        parcelData.sender?.trackingId?.toString() ?: "",
                        parcelData.sender?.carrierCompany ?: 0
                    )
                )
            }
            8 -> {
                val request = input as ListRequest
                (owner as ElectronQueueViewModel).eQueueRepository.fetchListByName(request)
            }
            9 -> {
                (owner as CategoriesQuestionsViewModel).repository.fetchFaq(input as Int?)
            }
            10 -> {
                (owner as AuthViewModel).authRepository.verifyForeignLoginOtp(input as ForeignLoginOtpBodyData)
            }
            11 -> {
                (owner as AuthViewModel).authRepository.asanLogin(input as LoginBodyData)
            }
            12 -> {
                (owner as ArticlesViewModel).repository.getMedia(input as String, 1, 50)
            }
            13 -> {
                Log.e("cyneRio", "viewmodel")
                (owner as HasAccessViewModel).pageAccessRepository.getPageAccess((input as PageAccess).url)
            }
            14 -> {
                val personBodyData = input as PersonBodyData
                val bribeNorViewModel = owner as BribeNorViewModel
                val repositoryOf = BribeNorViewModel.repositoryOf(bribeNorViewModel)
                val passportNo = personBodyData.passportNo ?: ""
                // The prefix and number are joined with no separator, so "+1" and "5550100" give
                // "+15550100". A null passport number becomes an empty string.
                val phoneNumber = personBodyData.phonePrefix + personBodyData.phoneNumber
                repositoryOf.findPerson(passportNo, phoneNumber)
            }
            15 -> {
                (owner as RegistrationViewModel).repository.register(input as RegistrationData)
            }
            16 -> {
                (owner as RegistrationViewModel).repository.uploadForm(input as FormData)
            }
            17 -> {
                (owner as MainViewModel).rentaToRepository.addNewGood(input as AddNewGoodBodyData)
            }
            18 -> {
                (owner as MainViewModel).rentaToRepository.sendFeedback(input as FeedbackBodyData)
            }
            else -> {
                // Fallback case: input holds the pending value and owner is the collector it goes
                // to.
                val ref = input as Ref.ObjectRef<Any?>
                val collector = owner as FlowCollector<Any?>
                var value: Any? = ref.element
                // The marker value stands for a stored null.
                if (value === Qc.c_2.b) {
                    value = null
                }
                collector.emit(value)
                // Clearing the element after emit returns drops the reference, so the value is not
                // held by the ref afterward.
                ref.element = null
                Unit
            }
        }
    }
}
