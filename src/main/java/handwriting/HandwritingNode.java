/*
 * Abstract modifier node that records focus and forwards pointer events and cancellations to a
 * DelegatingNodeWrapper. The wrapper is created in the constructor with a CoroutineCallback bound
 * to this node and registered through delegate. A density or view-configuration change cancels
 * pointer input in the wrapper. onHandwritingSlopExceeded holds a callback that can be replaced
 * after construction.
 */
package handwriting;

import focus.FocusAware;
import focus.FocusState;

import pointer.UiNodeFactory;
import pointer.DelegatingNode;
import pointer.DelegatingNodeWrapper;
import pointer.PointerInputChange;
import pointer.PointerEventPass;

import ui.node.ModifierNode;
import node.PointerInputNode;

import coroutines.CoroutineCallback;

import functions.Function0;

public abstract class HandwritingNode extends ModifierNode
    implements PointerInputNode, FocusAware {
    public final DelegatingNode delegateNode;
    public Function0 onHandwritingSlopExceeded;
    /**
     * Holds the result of the most recent FocusState passed to onFocusEvent; false until the first
     * event.
     */
    public boolean focused;

    @Override
    public final void onFocusEvent(FocusState focusState) {
        this.focused = focusState.isFocused();
    }

    @Override
    public final void onViewConfigurationChange() {
        onCancelPointerInput();
    }

    @Override
    public final void onDensityChange() {
        onCancelPointerInput();
    }

    @Override
    public final void onCancelPointerInput() {
        ((DelegatingNodeWrapper)this.delegateNode).onCancelPointerInput();
    }

    @Override
    public final boolean interceptsChildEvents() {
        return false;
    }

    public final Function0 getOnHandwritingSlopExceeded() {
        return this.onHandwritingSlopExceeded;
    }

    public final void setOnHandwritingSlopExceeded(Function0 function0) {
        this.onHandwritingSlopExceeded = function0;
    }

    public HandwritingNode(Function0 function0) {
        this.onHandwritingSlopExceeded = function0;
        // The cast means construction only succeeds when this object is a
        // HandwritingBoundsModifierNode; any other subclass gets a ClassCastException here.
        CoroutineCallback callback = new CoroutineCallback(9, (HandwritingBoundsModifierNode) this, null);
        PointerInputChange emptyEvent = UiNodeFactory.emptyEvent;
        // The node returned by delegate is kept so the pointer and cancel methods can forward to
        // it.
        this.delegateNode = (DelegatingNode) delegate(new DelegatingNodeWrapper(null, null, callback));
    }

    @Override
    public final void onPointerEvent(PointerInputChange pointerInputChange, PointerEventPass pointerEventPass, long bounds) {
        ((DelegatingNodeWrapper)this.delegateNode).onPointerEvent(pointerInputChange, pointerEventPass, bounds);
    }
}
