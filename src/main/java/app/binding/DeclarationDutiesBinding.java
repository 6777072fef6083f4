/*
 * Binds the declaration_duties layout: a LinearLayout root that holds a QuotaIndicatorView, a
 * total text view and a RecyclerView. The three inflate overloads lead to the three-argument form,
 * which inflates unattached, adds the root to the parent only if asked, and passes the root to
 * bind. bind finds the three children by id in order and throws on the first one missing.
 */
package app.binding;

/**
 * Binding of layout declaration_duties: the views the code uses, found by id.
 */
public final class DeclarationDutiesBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    /**
     * A view type from the program's own ui package; bind accepts it only if the view with id
     * quotaIndicator is of this class or a subclass.
     */
    @androidx.annotation.NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.quota_indicator_view.QuotaIndicatorView quotaIndicator;

    @androidx.annotation.NonNull
    public final android.widget.TextView totalText;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public DeclarationDutiesBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull com.zensazo.smartcustoms.ui.custom_views.quota_indicator_view.QuotaIndicatorView quotaIndicator, @androidx.annotation.NonNull android.widget.TextView totalText, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
      this.root = root;
      this.quotaIndicator = quotaIndicator;
      this.totalText = totalText;
      this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static DeclarationDutiesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DeclarationDutiesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      // Supplies a parent for layout parameters but never attaches.
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static DeclarationDutiesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Returning the layout's own root depends on the inflater not attaching. Attachment, if
      // requested, is done by addView with a parent that must then be non-null.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.declaration_duties, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Any lookup failure in bind happens after addView, leaving the inflated view in parent even
      // though no binding is returned.
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static DeclarationDutiesBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // quotaIndicator is checked first, then totalText, then recyclerView; a layout missing the
      // first and the last reports only quotaIndicator.
      com.zensazo.smartcustoms.ui.custom_views.quota_indicator_view.QuotaIndicatorView quotaIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.quotaIndicator);
      if (quotaIndicator == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.quotaIndicator));
      android.widget.TextView totalText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.totalText);
      if (totalText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.totalText));
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.recyclerView);
      if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.recyclerView));
      return new DeclarationDutiesBinding((android.widget.LinearLayout) rootView, quotaIndicator, totalText, recyclerView);
    }
}
