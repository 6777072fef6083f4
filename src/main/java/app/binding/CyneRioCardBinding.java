/*
 * Holds typed references to a card root and its five child views, so other code reads them
 * directly instead of looking each one up by id. Callers either inflate the layout with one of the
 * two inflate methods or pass an already inflated view to bind. Both routes end in bind, which
 * finds each child and builds the instance. Every field is set once in the constructor and never
 * changes afterwards.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout electron_account_card.xml. */
public final class CyneRioCardBinding implements ViewBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView root;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView amount;

    @NonNull
    public final android.widget.TextView date;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.LinearLayout infoContainer;

    /**
     * Stores the views exactly as given; the existence checks live in bind, so calling this
     * constructor directly skips them.
     */
    public CyneRioCardBinding(@NonNull com.google.android.material.card.MaterialCardView root, @NonNull android.widget.TextView title, @NonNull android.widget.TextView amount, @NonNull android.widget.TextView date, @NonNull android.widget.ImageView icon, @NonNull android.widget.LinearLayout infoContainer) {
      this.root = root;
      this.title = title;
      this.amount = amount;
      this.date = date;
      this.icon = icon;
      this.infoContainer = infoContainer;
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
      return root;
    }

    @NonNull
    public static CyneRioCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout attributes that need a container are not
      // applied and the view is left unattached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CyneRioCardBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, so it returns this layout's own root rather
      // than the parent; a non-null parent still supplies layout parameters for the root.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.electron_account_card, parent, false);
      // Attaching is done here by hand instead, and a true flag with a null parent fails on this
      // call.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CyneRioCardBinding bind(@NonNull android.view.View rootView) {
      // Each lookup searches the views under rootView; the first id not found stops the method
      // with a NullPointerException naming that id, so no partly filled binding is ever built.
      android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cynerio_card_title);
      if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cynerio_card_title));
      android.widget.TextView amount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cynerio_card_amount);
      if (amount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cynerio_card_amount));
      android.widget.TextView date = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cynerio_card_date);
      if (date == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cynerio_card_date));
      android.widget.ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cynerio_card_icon);
      if (icon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cynerio_card_icon));
      android.widget.LinearLayout infoContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.cynerio_card_info);
      if (infoContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.cynerio_card_info));
      // The cast requires the inflated root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new CyneRioCardBinding((com.google.android.material.card.MaterialCardView) rootView, title, amount, date, icon, infoContainer);
    }

}
