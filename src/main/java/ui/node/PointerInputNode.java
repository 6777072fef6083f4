package ui.node;

/**
 * Redeclares getNode as I0.r_2; positions arrive packed into one long.
 */
public interface PointerInputNode extends h1.k_2 {

    @Override
    I0.r_2 getNode();

    void setPointerPosition(long position);

    void attach(h1.s0_2 node);
}
