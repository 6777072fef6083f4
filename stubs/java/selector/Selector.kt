/* Stand-in for a library-internal type that R8 merged into the app's MiscUtils; no served artifact holds it under this name. */
package selector

import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.core.resolutionselector.ResolutionStrategy

/** The strategies a use case picks its resolution with; a mode of 0 is unset. */
class ResolutionSelector(
    val aspectRatioStrategy: AspectRatioStrategy?,
    val resolutionStrategy: ResolutionStrategy?,
    val resolutionFilter: ResolutionFilter?,
    val allowedResolutionMode: Int,
)
