package extensions

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The date picker's day (UTC midnight) as midnight of the same calendar day in the device's zone. */
fun pickedDay(utcMillis: Long): Date {
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    utc.timeInMillis = utcMillis
    val local = Calendar.getInstance()
    local.clear()
    local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
    return local.time
}

/** This date's day in the form the date picker selects it (UTC midnight of the same calendar day). */
fun Date.asPickerDay(): Long = time + TimeZone.getDefault().getOffset(time)
