/* Stand-in for a library-internal type that R8 merged into the app's ActionRunnable; no served artifact holds it under this name. */
package app.task

/** Told the result code of a finished task. */
fun interface TaskCallback {
    fun onResult(code: Int)
}
