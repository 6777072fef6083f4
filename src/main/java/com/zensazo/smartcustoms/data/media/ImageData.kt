/*
 * Wraps one nullable image string for Moshi JSON parsing and for transfer in an Android Parcel,
 * which writes and reads that single string.
 */
package com.zensazo.smartcustoms.data.media

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageData(
    val image: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageData> {
        override fun createFromParcel(parcel: Parcel): ImageData {
            // Reads back the one string that writeToParcel wrote, and a null written there comes
            // back as null.
            return ImageData(parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> = Creator()
    }
}
