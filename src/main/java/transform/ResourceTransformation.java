package transform;

import L3.j_2;

import O3.G_2;

public interface ResourceTransformation {
    /**
     * Returns the resource to use, which may be the input itself.
     */
    G_2 transform(G_2 resource, j_2 options);
}
