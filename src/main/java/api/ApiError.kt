package api

/** Base of every failed call's result (see app.network.ApiResult). */
abstract class ApiError : app.network.ApiResult<Nothing>()
