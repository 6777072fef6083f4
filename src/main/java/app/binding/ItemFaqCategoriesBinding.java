/*
 * Binds an item_faq_categories row: a ConstraintLayout root and the name TextView. inflate builds
 * the tree and passes it to bind, which finds name by id and refuses to build a binding without
 * it. getTvName returns the same TextView as the public name field.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_faq_categories.xml. */
public final class ItemFaqCategoriesBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.TextView name;

    public ItemFaqCategoriesBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull android.widget.TextView name) {
      this.root = root;
      this.name = name;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemFaqCategoriesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Delegates with no parent and no attaching, so the root's layout_ attributes are not
      // applied.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqCategoriesBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // A given parent only supplies layout params here. Attaching happens once, in the branch
      // below.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_faq_categories, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException at this call.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemFaqCategoriesBinding bind(@NonNull android.view.View rootView) {
      // A missing name id throws NullPointerException carrying the full resource name.
      android.widget.TextView name = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.name);
      if (name == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.name));
      // rootView must be a ConstraintLayout for this cast.
      return new ItemFaqCategoriesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, name);
    }
    /**
     * Returns the very same view as the name field, under a second accessor name.
     */
    public android.widget.TextView getTvName() { return name; }
}
