/*
 * Stores either a Lifecycle or a continuation in target, and the constructor used sets mode so
 * that each callback's cast matches what was stored. In mode 0 the first onResume posts
 * DelayedTask(2) to the main looper with a 500 ms delay and then removes this observer, so the
 * post happens once. The EmojiCompatInitializer argument is not kept. In mode 1, onStart resumes
 * the continuation with Unit.
 */
package app.startup

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import tasks.DelayedTask

/**
 * Lifecycle observer with two modes: mode 0 posts a delayed task on resume and then
 * detaches from the lifecycle, mode 1 resumes a waiting continuation on start.
 */
class OwnerLifecycleObserver : DefaultLifecycleObserver {
    @JvmField
    val mode: Int

    @JvmField
    val target: Any

    override fun onResume(owner: LifecycleOwner) {
        val n0 = this.mode
        if (n0 != 0) return
        // From API 28 the handler is created through AsyncHandlerFactory.createAsync.
        val handler = if (Build.VERSION.SDK_INT >= 28) {
            AsyncHandlerFactory.createAsync(Looper.getMainLooper())
        } else {
            Handler(Looper.getMainLooper())
        }
        handler.postDelayed(DelayedTask(2), 500L)
        (this.target as Lifecycle).removeObserver(this)
    }

    constructor(emojiCompatInitializer: EmojiCompatInitializer, lifecycle: Lifecycle) {
        this.mode = 0
        this.target = lifecycle
    }

    override fun onStart(owner: LifecycleOwner) {
        val n0 = this.mode
        if (n0 == 0) return
        @Suppress("UNCHECKED_CAST")
        (this.target as CancellableContinuation<Unit>).resume(Unit)
    }

    constructor(continuation: CancellableContinuation<Unit>) {
        this.mode = 1
        this.target = continuation
    }
}
