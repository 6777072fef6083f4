package app.seltero

/** Direction of a passenger declaration; id is the regime number the server stores. */
enum class RegimeType(val id: Int) {
    ENTERING(1),
    LEAVING(2)
}
