/*
 * Holds mutable identity-document fields for a request body, with pinOrDocumentNumber serialized
 * under the JSON name pin; reset() puts every property back to its constructor default so one
 * instance can be reused in place.
 */
package com.zensazo.smartcustoms.data.gooen

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddGooenBodyData(
    var birthDate: String? = "",
    var countryId: String? = "",
    var expiryDate: String? = null,
    var fatherName: String? = null,
    var issueAuthority: String? = null,
    var issuingDate: String? = null,
    var name: String? = null,
    @Json(name = "pin")
    var pinOrDocumentNumber: String? = "",
    var surname: String? = null,
    var serialNumber: String? = null,
    var address: String? = null,
) {
    /**
     * Must stay in step with the constructor defaults: three fields go back to empty strings, the
     * other eight to null.
     */
    fun reset() {
        this.apply {
            birthDate = ""
            countryId = ""
            expiryDate = null
            fatherName = null
            issueAuthority = null
            issuingDate = null
            name = null
            pinOrDocumentNumber = ""
            surname = null
            address = null
            serialNumber = null
        }
    }
}
