/*
 * Immutable result of one image load: the decoded drawable, whether it was sampled, the Coil
 * DataSource it came from, and an optional disk cache key. Each value is set once in the
 * constructor and exposed both as a public final field and through a getter.
 */
package app.image.request;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coil.decode.DataSource;

public final class ImageResult  {
    public final Drawable drawable;
    public final boolean sampled;
    @NonNull
    public final DataSource dataSource;
    @Nullable
    public final String diskCacheKey;

    public ImageResult(@NonNull Drawable drawable, boolean sampled, @NonNull DataSource dataSource, @Nullable String diskCacheKey) {
        this.drawable = drawable;
        this.sampled = sampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;

    }

    @NonNull
    public final Drawable getDrawable() {
        return drawable;
    }
    public final boolean isSampled() {
        return sampled;
    }

    @NonNull
    public final DataSource getDataSource() {
        return dataSource;
    }
    @Nullable
    public final String getDiskCacheKey() {
        return diskCacheKey;
    }

}
