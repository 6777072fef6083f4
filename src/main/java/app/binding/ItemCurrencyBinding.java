/*
 * Binds item_currency rows. inflate creates the LinearLayout row and bind finds its
 * item_currency_text label. If that id is missing, bind throws NullPointerException rather than
 * return a partial binding. The object keeps just these two references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensazo.smartcustoms.R;

/**
 * Binding of item_currency.xml: one currency row.
 */
public final class ItemCurrencyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public ItemCurrencyBinding(@NonNull LinearLayout root, @NonNull TextView text) {
      this.root = root;
      this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent and no attaching, so the row's root layout attributes are dropped.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // The parent, when given, only provides layout params. The add is done once in the branch
      // below.
      View root = inflater.inflate(R.layout.item_currency, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCurrencyBinding bind(@NonNull View rootView) {
      // The label is searched for among the views under rootView; the message on failure includes
      // the full resource name.
      TextView text = ViewBindings.findChildViewById(rootView, R.id.item_currency_text);
      if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_currency_text));
      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemCurrencyBinding((LinearLayout) rootView, text);
    }
}
