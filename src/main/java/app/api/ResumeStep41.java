package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending CustomsRepository.submitBribeNor call.
 */
public final class ResumeStep41 extends ContinuationImpl {
    public CustomsRepository spare;
    public final CustomsRepository owner;
    public int state;
    public Object result;

    public ResumeStep41(CustomsRepository arg0, kotlin.coroutines.Continuation<Object> arg1) {
        super(arg1);
        this.owner = arg0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the owner's state machine
        this.state |= 0x80000000;
        // Re-enters submitBribeNor with this object as continuation; the null argument carries no
        // request data, so the call resumes from stored state.
        return owner.submitBribeNor(null, this);
    }
}
