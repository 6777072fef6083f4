package app.customs

import com.zensazo.smartcustoms.R

/** The calculator's commerce choice: [type] as the duty API takes it, [id] the radio button that picks it. */
enum class CommerceType(val type: String, val id: Int) {
    NON_FREE("nonFree", R.id.calc_radio_non_free),
    FREE("free", R.id.calc_radio_free)
}
