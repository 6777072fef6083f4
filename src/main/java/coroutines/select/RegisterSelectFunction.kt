package coroutines.select

import Bc.TriFunction
import Mc.CoroutineBuilders
import Eb.HeaderTask
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

object RegisterSelectFunction : FunctionReferenceImpl(
    3,
    SelectDelay::class.java,
    "register",
    "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), TriFunction<Any?, Any?, Any?, Unit> {
    override fun invoke(
        selectDelay: Any?,
        select: Any?,
        ignored: Any?
    ) {
        selectDelay as SelectDelay
        @Suppress("UNCHECKED_CAST")
        select as SelectInstance<Unit>
        val timeMillis = selectDelay.timeMillis
        // A zero or negative delay selects this clause immediately during registration, and no
        // timer is scheduled.
        if (timeMillis <= 0L) {
            select.selectInRegistrationPhase(Unit)
            return
        }
        val timeout = HeaderTask(25,select, selectDelay, false)
        select as SelectImplementation<*>
        val context = select.context
        // Disposing the timer handle when the select completes stops it from firing after another
        // clause wins.
        select.disposeOnCompletion(CoroutineBuilders.getDelay(context).invokeOnTimeout(timeMillis, timeout, context))
    }
}
