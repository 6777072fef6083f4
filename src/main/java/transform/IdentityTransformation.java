package transform;

import L3.j_2;

import O3.G_2;

public final class IdentityTransformation implements ResourceTransformation {
    /**
     * One shared stateless instance. get returns it for any type parameter.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    public static <Z> ResourceTransformation get() {
        return INSTANCE;
    }

    @Override // transform.ResourceTransformation
    public final G_2 transform(G_2 resource, j_2 options) {
        // Returns the input unchanged and ignores the options.
        return resource;
    }
}
