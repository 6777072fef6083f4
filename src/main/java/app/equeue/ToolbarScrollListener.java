/*
 * Sets the host activity's toolbar elevation from the scroll state of a watched container. The
 * elevation is 2 while the container can still scroll up, which means it has moved away from its
 * top, and 0 once it is back at the top. Each kind value, 0 through 16 and any other, runs the
 * same steps, so kind does not change the result. The fragment gives access to the current
 * activity at scroll time, and the container supplies the scroll state that is tested.
 */
package app.equeue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zensazo.smartcustoms.ui.activities.main.MainActivity;

public final class ToolbarScrollListener implements View.OnScrollChangeListener{
    /**
     * Used only to reach its current activity when a scroll happens; a detached fragment gives
     * null and no update is made.
     */
    public final Fragment fragment;
    /**
     * This view decides the elevation, and it need not be the view v that reported the scroll.
     */
    public final ViewGroup container;
    /**
     * Picks a switch case, though every case runs identical code.
     */
    public final int kind;

    public ToolbarScrollListener(
            Fragment fragment,
            ViewGroup container,
            int kind
    ){
        this.kind = kind;
        this.fragment = fragment;
        this.container = container;
    }

    /**
     * The offsets passed in are ignored, and the elevation comes from the container's state at
     * call time, so calls made in the same state always set the same value.
     */
    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        final Fragment fragment = this.fragment;
        // The container is widened to View only so that canScrollVertically can be called on it.
        final View container = (View) this.container;
        switch (kind){
            case 0: {
                // The cast requires the host to be a MainActivity; a different host type throws
                // ClassCastException, while a null activity passes through to the check below.
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    // Example: after scrolling 120 px down, canScrollVertically(-1) is true and
                    // the elevation becomes 2f; back at scroll position 0 it is false and the
                    // elevation becomes 0f.
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                // The return ends this case so it does not fall into the next one.
                return;
            }
            case 1: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            // Same steps as kind 0; only the kind value that reaches here differs.
            case 2: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 3: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 4: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 5: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 6: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            // Same elevation rule: 2f while the container is away from the top, 0f at the top.
            case 7: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 8: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 9: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 10: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 11: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            // Same steps again, including skipping the update when the fragment has no activity.
            case 12: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 13: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 14: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 15: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            case 16: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
                return;
            }
            // Kind values outside 0 to 16, negatives included, land here with the same effect; as
            // the last branch it needs no return.
            default: {
                final MainActivity activity = (MainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.setToolBarElevation(container.canScrollVertically(-1) ? 2f : 0f);
                }
            }
        }
    }
}
