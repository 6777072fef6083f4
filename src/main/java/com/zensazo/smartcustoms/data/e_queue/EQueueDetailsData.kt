package com.zensazo.smartcustoms.data.e_queue

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One e-queue booking as the legacy portal sends and takes it (capitalised keys). The booking form
 * edits it in place, so the fields are vars. phonePrefix and phoneBase are the two parts of
 * phoneNumber the form edits; they never travel in JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class EQueueDetailsData(
    @Json(name = "RegistrationSource") var registrationSource: Int? = null,
    @Json(name = "QueueType") var queueType: Int? = null,
    @Json(name = "UserId") var userId: String? = null,
    @Json(name = "Status") var status: String? = null,
    @Json(name = "BorderStatus") var borderStatus: String? = null,
    @Json(name = "Code") var code: String? = null,
    @Json(name = "CustomsCode") var customsCode: String? = null,
    @Json(name = "Direction") var direction: String? = null,
    @Json(name = "FullName") var fullName: String? = null,
    @Json(name = "Cityzenship") var cityzenship: String? = null,
    @Json(name = "DocumentType") var documentType: String? = null,
    @Json(name = "DocumentNumber") var documentNumber: String? = null,
    @Json(name = "BirthDate") var birthDate: String? = null,
    @Json(name = "PhoneCode") var phoneCode: String? = null,
    @Json(name = "PhoneNumber") var phoneNumber: String? = null,
    @Json(name = "AutoType") var autoType: String? = null,
    @Json(name = "AutoModel") var autoModel: String? = null,
    @Json(name = "AutoPlateNo") var autoPlateNo: String? = null,
    @Json(name = "ShassiNo") var shassiNo: String? = null,
    @Json(name = "OwnerCountry") var ownerCountry: String? = null,
    @Json(name = "IssueYear") var issueYear: String? = null,
    @Json(name = "OrderDay") var orderDay: String? = null,
    @Json(name = "TimeFrom") var timeFrom: String? = null,
    @Json(name = "TimeTo") var timeTo: String? = null,
    @Json(name = "AdultsCount") var adultsCount: Int? = null,
    @Transient var phonePrefix: String? = null,
    @Json(name = "TotalPayment") var totalPayment: Double? = null,
    @Transient var phoneBase: String? = null
) : Parcelable
