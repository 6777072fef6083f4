package app.task;

/** Told when a reader has a new image. */
public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderSource imageReaderSource);
}
