/*
 * Picks one repository query by caseIndex and returns its result untyped. Indexes 2 to 5 fetch
 * account operations of a fixed AccountOperationType. Every other index fetches payments of a
 * fixed PaymentType, further narrowed by the view model's appliedFilter. Each query receives
 * subtypeName and itemName, which must be non-null; otherwise invoke throws a NullPointerException
 * before the repository is called.
 */
package app.customs

import payment.AccountOperationType
import payment.PaymentType

/** Fetches the payment or account operations selected by [caseIndex]. */
class PaymentListLoader(
    val `object`: CyneRioViewModel,
    val subtypeName: String?,
    val itemName: String?,
    val currency: String?,
    val caseIndex: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The when is an expression, so whatever the chosen repository call returns is what invoke
        // returns.
        return when (caseIndex) {
            0 -> {
                // The payment type supplies both the first argument (type) and the fourth
                // (custCode). gbNo and operationType are read from appliedFilter when invoke runs,
                // so a filter changed before then is the one that gets used.
                val paymentType = PaymentType.ElectronVAT
                `object`.repository.getPayments(
                    paymentType.type,
                    subtypeName!!,
                    itemName!!,
                    paymentType.custCode,
                    `object`.appliedFilter.gbNo,
                    `object`.appliedFilter.operationType?.type
                )
            }
            1 -> {
                val paymentType = PaymentType.StampDuty
                `object`.repository.getPayments(
                    paymentType.type,
                    subtypeName!!,
                    itemName!!,
                    paymentType.custCode,
                    `object`.appliedFilter.gbNo,
                    `object`.appliedFilter.operationType?.type
                )
            }
            // Account-operation queries take only the type and the two strings, so appliedFilter
            // has no effect here. For example, caseIndex 4 queries DEPT.
            2 -> `object`.repository.getAccountOperations(AccountOperationType.BALANCE.type, subtypeName!!, itemName!!)
            3 -> `object`.repository.getAccountOperations(AccountOperationType.OVER_PAYMENT.type, subtypeName!!, itemName!!)
            4 -> `object`.repository.getAccountOperations(AccountOperationType.DEPT.type, subtypeName!!, itemName!!)
            5 -> `object`.repository.getAccountOperations(AccountOperationType.CALCULATED.type, subtypeName!!, itemName!!)
            // Index 6 resumes the payment queries, using the same argument layout as cases 0 and
            // 1.
            6 -> {
                val paymentType = PaymentType.CustomsDuty
                `object`.repository.getPayments(
                    paymentType.type,
                    subtypeName!!,
                    itemName!!,
                    paymentType.custCode,
                    `object`.appliedFilter.gbNo,
                    `object`.appliedFilter.operationType?.type
                )
            }
            7 -> {
                val paymentType = PaymentType.Excise
                `object`.repository.getPayments(
                    paymentType.type,
                    subtypeName!!,
                    itemName!!,
                    paymentType.custCode,
                    `object`.appliedFilter.gbNo,
                    `object`.appliedFilter.operationType?.type
                )
            }
            8 -> {
                val paymentType = PaymentType.CustomsFee
                `object`.repository.getPayments(
                    paymentType.type,
                    subtypeName!!,
                    itemName!!,
                    paymentType.custCode,
                    `object`.appliedFilter.gbNo,
                    `object`.appliedFilter.operationType?.type
                )
            }
            9 -> {
                val paymentType = PaymentType.Vat
                `object`.repository.getPayments(
                    paymentType.type,
                    subtypeName!!,
                    itemName!!,
                    paymentType.custCode,
                    `object`.appliedFilter.gbNo,
                    `object`.appliedFilter.operationType?.type
                )
            }
            else -> {
                // Any index not listed, such as 10 or -1, lands here and queries
                // PaymentType.Electron, so no index is rejected.
                val paymentType = PaymentType.Electron
                `object`.repository.getPayments(
                    paymentType.type,
                    subtypeName!!,
                    itemName!!,
                    paymentType.custCode,
                    `object`.appliedFilter.gbNo,
                    `object`.appliedFilter.operationType?.type
                )
            }
        }
    }
}
