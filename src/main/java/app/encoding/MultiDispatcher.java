package app.encoding;

/** A data encoder that dispatches each value to the encoders of its config: target is that EncoderConfig. */
public final class MultiDispatcher {
    public final Object target;

    public MultiDispatcher(EncoderConfig target) {
        this.target = target;
    }
}
