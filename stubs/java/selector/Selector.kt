/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package selector

/** How the camera picks an aspect ratio. */
interface AspectRatioStrategy

/** How the camera picks a resolution. */
interface ResolutionStrategy

/** Narrows the candidate resolutions. */
fun interface ResolutionFilter {
    fun filter(sizes: List<android.util.Size>, rotationDegrees: Int): List<android.util.Size>
}

/** The strategies a use case picks its resolution with; a mode of 0 is unset. */
class ResolutionSelector(
    val aspectRatioStrategy: AspectRatioStrategy?,
    val resolutionStrategy: ResolutionStrategy?,
    val resolutionFilter: ResolutionFilter?,
    val allowedResolutionMode: Int,
)
