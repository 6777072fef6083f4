/*
 * Contract for bringing a rectangle into view as a suspending call, where the rectangle comes
 * lazily from boundsProvider relative to the given coordinates.
 */
package bringintoview;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface BringIntoViewSpec {
   Object bringIntoView(LayoutCoordinates coordinates, Function0 boundsProvider, Continuation continuation);
}
