/*
 * Lets callers write a call's result as ApiResponse<T>, the same type as app.network.ApiResult<T>.
 */
package api

typealias ApiResponse<T> = app.network.ApiResult<T>
