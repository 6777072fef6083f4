package app.seltero

import com.zensazo.smartcustoms.R

/** The status colours of a passenger declaration row: [text] is the server's operationColor. */
enum class PassengerOperationStatus(val text: String, val color: Int, val colorText: Int) {
    GREEN("green", R.color.passenger_status_green_bg, R.color.passenger_status_green),
    YELLOW("yellow", R.color.passenger_status_yellow_bg, R.color.passenger_status_yellow),
    RED("red", R.color.another_red, R.color.red),
    PURPLE("purple", R.color.passenger_status_purple_bg, R.color.passenger_status_purple)
}
