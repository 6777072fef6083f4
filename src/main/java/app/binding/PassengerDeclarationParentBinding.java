/*
 * Binds a layout of a tab row over a ViewPager2 pager and checks that both views exist when bind
 * runs. Screens call inflate, which passes the new root to bind, or call bind on a view they
 * already have.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.zensazo.smartcustoms.R;

/**
 * Binding of fragment_passenger_declaration_parent.xml: a tab row over a pager.
 */
public final class PassengerDeclarationParentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public PassengerDeclarationParentBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
      this.root = root;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static PassengerDeclarationParentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PassengerDeclarationParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Attach is false here and the view is added by hand afterwards, so the inflater returns the
      // layout's own root for bind. attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_passenger_declaration_parent, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static PassengerDeclarationParentBinding bind(@NonNull View rootView) {
      // The tab row is looked up first, so when both views are missing only its id appears in the
      // thrown NullPointerException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_layout));
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_pager));
      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PassengerDeclarationParentBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
}
