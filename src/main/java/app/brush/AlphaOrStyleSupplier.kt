/*
 * Lazily yields either the whole style, when mode is nonzero, or only its alpha, when mode is
 * zero.
 */
package app.brush

internal class AlphaOrStyleSupplier(private val style: Style, private val mode: Int) :
    () -> Any {
    override fun invoke(): Any {
        return if (mode != 0) {
            style
        } else {
            style.alpha
        }
    }
}
