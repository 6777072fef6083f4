/*
 * Holds the saved state of a suspended ImageExecutor.execute call: the locals it keeps across
 * suspension points, the resume label, and the value it resumed with. invokeSuspend records that
 * value, sets the sign bit of resultState, and calls execute again with only this continuation and
 * owner, so any other inputs it needs when resumed must come from these fields.
 */
package app.image.request;

import app.view.request.ImageRequest;
import app.view.request.ImageSource2;

import imageloader.ImageCache;
import imageloader.ImageDecoder2;

import imagefetch.ImageRequestState;

import coroutines.Continuation;

public final class ExecuteContinuation extends Continuation {
    public Object input;
    public ImageRequest sourceRequest;
    public ImageCache cache;
    public ImageSource2 transformation;
    public ImageDecoder2 decoder;
    public ImageExecutor loader;
    /**
     * Resume point inside execute; it is read and written only by execute, not by this class.
     */
    public int label;
    public ImageRequestState request;
    public Object result;
    public int resultState;
    public final ImageExecutor owner;

    public ExecuteContinuation(ImageExecutor imageExecutor, Continuation continuation) {
        super(continuation);
        this.owner = imageExecutor;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit, so the lower bits of resultState are
        // kept alongside the flag.
        this.resultState |= Integer.MIN_VALUE;
        return ImageExecutor.execute(owner, null, null, null, null, null, null, this);
    }

}
