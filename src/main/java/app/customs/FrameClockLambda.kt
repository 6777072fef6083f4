package app.customs

import kotlinx.coroutines.delay

/**
 * Ждёт около одного кадра (16 мс) и вызывает [block] с текущим [System.nanoTime]
 */
suspend fun <T> runFrameBlock(block: (frameTimeNanos: Long) -> T): T {
    delay(16L)
    // The timestamp is read after the delay, so it reflects the wake-up time.
    return block(System.nanoTime())
}

/**
 * Исполняет [block] и возвращает его результат
 */
suspend fun <T> runSuspendBlock(block: suspend () -> T): T {
    return block()
}
