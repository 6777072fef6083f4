package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending AppealRepository.createAppeal call.
 */
public final class ResumeStep12 extends ContinuationImpl {
    public AppealRepository spare;
    public final AppealRepository owner;
    public int state;
    public Object result;

    public ResumeStep12(AppealRepository arg0, kotlin.coroutines.Continuation<Object> arg1) {
        super(arg1);
        this.owner = arg0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the owner's state machine
        this.state |= 0x80000000;
        // Re-enters createAppeal with this object as continuation; the nine nulls carry no request
        // data, so the call resumes from the stored state.
        return owner.createAppeal(null, null, null, null, null, null, null, null, null, this);
    }
}
