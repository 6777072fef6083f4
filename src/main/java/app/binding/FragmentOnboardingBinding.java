/*
 * Binds fragment_onboarding: inflate builds the layout and bind finds the pager, indicator and
 * button by ID, then wraps them with the LinearLayout root. If any of the three is missing, bind
 * throws a NullPointerException that names the resource ID. The pager is reachable both as a
 * public field and through getViewPager2, which returns that same object.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_onboarding.xml. */
public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /** The pager under the name the next button's handler reads it by. */
    public androidx.viewpager2.widget.ViewPager2 getViewPager2() {
      // Returns the field, not a copy, so both names reach one pager.
      return pager;
    }

    @NonNull
    public final onboarding.PageDotsIndicator indicator;

    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    /**
     * Stores the views with no null checks; only bind verifies they exist.
     */
    public FragmentOnboardingBinding(@NonNull android.widget.LinearLayout root, @NonNull androidx.viewpager2.widget.ViewPager2 pager, @NonNull onboarding.PageDotsIndicator indicator, @NonNull com.google.android.material.button.MaterialButton button) {
      this.root = root;
      this.pager = pager;
      this.indicator = indicator;
      this.button = button;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches; the addView below does, and it needs parent non-null when
      // attachToParent is true.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_onboarding, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull android.view.View rootView) {
      // Looked up in order pager, indicator, button; the first absent ID throws and the rest are
      // not searched.
      androidx.viewpager2.widget.ViewPager2 pager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pager);
      if (pager == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pager));
      onboarding.PageDotsIndicator indicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.indicator);
      if (indicator == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.indicator));
      com.google.android.material.button.MaterialButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.button);
      if (button == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.button));
      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentOnboardingBinding((android.widget.LinearLayout) rootView, pager, indicator, button);
    }

}
