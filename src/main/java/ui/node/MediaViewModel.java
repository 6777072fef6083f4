package ui.node;

/**
 * Declares getNode with the Modifier.Node return type and adds a callback when observed reads change.
 */
public interface MediaViewModel extends androidx.compose.ui.node.ObserverModifierNode {
    @Override
    androidx.compose.ui.Modifier.Node getNode();

    void onObservedReadsChanged();
}
