package app.coroutines

import I7.m3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class ContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Continuation<Any?>
) : uc.c_2(completion, context) {
    /**
     * The label is advanced before the block runs, so a resume after suspension takes the label 1
     * branch and returns the result.
     */
    private var label = 0

    // first resume runs the block, the second one hands back its result
    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                m3_2.b(result)
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                m3_2.b(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
