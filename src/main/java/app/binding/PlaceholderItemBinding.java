/*
 * Holds typed references to the views of the placeholder_item layout: a FrameLayout root, a plain
 * view and a TextView for a number. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id and throws if one is absent, so a binding returned by inflate or bind
 * has every field set.
 */
package app.binding;

/**
 * Binding of layout placeholder_item: the views the code uses, found by id.
 */
public final class PlaceholderItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    @androidx.annotation.NonNull
    public final android.view.View placeholderView;

    @androidx.annotation.NonNull
    public final android.widget.TextView numberText;

    /**
     * Only stores the given references and checks nothing, so code that calls it directly must
     * supply views that really belong to this layout.
     */
    public PlaceholderItemBinding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull android.view.View placeholderView, @androidx.annotation.NonNull android.widget.TextView numberText) {
      this.root = root;
      this.placeholderView = placeholderView;
      this.numberText = numberText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    /**
     * This is the only inflate overload here, so callers always pass a parent and an attach flag;
     * if attachToParent is true, parent must not be null or addView throws.
     */
    @androidx.annotation.NonNull
    public static PlaceholderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Passing the parent while forcing attachment off lets the inflater read the parent's layout
      // parameters for the root without adding it; attaching is then done separately below.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.placeholder_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Finds placeholderView first and numberText second; the first one absent stops the lookup
     * with a NullPointerException whose message holds that id's resource name.
     */
    @androidx.annotation.NonNull
    public static PlaceholderItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      android.view.View placeholderView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.placeholderView);
      if (placeholderView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.placeholderView));
      android.widget.TextView numberText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.numberText);
      if (numberText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.numberText));
      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new PlaceholderItemBinding((android.widget.FrameLayout) rootView, placeholderView, numberText);
    }
}
