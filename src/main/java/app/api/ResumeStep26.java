package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending CustomsServiceGateway.getMedia call.
 */
public final class ResumeStep26 extends ContinuationImpl {
    public CustomsServiceGateway spare;
    public final CustomsServiceGateway owner;
    public int state;
    public Object result;

    public ResumeStep26(CustomsServiceGateway arg0, kotlin.coroutines.Continuation<Object> arg1) {
        super(arg1);
        this.owner = arg0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the owner's state machine
        this.state |= 0x80000000;
        // Re-enters getMedia with this object as continuation; the null and zeros carry no request
        // data, so the call resumes from stored state.
        return owner.getMedia(null, 0, 0, this);
    }
}
