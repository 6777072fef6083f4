package com.zensazo.smartcustoms.ui.fragments.customs_payment

import androidx.navigation.NavDirections
import app.ui.common2.FenreTraType
import app.util.DialogArgsFactory
import com.zensazo.smartcustoms.data.dictionary.DictionaryData

/**
 * The payment type picker of the customs payment form: each FenreTraType, shown by its label; the
 * chosen one comes back under KEY_CHOSEN_ITEM with the type's name as shortName.
 */
internal val FenreTraFragment.CustomsDialogOption: NavDirections
    get() = DialogArgsFactory.create(
        FenreTraType.values().map { type ->
            DictionaryData(code = type.typeName, name = getString(type.paymentName), shortName = type.name)
        }.toTypedArray(),
        510
    )
