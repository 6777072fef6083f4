package app.util

// Runs the block in the caller's thread; returns the suspension marker or the coroutine's completed result
internal fun runBlockUndispatched(coroutine: Rc.v_2, receiver: Rc.v_2, block: Bc.e_2): Any? {
    // A throwable from the block is caught and wrapped rather than thrown here.
    val result: Any? = try {
        block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
        Mc.v_2(e, false)
    }
    // A suspension from the block passes straight through.
    if (result === tc.f_2.getCOROUTINE_SUSPENDED()) {
        return tc.f_2.getCOROUTINE_SUSPENDED()
    }
    val state = coroutine.J(result)
    if (state === Mc.G_2.e) {
        return tc.f_2.getCOROUTINE_SUSPENDED()
    }
    if (state is Mc.v_2) {
        throw state.a
    }
    return Mc.G_2.z(state)
}
