/*
 * Binds the onboarding_page layout: a LinearLayout root with an ImageView and two TextViews, title
 * and text. inflate builds the tree and delegates to bind, which finds the three children by id
 * and constructs the holder, throwing if any of them is absent.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout onboarding_page.xml. */
public final class OnboardingPageBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView text;

    public OnboardingPageBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView title, @NonNull android.widget.TextView text) {
      this.root = root;
      this.image = image;
      this.title = title;
      this.text = text;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static OnboardingPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingPageBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the returned view is the page root itself. addView then
      // attaches it on request, and a true flag with a null parent fails there.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.onboarding_page, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static OnboardingPageBinding bind(@NonNull android.view.View rootView) {
      // The ids image, title and text are plain names. When several descendants share one of them,
      // the first one found in child order is the one bound.
      android.widget.ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image);
      if (image == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image));
      android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.title);
      if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.title));
      android.widget.TextView text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.text);
      if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.text));
      // The LinearLayout cast is unchecked; a root of another type in the XML makes bind throw
      // ClassCastException.
      return new OnboardingPageBinding((android.widget.LinearLayout) rootView, image, title, text);
    }

}
