package app.cynerio.ui

import com.zensazo.smartcustoms.R

/** Account types of the personal account page: [typeName] as the server sends it, [title] to show when it sends none. */
enum class CyneRioType(val typeName: String, val title: Int) {
    BALANCE("1", R.string.cynerio_type_balance),
    OVER_PAYMENT("2", R.string.cynerio_type_over_payment),
    DEPT("3", R.string.cynerio_type_dept),
    CALCULATED("4", R.string.cynerio_type_calculated),
    CUSTOMS_DUTY("5", R.string.cynerio_type_customs_duty),
    EXCISE("6", R.string.cynerio_type_excise),
    CUSTOMS_FEE("7", R.string.cynerio_type_customs_fee),
    VAT("8", R.string.cynerio_type_vat),
    ELECTRON("9", R.string.cynerio_type_electron),
    ELECTRON_VAT("10", R.string.cynerio_type_electron_vat),
    STAMP_DUTY("0", R.string.cynerio_type_stamp_duty)
}
