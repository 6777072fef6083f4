/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package result

/** A name with the specs recorded for it. */
class ResultHolder(val name: String, val specs: Map<*, *>)
