/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package lifecycle

/** A registered class's flags (second registry). */
class ClassSpecOther(val value: Int)
