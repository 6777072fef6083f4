package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending SmartCustomsRepository.verifyDetails2Step call.
 */
public final class ResumeStep19 extends ContinuationImpl {
    public SmartCustomsRepository spare;
    public final SmartCustomsRepository owner;
    public int state;
    public Object result;

    public ResumeStep19(SmartCustomsRepository arg0, kotlin.coroutines.Continuation<Object> arg1) {
        super(arg1);
        this.owner = arg0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the owner's state machine
        this.state |= 0x80000000;
        // Re-enters verifyDetails2Step with this object as continuation; the null argument carries no request
        // data, so the call resumes from the stored state.
        return owner.verifyDetails2Step(null, this);
    }
}
