package hittest;

import geometry.Bounds;

/* Stand-in for a library-internal type that R8 merged into the app's MultiHandler; no served artifact holds it under this name. */
/** Whether a text rectangle counts as inside an area. */
public interface RectPredicate {
    boolean containsCenter(Bounds outer, Bounds inner);
}
