package app.coroutines

import I7.m3_2
import kotlin.coroutines.Continuation

class ReceiverCoroutine(
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>,
    private val receiver: Continuation<Any?>
) : uc.g_2(completion) {
    private var label = 0

    // first resume runs the block, the second one hands back its result
    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                m3_2.b(result)
                // This object is passed as the block's continuation, so if the block suspends, its
                // result returns here through the label 1 branch.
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
