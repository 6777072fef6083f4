/*
 * Binds the article layout: a linear layout root whose descendants include a scroll view, an image
 * view and three text views. Both inflate overloads lead into bind. Bind finds each child by id,
 * throws on the first one absent, and then wraps them in a holder of final fields whose getRoot
 * returns the linear layout.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout article.xml. */
public final class ArticleBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.ImageView photo;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView date;

    @NonNull
    public final android.widget.TextView text;

    public ArticleBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ScrollView scrollView, @NonNull android.widget.ImageView photo, @NonNull android.widget.TextView title, @NonNull android.widget.TextView date, @NonNull android.widget.TextView text) {
      this.root = root;
      this.scrollView = scrollView;
      this.photo = photo;
      this.title = title;
      this.date = date;
      this.text = text;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Null parent and false: the view is created detached and without layout params from a
      // parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attach is always false here, so inflate returns the new view and not the parent; the
      // manual addView below keeps that same view as the input to bind.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.article, parent, false);
      if (attachToParent) {
        // Needs a non-null parent whenever attachToParent is true, or it throws a
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ArticleBinding bind(@NonNull android.view.View rootView) {
      // Lookups run in the order scroll view, photo, title, date, text. The first null result
      // stops bind with a NullPointerException carrying that id's resource name, so no half-filled
      // binding is ever built.
      android.widget.ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.scroll_view);
      if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.scroll_view));
      android.widget.ImageView photo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.photo);
      if (photo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.photo));
      android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.title);
      if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.title));
      android.widget.TextView date = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.date);
      if (date == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.date));
      android.widget.TextView text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text);
      if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text));
      // The cast requires the layout's top element to be a LinearLayout.
      return new ArticleBinding((android.widget.LinearLayout) rootView, scrollView, photo, title, date, text);
    }
}
