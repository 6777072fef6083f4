package app.customs

/** What a repository call hands back (ApiSuccess with the data, or an api.ApiError), by its data type. */
typealias Resource<T> = app.network.ApiResult<T>
