package app.preview;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/** A camera preview on a TextureView: nextFrameCompleter completes when the next frame is drawn. */
public final class TextureViewPreview {
    public final AtomicReference<CallbackToFutureAdapter.Completer<Void>> nextFrameCompleter = new AtomicReference<>();

    /** Called when the view shows a new frame. */
    public void onFrameUpdated() {
        CallbackToFutureAdapter.Completer<Void> completer = this.nextFrameCompleter.getAndSet(null);
        if (completer != null) {
            completer.set(null);
        }
    }
}
