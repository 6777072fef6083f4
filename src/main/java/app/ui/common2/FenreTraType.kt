package app.ui.common2

import com.zensazo.smartcustoms.R

/**
 * Kinds of customs payment. typeName is the type the server names a debt by (and valueOf reads),
 * paymentName the label shown. The picker offers the first six; ADVANCE, the advance payment,
 * comes last.
 */
enum class FenreTraType(val typeName: String, val paymentName: Int) {
    DECLARATION("DECLARATION", R.string.payment_type_declaration),
    VEHICLE("VEHICLE", R.string.payment_type_vehicle),
    PENALTY("PENALTY", R.string.payment_type_penalty),
    EXCISE("EXCISE", R.string.payment_type_excise),
    POSTAL("POSTAL", R.string.payment_type_postal),
    PASSENGER("PASSENGER", R.string.payment_type_passenger),
    RECYCLING("RECYCLING", R.string.payment_type_recycling),
    OTHER("OTHER", R.string.payment_type_other),
    ADVANCE("ADVANCE", R.string.payment_type_advance)
}
