package com.zensazo.smartcustoms.data

import vb.o_2

/**
 * There are no defaults, so the adapter passes null for any absent key.
 */
@o_2(generateAdapter = true)
data class BaseResponseData<T, E>(
    val code: Long?,
    val data: T,
    val exception: E
)
