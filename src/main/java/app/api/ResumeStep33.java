package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending FenreTraRepository.submitAdvancePaymentDetails call.
 */
public final class ResumeStep33 extends ContinuationImpl {
    public FenreTraRepository spare;
    public final FenreTraRepository owner;
    public int state;
    public Object result;

    public ResumeStep33(FenreTraRepository arg0, kotlin.coroutines.Continuation<Object> arg1) {
        super(arg1);
        this.owner = arg0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the owner's state machine
        this.state |= 0x80000000;
        // Re-enters submitAdvancePaymentDetails with this object as continuation; the null
        // argument carries no request data, so the call resumes from the stored state.
        return owner.submitAdvancePaymentDetails(null, this);
    }
}
