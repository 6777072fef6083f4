package app.voen

/** One business certificate in the VOEN choice: its VOEN and the holder's position there. */
data class VoenItem(val voen: String, val positionName: String?) {
    /** The row text: "voen - position", or the VOEN alone without a position. */
    val label: String get() = if (positionName.isNullOrBlank()) voen else "$voen - $positionName"
}
