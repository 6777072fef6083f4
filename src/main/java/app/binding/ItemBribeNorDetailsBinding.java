package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensazo.smartcustoms.R;

/**
 * Binding of item_bribe_nor_details.xml: one customs operation row on the timeline.
 */
public final class ItemBribeNorDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View viewStartLine;

    @NonNull
    public final View viewEndLine;

    @NonNull
    public final TextView textViewOperationDate;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewCustName;

    @NonNull
    public final TextView textViewInspectorName;

    @NonNull
    public final TextView textViewNote;

    @NonNull
    public final TextView textViewReturnReason;

    public ItemBribeNorDetailsBinding(@NonNull LinearLayout root, @NonNull View viewStartLine, @NonNull View viewEndLine, @NonNull TextView textViewOperationDate, @NonNull TextView textViewDescription, @NonNull TextView textViewCustName, @NonNull TextView textViewInspectorName, @NonNull TextView textViewNote, @NonNull TextView textViewReturnReason) {
      this.root = root;
      this.viewStartLine = viewStartLine;
      this.viewEndLine = viewEndLine;
      this.textViewOperationDate = textViewOperationDate;
      this.textViewDescription = textViewDescription;
      this.textViewCustName = textViewCustName;
      this.textViewInspectorName = textViewInspectorName;
      this.textViewNote = textViewNote;
      this.textViewReturnReason = textViewReturnReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemBribeNorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBribeNorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_bribe_nor_details, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemBribeNorDetailsBinding bind(@NonNull View rootView) {
      View viewStartLine = ViewBindings.findChildViewById(rootView, R.id.view_start_line);
      if (viewStartLine == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_start_line));
      View viewEndLine = ViewBindings.findChildViewById(rootView, R.id.view_end_line);
      if (viewEndLine == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_end_line));
      TextView textViewOperationDate = ViewBindings.findChildViewById(rootView, R.id.text_view_operation_date);
      if (textViewOperationDate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_view_operation_date));
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, R.id.text_view_description);
      if (textViewDescription == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_view_description));
      TextView textViewCustName = ViewBindings.findChildViewById(rootView, R.id.text_view_cust_name);
      if (textViewCustName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_view_cust_name));
      TextView textViewInspectorName = ViewBindings.findChildViewById(rootView, R.id.text_view_inspector_name);
      if (textViewInspectorName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_view_inspector_name));
      TextView textViewNote = ViewBindings.findChildViewById(rootView, R.id.text_view_note);
      if (textViewNote == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_view_note));
      TextView textViewReturnReason = ViewBindings.findChildViewById(rootView, R.id.text_view_return_reason);
      if (textViewReturnReason == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_view_return_reason));
      return new ItemBribeNorDetailsBinding((LinearLayout) rootView, viewStartLine, viewEndLine, textViewOperationDate, textViewDescription, textViewCustName, textViewInspectorName, textViewNote, textViewReturnReason);
    }
}
