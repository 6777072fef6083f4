package bringintoview;

import app.continuation.Continuation;
import kotlin.jvm.functions.Function0;
import ui.layout.LayoutCoordinates;

public interface BringIntoViewSpec {
   /**
    * Bounds come from a provider that is invoked lazily; it may return null.
    */
   Object bringIntoView(LayoutCoordinates coordinates, Function0 boundsProvider, Continuation continuation);
}
