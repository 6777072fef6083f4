/*
 * Turns the fragment_gooen layout into typed references: inflate builds the view tree and hands it
 * to bind, which looks up seven required child views by ID and passes them with the cast root to
 * the constructor. Each lookup that comes back empty stops bind with a NullPointerException naming
 * the missing resource, so a binding object exists only once every view was found. The fields are
 * final and set once, so they point at the views of the tree bind received for the life of the
 * object.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_gooen.xml. */
public final class FragmentGooenBinding implements ViewBinding {
    /**
     * Top of the layout; bind casts the inflated root to FrameLayout, so a layout whose root is
     * another type fails with ClassCastException.
     */
    @NonNull
    public final android.widget.FrameLayout root;

    @NonNull
    public final android.widget.LinearLayout resultContainer;

    @NonNull
    public final android.view.View backgroundView;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final android.widget.TextView textMessage;

    @NonNull
    public final android.widget.TextView textHint;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonNotify;

    @NonNull
    public final com.google.android.material.button.MaterialButton startButton;

    /**
     * Stores the given views as they are, with no checks; bind is the path that guarantees none of
     * them is null.
     */
    public FragmentGooenBinding(@NonNull android.widget.FrameLayout root, @NonNull android.widget.LinearLayout resultContainer, @NonNull android.view.View backgroundView, @NonNull com.airbnb.lottie.LottieAnimationView animationView, @NonNull android.widget.TextView textMessage, @NonNull android.widget.TextView textHint, @NonNull com.google.android.material.button.MaterialButton buttonNotify, @NonNull com.google.android.material.button.MaterialButton startButton) {
      this.root = root;
      this.resultContainer = resultContainer;
      this.backgroundView = backgroundView;
      this.animationView = animationView;
      this.textMessage = textMessage;
      this.textHint = textHint;
      this.buttonNotify = buttonNotify;
      this.startButton = startButton;
    }

    /**
     * Returns the same object bind received as rootView, held in the field rather than rebuilt.
     */
    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static FragmentGooenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGooenBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so the inflater only reads layout params from parent;
      // attaching, when asked, is done by addView below, which needs parent to be non-null.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_gooen, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentGooenBinding bind(@NonNull android.view.View rootView) {
      // Lookups run in declaration order and search beneath rootView; the first absent ID throws,
      // so later views are not looked up.
      android.widget.LinearLayout resultContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_result_container);
      if (resultContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_result_container));
      android.view.View backgroundView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_background_view);
      if (backgroundView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_background_view));
      com.airbnb.lottie.LottieAnimationView animationView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_animation_view);
      if (animationView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_animation_view));
      android.widget.TextView textMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_text_message);
      if (textMessage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_text_message));
      android.widget.TextView textHint = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_text_hint);
      if (textHint == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_text_hint));
      com.google.android.material.button.MaterialButton buttonNotify = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_button_notify);
      if (buttonNotify == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_button_notify));
      com.google.android.material.button.MaterialButton startButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.gooen_start_button);
      if (startButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.gooen_start_button));
      // The cast is done last, after every child lookup has succeeded.
      return new FragmentGooenBinding((android.widget.FrameLayout) rootView, resultContainer, backgroundView, animationView, textMessage, textHint, buttonNotify, startButton);
    }

}
