/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package camera

import selector.ResolutionSelector

/** The parts of a ResolutionSelector, to change before building a new one. */
class ResolutionSelectorBuilder {
    var aspectRatioStrategy: Any? = null
    var resolutionStrategy: Any? = null
    var resolutionFilter: Any? = null
    var allowedResolutionMode = 0

    companion object {
        fun from(selector: ResolutionSelector) = ResolutionSelectorBuilder().apply {
            aspectRatioStrategy = selector.aspectRatioStrategy
            resolutionStrategy = selector.resolutionStrategy
            resolutionFilter = selector.resolutionFilter
            allowedResolutionMode = selector.allowedResolutionMode
        }
    }
}
