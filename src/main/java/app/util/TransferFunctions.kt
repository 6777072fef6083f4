package app.util

/** Helpers of the colour transfer functions. */
object TransferFunctions {
    /** [x] limited to [low]..[high]. */
    fun clamp(x: Double, low: Double, high: Double): Double = if (x < low) low else if (x > high) high else x
}
