package app.task;

import app.imaging.ImageHandle;

/** A reader of camera images: acquireImage takes the next available image, or null when there is none. */
public interface ImageReaderSource {
    ImageHandle acquireImage();
}
