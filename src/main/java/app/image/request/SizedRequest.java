/*
 * Pairs a Coil ImageRequest with the Size2 it should be loaded at.
 */
package app.image.request;

import app.size.Size2;
import coil.request.ImageRequest;

public interface SizedRequest {

    ImageRequest getRequest();

    Size2 getSize();

}
