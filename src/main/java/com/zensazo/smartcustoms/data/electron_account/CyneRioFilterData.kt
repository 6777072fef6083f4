/*
 * Mutable search filter with a required date range, an optional operation type and gbNo.
 */
package com.zensazo.smartcustoms.data.electron_account

import com.zensazo.smartcustoms.data.dictionary.DictionaryData

import java.util.Date

data class CyneRioFilterData (
    var fromDate: Date,
    var toDate: Date,
    var operationType: DictionaryData?,
    var gbNo: String?,
)
