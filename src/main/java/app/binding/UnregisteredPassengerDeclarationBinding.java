/*
 * Gives typed access to the declaration choice screen: the no, yes and again buttons, a passenger
 * image and an inform text, under a ConstraintLayout root. inflate builds the view without letting
 * the inflater attach it, attaches it by hand when asked, and passes it to bind. bind checks every
 * id before constructing anything. A binding it returns therefore holds all five views, and on
 * failure it returns none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import com.zensazo.smartcustoms.R;

/**
 * Binding of unregistered_passenger_declaration.xml: the yes/no choice of the do-I-need-to-declare screen.
 */
public final class UnregisteredPassengerDeclarationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton btnNo;

    @NonNull
    public final MaterialButton btnYes;

    @NonNull
    public final ImageView imgPassenger;

    @NonNull
    public final TextView tvPleaseInform;

    @NonNull
    public final MaterialButton btnAgain;

    /**
     * Assigns without checks; pass views from one inflated layout, as bind does.
     */
    public UnregisteredPassengerDeclarationBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes, @NonNull ImageView imgPassenger, @NonNull TextView tvPleaseInform, @NonNull MaterialButton btnAgain) {
      this.root = root;
      this.btnNo = btnNo;
      this.btnYes = btnYes;
      this.imgPassenger = imgPassenger;
      this.tvPleaseInform = tvPleaseInform;
      this.btnAgain = btnAgain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static UnregisteredPassengerDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
      // Detached inflation with no parent, so the root's layout_ attributes get no parent to
      // produce layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static UnregisteredPassengerDeclarationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // The false attach flag keeps the inflater's return value the ConstraintLayout root rather
      // than the parent, which bind relies on.
      View root = inflater.inflate(R.layout.unregistered_passenger_declaration, parent, false);
      // Needs a non-null parent when true, or addView throws a NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static UnregisteredPassengerDeclarationBinding bind(@NonNull View rootView) {
      // Checked one by one in the order btn_no, btn_yes, img_passenger, tv_please_inform,
      // btn_again. The exception names the first missing id, and the ids after it are not
      // examined.
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, R.id.btn_no);
      if (btnNo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_no));
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, R.id.btn_yes);
      if (btnYes == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_yes));
      ImageView imgPassenger = ViewBindings.findChildViewById(rootView, R.id.img_passenger);
      if (imgPassenger == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.img_passenger));
      TextView tvPleaseInform = ViewBindings.findChildViewById(rootView, R.id.tv_please_inform);
      if (tvPleaseInform == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_please_inform));
      MaterialButton btnAgain = ViewBindings.findChildViewById(rootView, R.id.btn_again);
      if (btnAgain == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_again));
      // Casting throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new UnregisteredPassengerDeclarationBinding((ConstraintLayout) rootView, btnNo, btnYes, imgPassenger, tvPleaseInform, btnAgain);
    }
}
