/*
 * Binds the fragment_home layout: inflate builds the tree under a ScrollView root and bind
 * collects eight required descendants by ID, then builds the object through the constructor. A
 * missing view stops bind with a NullPointerException that names its resource, and a root that is
 * not a ScrollView fails the casts with ClassCastException. The root and scrollView fields hold
 * the same view object, so either may be used to scroll or to return the layout.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_home.xml. */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Same object as scrollView; both come from the one rootView argument in bind.
     */
    @NonNull
    public final android.widget.ScrollView root;

    @NonNull
    public final androidx.cardview.widget.CardView cvUsedQuota;

    /**
     * A ConstraintLayout found under cv_used_quota_card, separate from the CardView cvUsedQuota
     * even though the names are close.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cvUsedQuotaCard;

    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHome;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.segmented_progressbar.SegmentedProgressBar segmentBar;

    @NonNull
    public final android.widget.TextView tvInsurance;

    @NonNull
    public final android.widget.TextView tvUsedQuota;

    /**
     * Takes root and scrollView as separate parameters, though bind passes the same view for both.
     */
    public FragmentHomeBinding(@NonNull android.widget.ScrollView root, @NonNull androidx.cardview.widget.CardView cvUsedQuota, @NonNull androidx.constraintlayout.widget.ConstraintLayout cvUsedQuotaCard, @NonNull android.widget.ProgressBar progress, @NonNull androidx.recyclerview.widget.RecyclerView rvHome, @NonNull android.widget.ScrollView scrollView, @NonNull com.zensazo.smartcustoms.ui.custom_views.segmented_progressbar.SegmentedProgressBar segmentBar, @NonNull android.widget.TextView tvInsurance, @NonNull android.widget.TextView tvUsedQuota) {
      this.root = root;
      this.cvUsedQuota = cvUsedQuota;
      this.cvUsedQuotaCard = cvUsedQuotaCard;
      this.progress = progress;
      this.rvHome = rvHome;
      this.scrollView = scrollView;
      this.segmentBar = segmentBar;
      this.tvInsurance = tvInsurance;
      this.tvUsedQuota = tvUsedQuota;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
      return root;
    }

    /**
     * Shorthand for inflate with no parent and no attaching.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so parent only supplies layout params; addView then attaches
      // when asked, and throws if parent is null while attachToParent is true.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_home, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View rootView) {
      // Each lookup searches beneath rootView; the first one that finds nothing throws and the
      // rest are skipped.
      androidx.cardview.widget.CardView cvUsedQuota = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cv_used_quota);
      if (cvUsedQuota == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cv_used_quota));
      androidx.constraintlayout.widget.ConstraintLayout cvUsedQuotaCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cv_used_quota_card);
      if (cvUsedQuotaCard == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cv_used_quota_card));
      android.widget.ProgressBar progress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.progress);
      if (progress == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.progress));
      androidx.recyclerview.widget.RecyclerView rvHome = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.rv_home);
      if (rvHome == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.rv_home));
      // No lookup: the scroll view is the root itself, so this cast needs no null check.
      android.widget.ScrollView scrollView = (android.widget.ScrollView) rootView;
      com.zensazo.smartcustoms.ui.custom_views.segmented_progressbar.SegmentedProgressBar segmentBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.segmentBar);
      if (segmentBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.segmentBar));
      android.widget.TextView tvInsurance = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tv_insurance);
      if (tvInsurance == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tv_insurance));
      // Looks up tvz_used_quota, whose name differs from the field's; renaming that ID in the
      // layout means changing this reference as well.
      android.widget.TextView tvUsedQuota = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvz_used_quota);
      if (tvUsedQuota == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvz_used_quota));
      // rootView is cast a second time here; both casts give the same ScrollView.
      return new FragmentHomeBinding((android.widget.ScrollView) rootView, cvUsedQuota, cvUsedQuotaCard, progress, rvHome, scrollView, segmentBar, tvInsurance, tvUsedQuota);
    }
}
