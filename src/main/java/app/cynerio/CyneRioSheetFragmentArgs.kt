/*
 * Rebuilds the sheet screen's navigation arguments from a Bundle. fromBundle reads the
 * "operationList" parcelable array and the "title" string. It throws IllegalArgumentException when
 * either key is missing or holds null, since neither has a default value.
 */
package app.cynerio

import android.os.Bundle
import com.zensazo.smartcustoms.data.electron_account.CyneRioSheetSingleItemData
import androidx.navigation.NavArgs

/**
 * As a data class with an Array property, equals and hashCode compare operationList by array
 * identity, not element by element.
 */
data class CyneRioSheetFragmentArgs(

    val operationList: Array<CyneRioSheetSingleItemData>,
    val title: String

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CyneRioSheetFragmentArgs {
            // The bundle needs this class loader before it can unparcel
            // CyneRioSheetSingleItemData entries.
            bundle.classLoader = CyneRioSheetFragmentArgs::class.java.classLoader
            val __operationList: Array<CyneRioSheetSingleItemData>?
            if (bundle.containsKey("operationList")) {
                val parcelableArray = bundle.getParcelableArray("operationList")
                // Each element is cast, so any Parcelable of another type makes this throw
                // ClassCastException instead of IllegalArgumentException.
                __operationList = parcelableArray
                    ?.map { it as CyneRioSheetSingleItemData }
                    ?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"operationList\" is missing and does not have an android:defaultValue")
            }
            // This is reached only when the key exists but its stored value is null.
            if (__operationList == null) {
                throw IllegalArgumentException("Argument \"operationList\" is marked as non-null but was passed a null value.")
            }
            val __title: String?
            if (bundle.containsKey("title")) {
                // A key holding a non-String value also yields null here and so fails at the next
                // check.
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            if (__title == null) {
                throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            }
            return CyneRioSheetFragmentArgs(__operationList, __title)
        }
    }
}
