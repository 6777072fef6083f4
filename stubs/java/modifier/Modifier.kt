/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package modifier

/** A chain of UI modifiers. */
interface Modifier

/** The empty modifier. */
class ModifierCompanion private constructor() : Modifier {
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
    }
}

/** Two modifiers applied outer first, then inner. */
class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier
