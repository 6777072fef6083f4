package api

/** A call's result, whatever its data type. */
typealias ApiResult = app.network.ApiResult<*>
