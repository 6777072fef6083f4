/* Stand-in for library-internal types that R8 merged into the app's ActionRunnable; no served artifact holds them under these names. */
package app.task

/** Told the result code of a finished task. */
fun interface TaskCallback {
    fun onResult(code: Int)
}

/** A surface that can be closed once its camera session ends. */
typealias DeferrableSurface = androidx.camera.core.impl.DeferrableSurface
