/*
 * Builds a continuation that has not yet started for a receiver-taking function. Compiled suspend
 * lambdas create their own. Any other function is wrapped in ReceiverCoroutine or
 * ContextCoroutine, depending on whether the completion's context is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

fun createCoroutineUnintercepted(
    block: Function2<Any?, Continuation<Any?>, Any?>,

    receiver: Continuation<Any?>,

    completion: Continuation<Any?>
    ): Continuation<Any?> {
    // Suspend lambdas already extend BaseContinuationImpl, so create returns a fresh instance
    // bound to the receiver and the completion.
    if (block is BaseContinuationImpl) return block.create(receiver, completion) as Continuation<Any?>
    val context = completion.context

    if (context === EmptyCoroutineContext)
        return ReceiverCoroutine(block, completion, receiver)


    return ContextCoroutine(completion, context, block, receiver)
}
/**
 * Only a ContinuationImpl can ask its context's interceptor for a wrapped continuation; any other
 * continuation is returned unchanged.
 */
fun Continuation<Any?>.intercepted(): Continuation<Any?> =
    (this as? ContinuationImpl)?.intercepted() ?: this

public inline val COROUTINE_SUSPENDED: Any get() = CoroutineSingletons.COROUTINE_SUSPENDED
