package com.zensazo.smartcustoms.data

import vb.o_2

/**
 * Both fields are required. The adapter throws if either is absent or null.
 */
@o_2(true)
data class ForeignLoginBodyData(
    val phoneNumber : String,
    val password : String
)
