/* Stand-in for library-internal types that R8 merged into the app's MiscUtils and BrushStyle; no served artifact holds them under these names. */
package app.image.codec

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

object ExecutorUtils {
    /** Shuts the executor down and waits for its tasks to end. */
    fun closeExecutor(executor: ExecutorService) {
        executor.shutdown()
        while (!executor.awaitTermination(1, TimeUnit.DAYS)) { }
    }
}
