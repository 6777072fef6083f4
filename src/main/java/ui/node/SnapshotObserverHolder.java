package ui.node;

/**
 * Returns the shared static V_2.z each call, never a new instance.
 */
public final class SnapshotObserverHolder {
    public final Bc.c_2 getOnObserveReadsChanged$ui_release() {
        return ui.node.V_2.z;
    }
}
