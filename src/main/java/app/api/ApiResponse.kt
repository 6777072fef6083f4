/*
 * Lets code in app.api write app.network.ApiResult as ApiResponse; it is the same type.
 */
package app.api

typealias ApiResponse<T> = app.network.ApiResult<T>
