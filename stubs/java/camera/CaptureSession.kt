/* Stand-in for library-internal types that R8 merged into the app's ActionRunnable; no served artifact holds them under these names. */
package camera

import androidx.camera.core.impl.DeferrableSurface

/** The state of one camera capture session, as a set of sessions holds it. */
interface SessionState

/** A camera capture session: its lock, whether it is open, and the surfaces it uses. */
class CaptureSession : SessionState {
    private val lock = Any()
    private var open = false
    private val surfaces = ArrayList<DeferrableSurface>()

    fun getLock(): Any = lock
    fun isCameraCaptureSessionOpen() = open
    fun getDeferrableSurfaces(): List<DeferrableSurface>? = surfaces
    fun open(with: List<DeferrableSurface>) { synchronized(lock) { surfaces.clear(); surfaces.addAll(with); open = true } }
    fun debugLog(message: String) { android.util.Log.d("CaptureSession", message) }
}
