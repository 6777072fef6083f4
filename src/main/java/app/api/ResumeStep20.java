package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending DictionaryRepository.fetchDictionaryResult call.
 */
public final class ResumeStep20 extends ContinuationImpl {
    public app.dispatch2.DictionaryRepository spare;
    public final app.dispatch2.DictionaryRepository owner;
    public int state;
    public Object result;

    public ResumeStep20(app.dispatch2.DictionaryRepository arg0, kotlin.coroutines.Continuation<Object> arg1) {
        super(arg1);
        this.owner = arg0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the owner's state machine
        this.state |= 0x80000000;
        // Re-enters fetchDictionaryResult with this object as continuation; the null argument
        // carries no request data, so the call resumes from the stored state.
        return owner.fetchDictionaryResult(null, this);
    }
}
