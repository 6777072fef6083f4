package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending CustomsServiceGateway.uploadFile call.
 */
public final class ResumeStep45 extends ContinuationImpl {
    public CustomsServiceGateway spare;
    public final CustomsServiceGateway owner;
    public int state;
    public Object result;

    public ResumeStep45(CustomsServiceGateway arg0, kotlin.coroutines.Continuation<Object> arg1) {
        super(arg1);
        this.owner = arg0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the owner's state machine
        this.state |= 0x80000000;
        // Re-enters uploadFile with this object as continuation; the null arguments carry no
        // request data, so the call resumes from the stored state.
        return owner.uploadFile(null, null, null, this);
    }
}
