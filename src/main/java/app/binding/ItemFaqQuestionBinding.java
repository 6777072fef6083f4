/*
 * Gives typed access to the item_faq_question tree: a LinearLayout root with question and answer
 * TextViews. Both inflate overloads end in bind. bind checks each child right after looking it up,
 * so the first missing id decides the exception. Each binding holds only these three references.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_faq_question.xml. */
public final class ItemFaqQuestionBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView question;

    @NonNull
    public final android.widget.TextView answer;

    /**
     * Stores the views as given; only bind verifies that they exist.
     */
    public ItemFaqQuestionBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView question, @NonNull android.widget.TextView answer) {
      this.root = root;
      this.question = question;
      this.answer = answer;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemFaqQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Uses a null parent and no attaching, so the root gets no layout params from a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The attach flag does not reach the inflater. The parent, if any, only lends layout params.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.item_faq_question, parent, false);
      if (attachToParent) {
        // Requires parent to be non-null whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemFaqQuestionBinding bind(@NonNull android.view.View rootView) {
      // question is checked first, so if both ids are absent the exception names question, not
      // answer.
      android.widget.TextView question = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.question);
      if (question == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.question));
      android.widget.TextView answer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.answer);
      if (answer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.answer));
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFaqQuestionBinding((android.widget.LinearLayout) rootView, question, answer);
    }
}
