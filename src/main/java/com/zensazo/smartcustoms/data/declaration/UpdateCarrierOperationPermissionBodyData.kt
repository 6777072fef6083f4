/*
 * Holds an optional declaration number, note and permission flag, each defaulting to null.
 */
package com.zensazo.smartcustoms.data.declaration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)data class UpdateCarrierOperationPermissionBodyData(val declarationNo:Long?=null,val note:String?=null,val permission:Boolean?=null)
