/*
 * Holds one electronic queue booking as mutable, nullable properties, and derives a phone prefix
 * and the remaining digits from the full phone number when the object is built.
 */
package com.zensazo.smartcustoms.data.e_queue

import app.util.parsePhoneNumber

/**
 * Default values are evaluated left to right, so the last two properties can read phoneNumber;
 * direction starts at 1, and parsePhoneNumber runs once for each derived property when phoneNumber
 * is non-null.
 */
data class GeneralEqueueData(
    var id: Int? = null,
    var code: String? = null,
    var arriveTime: String? = null,
    var orderDay: String? = null,
    var direction: Int? = 1,
    var crossPoint: String? = null,
    var crossType: String? = null,
    var customsCode: String? = null,
    var passangerCount: Int? = null,
    var price: Int? = null,
    var cityzenship: String? = null,
    var phonePrefixPosition: Int? = null,
    var phoneNumber: String? = null,
    var forignpassport: String? = null,
    var birthDate: String? = null,
    var nameSurnameFather: String? = null,
    var manufactureYear: String? = null,
    var autoPlateNumber: String? = null,
    var autoMark: String? = null,
    var autoCountry: String? = null,
    var timeId: Int? = null,
    // Prefix and remaining digits are split out of phoneNumber unless given explicitly
    @Transient var phonePrefix: String? = phoneNumber?.let { parsePhoneNumber(it).first },
    @Transient var phoneNumberAll: String? = phoneNumber?.let { parsePhoneNumber(it).second }
)
