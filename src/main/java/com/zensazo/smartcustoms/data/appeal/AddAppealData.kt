/*
 * Holds the fields of one appeal form in mutable properties; reset() returns them to their
 * starting values and deletes any attached local file. Fields marked @Transient stay out of JSON,
 * and remoteFileName travels under the key doc.
 */
package com.zensazo.smartcustoms.data.appeal

import java.io.File

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAppealData(
    var typeId: Long? = null,
    var destinationId: Long? = null,
    var note: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    @Transient
    var doc: File? = null,
    var fullName: String? = null,
    var firmName: String? = null,
    var positionName: String? = null,
    var phonePrefix: String = "+994",
    @Json(name = "doc")
    var remoteFileName: String? = null,
    var id: Long? = null,
    @Transient
    var fileName: String? = null,
    @Transient
    var additionalFileName: String? = null
) {

    companion object {
        const val DEFAULT_DESTINATION_ID = 10000L
    }

    fun reset() {
        typeId = null
        destinationId = null
        note = null
        email = null
        phoneNumber = null
        // Removes the attached file from disk before dropping the reference; remoteFileName and id
        // are left unchanged.
        doc?.delete()
        doc = null
        fullName = null
        firmName = null
        positionName = null
        phonePrefix = "+994"
        fileName = null
        additionalFileName = null
    }

}
