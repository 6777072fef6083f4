package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

fun createCoroutineUnintercepted(
    block: Function2<Any?, Continuation<Any?>, Any?>,

    receiver: Continuation<Any?>,

    completion: Continuation<Any?>
    ): Continuation<Any?> {
    // Blocks that can create their own coroutine do so. Otherwise, the wrapper is chosen by
    // whether the completion's context is empty.
    if (block is uc.a_2) return block.create(receiver, completion)
    val context = completion.context

    if (context === EmptyCoroutineContext)
        return ReceiverCoroutine(block, completion, receiver)


    return ContextCoroutine(completion, context, block, receiver)
}
fun Continuation<Any?>.intercepted(): Continuation<Any?> =
    (this as? uc.c_2)?.intercepted() ?: this

public inline val COROUTINE_SUSPENDED: Any get() = CoroutineSingletons.COROUTINE_SUSPENDED
