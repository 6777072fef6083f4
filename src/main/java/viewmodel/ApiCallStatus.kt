package viewmodel

/** Progress of a view model's API call, as the login screen shows it (overlay on while in progress). */
enum class ApiCallStatus {
    IS_IN_PROGRESS,
    IS_FINISHED
}
