package com.zensazo.smartcustoms.data.declaration

import json.JsonClassAnnotation

/**
 * Every property defaults to null, so any JSON key may be missing.
 */
@JsonClassAnnotation(generateAdapter=true)data class UpdateCarrierOperationPermissionBodyData(val declarationNo:Long?=null,val note:String?=null,val permission:Boolean?=null)
