/*
 * Transformation that returns the given Resource unchanged. Because the object holds no state, get
 * hands out the one shared INSTANCE for every type parameter Z.
 */
package transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    public static <Z> ResourceTransformation get() {
        return INSTANCE;
    }

    @Override // transform.ResourceTransformation
    public final Resource transform(Resource resource, Options options) {
        return resource;
    }
}
