package ui.node;

/**
 * Redeclares getNode as Modifier.Node; positions arrive packed into one long.
 */
public interface PointerInputNode extends androidx.compose.ui.node.DelegatableNode {

    @Override
    androidx.compose.ui.Modifier.Node getNode();

    void setPointerPosition(long position);

    void attach(androidx.compose.ui.layout.LayoutCoordinates node);
}
