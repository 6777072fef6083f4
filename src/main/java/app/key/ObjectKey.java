package app.key;

import lifecycle.GlideUtils;

import app.shape.CacheKey;
import app.calc.util.AppHelpers;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {

    public final Object object;

    public ObjectKey(Object object) {
        GlideUtils.checkNotNull("Argument must not be null", object);
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key comes from toString, so objects with equal strings share a disk entry even
        // when equals differs.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            // Equality and hashCode follow the wrapped object, keeping them consistent.
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return AppHelpers.appendObjectAndChar(new StringBuilder("ObjectKey{object="), this.object, '}');
    }
}
