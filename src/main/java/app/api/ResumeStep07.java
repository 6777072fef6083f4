package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending AppealRepository.getAppeals call.
 */
public final class ResumeStep07 extends ContinuationImpl {
    public AppealRepository spare;
    public final AppealRepository owner;
    public int state;
    public Object result;

    public ResumeStep07(AppealRepository arg0, kotlin.coroutines.Continuation<Object> arg1) {
        super(arg1);
        this.owner = arg0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the owner's state machine
        this.state |= 0x80000000;
        // Re-enters getAppeals with this object as continuation; the null and zero carry no
        // request data, so the call resumes from the stored state.
        return owner.getAppeals(null, 0, this);
    }
}
