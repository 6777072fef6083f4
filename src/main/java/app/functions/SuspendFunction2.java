package app.functions;

import kotlin.coroutines.Continuation;

/** A suspending function of two arguments, as the JVM sees it (the continuation comes last). */
public interface SuspendFunction2<P1, P2, R> {
    Object invoke(P1 p1, P2 p2, Continuation<? super R> continuation);
}
