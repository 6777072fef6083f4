package app.util

import android.os.Build

/** What the app tells the servers about the device it runs on (the "cfrv" request header). */
object ClientInfo {
    @JvmStatic
    fun deviceInfo(): String =
        "Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}"
}
