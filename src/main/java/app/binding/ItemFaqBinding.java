/*
 * Binds an item_faq row: a LinearLayout root, question and answer TextViews, and an arrow
 * ImageView. inflate builds the row and hands it to bind. bind looks up all three children before
 * checking any of them, then wraps them in one binding. The two getters expose the answer and
 * arrow fields under other names, so the same views are reachable through either path.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_faq.xml: a question, its answer (shown when expanded) and the arrow. */
public final class ItemFaqBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView question;

    @NonNull
    public final android.widget.TextView answer;

    @NonNull
    public final android.widget.ImageView arrow;

    /**
     * Keeps the four views exactly as passed; no lookup or null check happens here.
     */
    public ItemFaqBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView question,
        @NonNull android.widget.TextView answer, @NonNull android.widget.ImageView arrow) {
      this.root = root;
      this.question = question;
      this.answer = answer;
      this.arrow = arrow;
    }

    /** The answer under the name the row's click handler reads it by. */
    public android.widget.TextView getTextViewExpandable() {
      return answer;
    }

    /** The arrow under the name the row's click handler reads it by. */
    public android.widget.ImageView getIvArrow() {
      return arrow;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The attach flag is withheld from the inflater. A given parent only contributes layout
      // params, and the add happens below.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_faq, parent, false);
      if (attachToParent) {
        // parent must be non-null when attachToParent is true, or this throws
        // NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemFaqBinding bind(@NonNull android.view.View rootView) {
      android.widget.TextView question = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.question);
      android.widget.TextView answer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.answer);
      android.widget.ImageView arrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.arrow);
      // All three lookups run before this one combined check, so the message does not say which
      // view is missing. For example, if only arrow is absent, the same message appears as when
      // all three are absent.
      if (question == null || answer == null || arrow == null) throw new NullPointerException("Missing required view in item_faq");
      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemFaqBinding((android.widget.LinearLayout) rootView, question, answer, arrow);
    }
}
