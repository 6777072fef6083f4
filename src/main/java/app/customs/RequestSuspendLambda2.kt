/*
 * Chooses one suspend request by caseIndex for several view models and returns its untyped answer.
 * Each case casts viewModel to the type that owns the repository. A caseIndex paired with another
 * view model type throws ClassCastException.
 */
package app.customs

import com.zensazo.smartcustoms.data.customs_payment.PaymentDetailsBodyData

class RequestSuspendLambda2(
    private val caseIndex: Int,
    private val viewModel: MainViewModel2,
) {

    suspend fun invoke(): Any? = when (caseIndex) {
        0 -> {
            (viewModel as TaxViewModel).run {
                repository.calculateAutoTax(body)
            }
        }

        1 -> {
            (viewModel as FenreTraViewModel).run {
                // A missing type or document number is sent as an empty string rather than null.
                paymentRepository.checkPaymentDetails(
                    PaymentDetailsBodyData(
                        fenreTraType.value?.typeName ?: "",
                        documentNumber.value ?: ""
                    )
                )
            }
        }

        2 -> {
            (viewModel as CategoriesQuestionsViewModel).run {
                repository.fetchFaq(null)
            }
        }

        3 -> {
            (viewModel as RegistrationViewModel).run {
                repository.getSession()
            }
        }

        4 -> {
            (viewModel as RegistrationViewModel2).run {
                registrationRepository.checkDetails(checkDetailsBodyData)
            }
        }

        else -> {
            (viewModel as NotificationFilterViewModel).run {
                // Every index above 4, and any negative one, lands here.
                itemCache.getNotifications(tinNumber.value, registrationNumber.value)
            }
        }
    }
}
