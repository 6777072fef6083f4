package app.imaging;

import app.task.ImageReaderSource;

import java.util.function.Consumer;

/**
 * Hands each image its reader makes available to a consumer. pendingImages counts, under lock, the images
 * announced but not yet handled.
 */
public final class ForwardingImageReader {
    public final Object lock = new Object();
    public int pendingImages;
    private final Consumer<ImageHandle> consumer;

    public ForwardingImageReader(Consumer<ImageHandle> consumer) {
        this.consumer = consumer;
    }

    public void handleImage(ImageReaderSource imageReaderSource) {
        ImageHandle imageHandle = imageReaderSource.acquireImage();
        synchronized (this.lock) {
            this.pendingImages--;
        }
        if (imageHandle != null) {
            this.consumer.accept(imageHandle);
        }
    }
}
