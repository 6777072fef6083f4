package app.seltero

import com.zensazo.smartcustoms.R

/** Direction of a passenger declaration; id is the regime number the server stores, nameRes its label. */
enum class RegimeType(val id: Int, val nameRes: Int) {
    ENTERING(1, R.string.passenger_regime_entering),
    LEAVING(2, R.string.passenger_regime_leaving)
}
