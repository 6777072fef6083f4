/*
 * Saved state of a suspended ImageExecutor.run call, with the same layout as ExecuteContinuation
 * except for the request state. invokeSuspend stores the resumed value in result, sets the top bit
 * of resultState, and calls run on the owner with five nulls and this continuation.
 */
package app.image.request;

import app.view.request.ImageRequest;
import app.view.request.ImageSource2;

import imageloader.ImageCache;
import imageloader.ImageDecoder2;

import coroutines.Continuation;

public final class RunContinuation extends Continuation {
    public Object input;
    public ImageRequest sourceRequest;

    public ImageCache cache;
    public ImageExecutor loader;
    public ImageDecoder2 decoder;
    public ImageSource2 transformation;
    /**
     * Resume point within run; only run reads or changes it.
     */
    public int label;
    public Object result;
    public int resultState;
    public final ImageExecutor owner;

    public RunContinuation(ImageExecutor imageExecutor, Continuation continuation) {
        super(continuation);
        this.owner = imageExecutor;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        // Every argument except this one is null, so on resumption run depends on the saved fields
        // rather than on fresh parameters.
        return this.owner.run(null, null, null, null, null, this);
    }
}
