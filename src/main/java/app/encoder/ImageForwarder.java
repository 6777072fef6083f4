package app.encoder;

import android.media.ImageWriter;

/**
 * Forwards camera images to an image writer. Once closed, under lock, no image is queued any more; with
 * overrideTimestamp set, each image gets timestamp (unless it is -1) before it is queued.
 */
public final class ImageForwarder {
    public final Object lock = new Object();
    public final ImageWriter imageWriter;
    public boolean closed;
    public boolean overrideTimestamp;
    public long timestamp = -1;

    public ImageForwarder(ImageWriter imageWriter) {
        this.imageWriter = imageWriter;
    }

    public void close() {
        synchronized (this.lock) {
            if (!this.closed) {
                this.closed = true;
                this.imageWriter.close();
            }
        }
    }
}
