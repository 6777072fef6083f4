/*
 * Saved state of a suspended ImageExecutor.process call; invokeSuspend keeps the resume value,
 * flags resultState, and re-enters process on its owner.
 */
package app.image.request;

import coroutines.Continuation;

public final class ProcessContinuation extends Continuation {
    public ImageFetchStep fetcher;
    public ImageExecutor loader;
    public Object result;
    public int resultState;
    public final ImageExecutor owner;

    public ProcessContinuation(ImageExecutor imageExecutor, Continuation continuation) {
        super(continuation);
        this.owner = imageExecutor;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        // The first argument is null, so process must take its inputs from this continuation when
        // resumed.
        return this.owner.process(null, this);
    }
}
