/*
 * Saved state of a suspended ImageFetchStep.load call; invokeSuspend stores the resume value,
 * flags resultState, and calls load again on the owning step.
 */
package app.image.request;

import androidx.annotation.NonNull;

import coroutines.Continuation;

public final class LoadContinuation extends Continuation {
    public ImageExecutor loader;
    public ImageFetchStep fetcher;
    public Object result;
    public int resultState;
    public final ImageFetchStep owner;

    public LoadContinuation(ImageFetchStep fetchStep, Continuation continuation) {
        super(continuation);
        this.owner = fetchStep;
    }
    @NonNull
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        // Only this continuation is passed, so anything load needs on resumption must already be
        // in the fields above.
        return this.owner.load(null, this);
    }
}
