/*
 * Carries one article's nullable fields, read from JSON by Moshi and passed between Android
 * components as a Parcelable. A Parcel stores no field names, so writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Nullable Ints are written
 * with a leading 0/1 flag so that null survives the round trip.
 */
package com.zensazo.smartcustoms.data.media

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ArticleData(
    val id: String?,
    val headline: String?,
    val title: String?,
    val text: String?,
    val photo: String?,
    val url: String?,
    val date: String?,
    val images: List<String>?,
    val video: String?,
    val viewCount: Int?,
    val en: Int?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(headline)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(photo)
        dest.writeString(url)
        dest.writeString(date)
        // A null list is recorded in the parcel, and createStringArrayList reads it back as null.
        dest.writeStringList(images)
        dest.writeString(video)
        // Nullable ints are written as a presence flag followed by the value.
        if (viewCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(viewCount)
        }
        if (en == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(en)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ArticleData> {
        override fun createFromParcel(parcel: Parcel): ArticleData {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order
            // exactly. Each nullable Int reads its flag first and reads the value only when the
            // flag is not 0.
            return ArticleData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ArticleData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleData> = Creator()
    }
}
