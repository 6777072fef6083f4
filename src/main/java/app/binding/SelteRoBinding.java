/*
 * Gives typed access to the views of fragment_passenger_declarations, whose root is a
 * SwipeRefreshLayout holding a button container with a floating action button, a constraint Group,
 * a custom progress bar, a RecyclerView and two text views. inflate loads the layout and hands the
 * root to bind. bind resolves each child by id, throws a NullPointerException with the resource
 * name of the first one not found, and only then builds the binding. root and swipe hold the same
 * object, since both come from casting the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensazo.smartcustoms.ui.custom_views.custom_drawable_progressbar.CustomDrawableProgessbar;

import com.zensazo.smartcustoms.R;

/**
 * Binding of fragment_passenger_declarations.xml: the list of my passenger declarations (the screen looks its views up itself and builds this).
 */
public final class SelteRoBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout root;

    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final FloatingActionButton createActFab;

    /**
     * Found under the id date_group; a ConstraintLayout Group only controls the visibility of the
     * views it references and does not contain them.
     */
    @NonNull
    public final Group groupWithData;

    @NonNull
    public final CustomDrawableProgessbar progressBar;

    @NonNull
    public final RecyclerView declarationsRecyclerView;

    /**
     * Not looked up by id: bind fills it with the root view itself, so through bind it is always
     * the same SwipeRefreshLayout as root.
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    /** The refresh layout under the name the paging callback reads it by. */
    public SwipeRefreshLayout getSwipeRefresh() {
      return swipe;
    }

    @NonNull
    public final TextView successCount;

    /**
     * Found under the id select_date_text.
     */
    @NonNull
    public final TextView textViewNoData;

    /**
     * Performs no checks; a caller building the binding directly must supply non-null views
     * itself, and may pass the same instance for root and swipe as bind does.
     */
    public SelteRoBinding(@NonNull SwipeRefreshLayout root, @NonNull ConstraintLayout buttonContainer, @NonNull FloatingActionButton createActFab, @NonNull Group groupWithData, @NonNull CustomDrawableProgessbar progressBar, @NonNull RecyclerView declarationsRecyclerView, @NonNull SwipeRefreshLayout swipe, @NonNull TextView successCount, @NonNull TextView textViewNoData) {
      this.root = root;
      this.buttonContainer = buttonContainer;
      this.createActFab = createActFab;
      this.groupWithData = groupWithData;
      this.progressBar = progressBar;
      this.declarationsRecyclerView = declarationsRecyclerView;
      this.swipe = swipe;
      this.successCount = successCount;
      this.textViewNoData = textViewNoData;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
      return root;
    }

    @NonNull
    public static SelteRoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SelteRoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Parent only supplies layout params here; when attachToParent is true, parent must be
      // non-null because addView is called on it.
      View root = inflater.inflate(R.layout.fragment_passenger_declarations, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SelteRoBinding bind(@NonNull View rootView) {
      // Lookups run in field order and stop at the first absent id, whose full resource name goes
      // into the exception message.
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, R.id.button_container);
      if (buttonContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button_container));
      FloatingActionButton createActFab = ViewBindings.findChildViewById(rootView, R.id.create_act_fab);
      if (createActFab == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.create_act_fab));
      Group groupWithData = ViewBindings.findChildViewById(rootView, R.id.date_group);
      if (groupWithData == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.date_group));
      CustomDrawableProgessbar progressBar = ViewBindings.findChildViewById(rootView, R.id.progessbar_filter);
      if (progressBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progessbar_filter));
      RecyclerView declarationsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView_declarations);
      if (declarationsRecyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView_declarations));
      // The root is cast instead of searched for, because findChildViewById only looks below the
      // root; a root of another type throws ClassCastException here, before the last two lookups
      // run.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;
      TextView successCount = ViewBindings.findChildViewById(rootView, R.id.success_count);
      if (successCount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.success_count));
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, R.id.select_date_text);
      if (textViewNoData == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.select_date_text));
      return new SelteRoBinding((SwipeRefreshLayout) rootView, buttonContainer, createActFab, groupWithData, progressBar, declarationsRecyclerView, swipe, successCount, textViewNoData);
    }
}
