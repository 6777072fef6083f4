/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package com.google.android.gms.internal.measurement

/** A builder of a named spec holder: x the name, w the specs recorded so far. */
class t_2(@JvmField var x: Any?) {
    @JvmField var w: Any? = null
}
