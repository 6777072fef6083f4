/*
 * Gives a goods step screen its LinearLayout root, a hint block, the goods list, an empty-state
 * group and four buttons: add good, missing, back and next. inflate builds the layout and hands
 * the root to bind. bind finds the seven child views by id, stops with NullPointerException at the
 * first missing one, and otherwise constructs the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import com.zensazo.smartcustoms.R;

/**
 * Binding of fragment_bribe_nor_step_3.xml: the goods list of step 4 with its empty state.
 */
public final class FragmentBribeNorStep3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Same LinearLayout type as root and groupEmpty, so swapping these constructor arguments
     * compiles.
     */
    @NonNull
    public final LinearLayout layoutHint;

    /**
     * rvGoods and groupEmpty are separate views; the binding does not choose which one is shown.
     */
    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final LinearLayout groupEmpty;

    @NonNull
    public final MaterialButton btnAddGood;

    /**
     * Four fields share the MaterialButton type, and which button each holds rests only on
     * argument position.
     */
    @NonNull
    public final MaterialButton btnMissing;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnNext;

    /**
     * Arguments must arrive in the order bind uses: hint, list and empty group, then the add,
     * missing, back and next buttons.
     */
    public FragmentBribeNorStep3Binding(@NonNull LinearLayout root, @NonNull LinearLayout layoutHint, @NonNull RecyclerView rvGoods, @NonNull LinearLayout groupEmpty, @NonNull MaterialButton btnAddGood, @NonNull MaterialButton btnMissing, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNext) {
      this.root = root;
      this.layoutHint = layoutHint;
      this.rvGoods = rvGoods;
      this.groupEmpty = groupEmpty;
      this.btnAddGood = btnAddGood;
      this.btnMissing = btnMissing;
      this.btnBack = btnBack;
      this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static FragmentBribeNorStep3Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the root is added to it after
     * inflation. Passing false to the inflater keeps parent's layout params while returning the
     * inflated root for bind.
     */
    @NonNull
    public static FragmentBribeNorStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_bribe_nor_step_3, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentBribeNorStep3Binding bind(@NonNull View rootView) {
      // Lookups follow field order and each has its own throw, so when several ids are absent only
      // the earliest, here layout_hint, is reported.
      LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, R.id.layout_hint);
      if (layoutHint == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_hint));
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, R.id.rv_goods);
      if (rvGoods == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_goods));
      LinearLayout groupEmpty = ViewBindings.findChildViewById(rootView, R.id.group_empty);
      if (groupEmpty == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.group_empty));
      MaterialButton btnAddGood = ViewBindings.findChildViewById(rootView, R.id.btn_add_good);
      if (btnAddGood == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_add_good));
      MaterialButton btnMissing = ViewBindings.findChildViewById(rootView, R.id.btn_missing);
      if (btnMissing == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_missing));
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_back));
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_next));
      // The cast needs the layout's root to be a LinearLayout; the root itself is not looked up by
      // id.
      return new FragmentBribeNorStep3Binding((LinearLayout) rootView, layoutHint, rvGoods, groupEmpty, btnAddGood, btnMissing, btnBack, btnNext);
    }
}
