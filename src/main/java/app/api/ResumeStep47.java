package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending CustomsServiceGateway.checkNewDeclaration call.
 */
public final class ResumeStep47 extends ContinuationImpl {
    public CustomsServiceGateway spare;
    public final CustomsServiceGateway owner;
    public int state;
    public Object result;

    public ResumeStep47(CustomsServiceGateway arg0, kotlin.coroutines.Continuation<Object> arg1) {
        super(arg1);
        this.owner = arg0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the owner's state machine
        this.state |= 0x80000000;
        // Re-enters checkNewDeclaration with this object as continuation, so the owner picks up the result and
        // state stored here, unchanged.
        return owner.checkNewDeclaration(this);
    }
}
