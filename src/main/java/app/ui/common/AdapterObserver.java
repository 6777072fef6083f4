/*
 * Handles adapter data callbacks according to kind. Kind 0 refreshes a page indicator in a and
 * defers c to the base class. Kinds 2 and 3 send every callback through a, which either calls the
 * update handler with true or calls the change listener. Kind 1 acts only in d: if the paging
 * adapter's restoration policy is still PREVENT and was not chosen by the user, d switches it to
 * ALLOW, and it then unregisters this observer.
 */
package app.ui.common;

import app.flow.PagingAdapter;

import listeners.AdapterUpdateHandler;

import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.i0_2;

import views.AdapterChangeListener;

/**
 * Adapter data observer; kind selects how the target is notified.
 */
public final class AdapterObserver extends i0_2 {
    public final int kind;
    public final Object target;
    public AdapterObserver(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void a() {
        // Kind 1 has no case here, so a does nothing for it.
        switch (kind){
            case 0:
                ((PageIndicator)target).refresh();
                return;
            case 2:
                ((AdapterUpdateHandler)target).handleUpdate(true);
                return;
            case 3:
                ((AdapterChangeListener)target).onAdapterChanged();
        }
    }

    @Override
    public void b() {
        switch (kind){
            case 1:
                break;
            case 2:
            case 3:
                a();
                break;
        }
    }

    @Override
    public void c(int positionStart, int itemCount, Object payload) {

        switch (kind){
            case 2:
            case 3:
                a();
                break;
            default:
                // Kinds 0 and 1 defer to the base implementation here.
                super.c(positionStart, itemCount, payload);

        }
    }

    @Override
    public void d(int positionStart, int itemCount) {
        switch (kind){
            case 1:
                PagingAdapter adapter = (PagingAdapter) target;
                // A policy that the user chose explicitly is left unchanged; only an untouched
                // PREVENT is lifted.
                if (adapter.getStateRestorationPolicy()
                        == f0_2.PREVENT
                        && !adapter.userSetRestorationPolicy) {
                    adapter.setStateRestorationPolicy(f0_2.ALLOW);
                }
                // Unregistering after the first d call means this observer gets no more callbacks
                // from that adapter, so the policy check runs once per registration.
                adapter.unregisterAdapterDataObserver(this);
                break;
            case 2:
            case 3:
                a();
        }
    }

    @Override
    public void e(int positionStart, int itemCount) {
        switch (kind){
            case 1:
                break;
            case 2:
            case 3:
                a();
                break;
        }
    }

    @Override
    public void f(int fromPosition, int toPosition) {

        switch (kind){
            case 1:
                break;
            case 2:
            case 3:
                a();
                break;
        }
    }
}
