/*
 * Person record whose five string fields can each be null, for example when the key is absent from
 * the JSON.
 */
package com.zensazo.smartcustoms.data.check_confirmation_2_step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonInfoData(
    val name: String?,
    val surname: String?,
    val patronymic: String?,
    val sex: String?,
    val birthDate: String?
)
