/*
 * Binds item_article, a row with a photo and two text labels, title and date. inflate inflates the
 * layout and passes its root to bind. bind finds the three children by id and throws
 * NullPointerException naming the first one absent. It then hands them, with the root cast to
 * LinearLayout, to the constructor.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_article.xml. */
public final class ItemArticleBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ImageView photo;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView date;

    public ItemArticleBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ImageView photo, @NonNull android.widget.TextView title, @NonNull android.widget.TextView date) {
      this.root = root;
      this.photo = photo;
      this.title = title;
      this.date = date;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes yield no layout params; pass the list or
      // container as parent to keep them.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // false keeps the returned view the row root that bind expects; attaching goes through
      // addView only when requested.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_article, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemArticleBinding bind(@NonNull android.view.View rootView) {
      // photo is checked first, so a layout missing both photo and date reports photo.
      android.widget.ImageView photo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.photo);
      if (photo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.photo));
      android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.title);
      if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.title));
      android.widget.TextView date = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.date);
      if (date == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.date));
      return new ItemArticleBinding((android.widget.LinearLayout) rootView, photo, title, date);
    }
}
