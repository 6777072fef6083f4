package app.key;

import app.shape.CacheKey;

import java.security.MessageDigest;

/**
 * Adds no bytes to the digest, so keys built with it equal those built without it.
 */
public final class EmptySignature implements CacheKey {
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
