/*
 * Registers a SelectDelay clause with a select. A delay of zero or less selects the clause at
 * once, during registration. A longer delay schedules a timeout on the context's Delay that tries
 * to select the clause later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutines.select

import kotlinx.coroutines.delay
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.selects.SelectInstance

object RegisterSelectFunction : FunctionReferenceImpl(
    3,
    SelectDelay::class.java,
    "register",
    "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        selectDelay: Any?,
        select: Any?,
        ignored: Any?
    ) {
        selectDelay as SelectDelay
        @Suppress("UNCHECKED_CAST")
        select as SelectInstance<Unit>
        val timeMillis = selectDelay.timeMillis
        // For example, 0 or -5 wins at once and schedules nothing.
        if (timeMillis <= 0L) {
            select.selectInRegistrationPhase(Unit)
            return
        }
        val timeout = Runnable { select.trySelect(selectDelay, Unit) }
        val context = select.context
        // Disposing the handle when the select completes cancels the pending timeout if another
        // clause wins first.
        select.disposeOnCompletion(context.delay.invokeOnTimeout(timeMillis, timeout, context))
    }
}
