package ui.node;

/**
 * Returns Compose's shared OnObserveReadsChanged function each call, never a new instance.
 */
public final class SnapshotObserverHolder {
    public final kotlin.jvm.functions.Function1 getOnObserveReadsChanged$ui_release() {
        return androidx.compose.ui.node.ObserverNodeOwnerScope.Companion.getOnObserveReadsChanged$ui_release();
    }
}
