package layout;

import geometry.Bounds;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
public interface BoundsCheck {
    boolean containsCenter(Bounds outer, Bounds inner);
}
