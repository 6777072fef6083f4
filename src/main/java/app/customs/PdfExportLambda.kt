/*
 * Builds the request step of [CyneRioViewModel]'s loads. Variant 0 exports a PDF of the applied
 * filter, and any other variant fetches the operation types.
 */
package app.customs

import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.electron_account.PdfExportBodyData

private suspend fun pdfExportLambda(
    variant: Int,
    owner: CyneRioViewModel,
) = when (variant) {
    0 -> {
        val simpleDateFormat = owner.dateFormat
        val cyneRioRepository = owner.repository
        val str = owner.appliedFilter.gbNo
        val date1 = owner.appliedFilter.fromDate
        val format = simpleDateFormat.format(date1)
        val format2 = simpleDateFormat.format(owner.appliedFilter.toDate)
        val operationType: DictionaryData? = owner.appliedFilter.operationType
        // With no operation type chosen, the export is sent with a null type.
        val num = if (operationType != null) {
            operationType.type
        } else {
            null
        }

        // The to-date goes in the third argument and the from-date in the last, both formatted
        // with owner.dateFormat.
        val pdfExportBodyData = PdfExportBodyData(
            null,
            str,
            format2,
            null,
            num,
            format
        )
        cyneRioRepository.exportPdf(pdfExportBodyData)
    }
    else -> owner.repository.fetchOperationTypes()
}

/** The request step of [CyneRioViewModel]'s loads: [variant] 0 exports the PDF, others fetch the operation types. */
class PdfExportLambda(private val owner: CyneRioViewModel, private val unused: Any?, private val variant: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = pdfExportLambda(variant, owner)
}
