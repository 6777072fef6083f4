/*
 * Carries a tracking history array and its declaration number as required navigation arguments.
 * fromBundle rebuilds them from a Bundle and throws IllegalArgumentException when either key is
 * absent or maps to null.
 */
package ui.tracking

import androidx.navigation.NavArgs
import android.os.Bundle
import com.zensazo.smartcustoms.data.declaration.TrackingHistoryResponseData

data class TrackingHistoryFragmentArgs(
    val data: Array<TrackingHistoryResponseData>,
    val declarationNo: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingHistoryFragmentArgs {
            bundle.classLoader = TrackingHistoryFragmentArgs::class.java.classLoader
            val __data : Array<TrackingHistoryResponseData>?
            if (bundle.containsKey("data")) {
                // The array comes back as Parcelable elements, so each is cast to
                // TrackingHistoryResponseData and the list is turned back into a typed array. An
                // element of another type throws ClassCastException, and a null array falls
                // through to the null check below.
                __data = bundle.getParcelableArray("data")?.map {it as TrackingHistoryResponseData}?.toTypedArray()
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // declarationNo goes through the same absent-versus-null checks, with its own message
            // for each case.
            val __declarationNo : String?
            if (bundle.containsKey("declarationNo")) {
                __declarationNo = bundle.getString("declarationNo")
                if (__declarationNo == null) {
                    throw IllegalArgumentException("Argument \"declarationNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"declarationNo\" is missing and does not have an android:defaultValue")
            }
            return TrackingHistoryFragmentArgs(__data, __declarationNo)
        }
    }
}
