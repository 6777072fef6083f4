package app.imaging;

import android.media.Image;

/** One acquired camera image; getImage gives the underlying image, if any. */
public interface ImageHandle {
    Image getImage();
}
