/*
 * Wraps the fragment_smart_bot_step2 layout so code reaches its search input, clear icon, search
 * and next buttons, result list and two labels as typed fields instead of repeated lookups.
 * inflate builds the view tree and hands its root to bind. bind looks up each required child by id
 * and passes them, with the root cast to LinearLayout, to the constructor. Every field is final,
 * so one instance stays tied to one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensazo.smartcustoms.R;

/** View binding of layout fragment_smart_bot_step2.xml. */
public final class FragmentSmartBotStep2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextInputLayout etSearch;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTermsOfSale;

    public FragmentSmartBotStep2Binding(@NonNull LinearLayout root, @NonNull ImageView ivClear, @NonNull TextInputLayout etSearch, @NonNull Button btnSearch, @NonNull Button btnNext, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull TextView tvTermsOfSale) {
      this.root = root;
      this.ivClear = ivClear;
      this.etSearch = etSearch;
      this.btnSearch = btnSearch;
      this.btnNext = btnNext;
      this.recyclerView = recyclerView;
      this.tvTitle = tvTitle;
      this.tvTermsOfSale = tvTermsOfSale;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static FragmentSmartBotStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with false lets the inflater build the root's layout params from the parent
      // and leaves attaching to the next step. With attachToParent true, parent has to be non-null
      // for addView.
      View root = inflater.inflate(R.layout.fragment_smart_bot_step2, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentSmartBotStep2Binding bind(@NonNull View rootView) {
      // One id variable is reused for every lookup so the throw names the view that was not found.
      // Lookups run in order and stop at the first absent view: if both btnNext and tvTitle are
      // missing, only btnNext is named.
      int id;
      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        throw missing(rootView, id);
      }
      id = R.id.etSearch;
      TextInputLayout etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        throw missing(rootView, id);
      }
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        throw missing(rootView, id);
      }
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        throw missing(rootView, id);
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        throw missing(rootView, id);
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        throw missing(rootView, id);
      }
      id = R.id.tvTermsOfSale;
      TextView tvTermsOfSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfSale == null) {
        throw missing(rootView, id);
      }
      // The cast runs only after every child was found; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentSmartBotStep2Binding((LinearLayout) rootView, ivClear, etSearch, btnSearch, btnNext, recyclerView, tvTitle, tvTermsOfSale);
    }

    /**
     * Builds the exception for an absent view without throwing it, so callers write throw
     * missing(...) and each branch visibly ends. getResourceName turns the int id into its full
     * name (package:id/entry) for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
      String missingId = rootView.getResources().getResourceName(id);
      return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
