/*
 * Supplies values from a MeasurementHost on demand: kind 0 gives the host's position in the root,
 * kind 1 its stored position, both boxed as PackedOffset, and any other kind calls update and
 * returns Unit.
 */
package app.ui2

/** No-argument lambdas over a [MeasurementHost] merged into one class; [kind] selects the body. */
class ProviderLambda(
    @JvmField val owner: MeasurementHost,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val coordinates = MeasurementHost.findCoordinates(owner)
            val offset = if (coordinates != null) {
                placement.LayoutOps.positionInRoot(coordinates)
            } else {
                // With no coordinates from findCoordinates, the unspecified offset is returned
                // rather than null.
                geometry.PackedOffset.defaults.getUnspecified_F1C5BW0()
            }

            geometry.PackedOffset(offset)
        }

        1 -> {
            val offset = owner.position
            geometry.PackedOffset(offset)
        }

        else -> {
            owner.update()
            Unit
        }
    }
}
