package api

/** A call's result, whatever its data type. */
typealias NetworkResult = app.network.ApiResult<*>
