/*
 * Binds layout appeal_step1, the first appeal step, which shows the user's name, citizenship, an
 * ID with its title, TIN, facility name and address, plus previous and next buttons. The inflate
 * functions create the tree, bind finds thirteen required children by id and the constructor
 * stores them, with the root LinearLayout, in final fields. Every inflate call ends in bind, so a
 * layout that lacks any of those ids cannot produce a binding. Instead the first missing id stops
 * the call with a NullPointerException whose message carries that id's resource name.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout appeal_step1.xml. */
public final class AppealStep1Binding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind fills it by casting the view it is given to
     * LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.TextView textUserName;

    @NonNull
    public final android.widget.TextView textCitizenship;

    @NonNull
    public final android.widget.TextView textIdTitle;

    @NonNull
    public final android.widget.TextView textId;

    /**
     * The TIN, facility and facility address rows each have their container bound as well as their
     * text view, so a row's container and its text are separate references that can be changed
     * independently.
     */
    @NonNull
    public final android.widget.LinearLayout constraintLayoutTin;

    @NonNull
    public final android.widget.TextView textTin;

    @NonNull
    public final android.widget.LinearLayout constraintLayoutFacility;

    @NonNull
    public final android.widget.TextView textFacilityName;

    @NonNull
    public final android.widget.LinearLayout constraintLayoutFacilityAddress;

    @NonNull
    public final android.widget.TextView textFacilityAddress;

    /**
     * previous and next are bound to appeal_step1_previous and appeal_step1_next. Like every field
     * here, they are final and hold a found view once bind has returned.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton previous;

    @NonNull
    public final com.google.android.material.button.MaterialButton next;

    public AppealStep1Binding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ScrollView scrollView, @NonNull android.widget.TextView textUserName, @NonNull android.widget.TextView textCitizenship, @NonNull android.widget.TextView textIdTitle, @NonNull android.widget.TextView textId, @NonNull android.widget.LinearLayout constraintLayoutTin, @NonNull android.widget.TextView textTin, @NonNull android.widget.LinearLayout constraintLayoutFacility, @NonNull android.widget.TextView textFacilityName, @NonNull android.widget.LinearLayout constraintLayoutFacilityAddress, @NonNull android.widget.TextView textFacilityAddress, @NonNull com.google.android.material.button.MaterialButton previous, @NonNull com.google.android.material.button.MaterialButton next) {
      this.root = root;
      this.scrollView = scrollView;
      this.textUserName = textUserName;
      this.textCitizenship = textCitizenship;
      this.textIdTitle = textIdTitle;
      this.textId = textId;
      this.constraintLayoutTin = constraintLayoutTin;
      this.textTin = textTin;
      this.constraintLayoutFacility = constraintLayoutFacility;
      this.textFacilityName = textFacilityName;
      this.constraintLayoutFacilityAddress = constraintLayoutFacilityAddress;
      this.textFacilityAddress = textFacilityAddress;
      this.previous = previous;
      this.next = next;
    }

    /**
     * Meets the ViewBinding contract with the exact LinearLayout type, so callers reach the root
     * without a cast.
     */
    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static AppealStep1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Same as the three-argument form with no parent and no attaching, so the root gets no
      // layout params from a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AppealStep1Binding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Always inflates with attach false, so the inflater never adds the view itself; attaching
      // is decided only by the check below.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.appeal_step1, parent, false);
      if (attachToParent) {
        // Reaching this call with a null parent throws, so attachToParent true needs a non-null
        // parent.
        parent.addView(root);
      }
      // The optional add happens before bind, so binding works on the same tree either way.
      return bind(root);
    }

    @NonNull
    public static AppealStep1Binding bind(@NonNull android.view.View rootView) {
      // The lookups run in declaration order and stop at the first miss. For example, if
      // appeal_step1_citizenship is absent, scrollView and textUserName are found, then the third
      // check throws with that resource name in its message.
      android.widget.ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_scroll);
      if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_scroll));
      android.widget.TextView textUserName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_user_name);
      if (textUserName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_user_name));
      android.widget.TextView textCitizenship = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_citizenship);
      if (textCitizenship == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_citizenship));
      android.widget.TextView textIdTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_id_title);
      if (textIdTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_id_title));
      android.widget.TextView textId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_id);
      if (textId == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_id));
      // The TIN container and the TIN text are looked up by separate ids, so each must be present
      // in the layout on its own; the facility and facility address rows below follow the same
      // rule.
      android.widget.LinearLayout constraintLayoutTin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_tin_layout);
      if (constraintLayoutTin == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_tin_layout));
      android.widget.TextView textTin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_tin);
      if (textTin == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_tin));
      android.widget.LinearLayout constraintLayoutFacility = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_facility_layout);
      if (constraintLayoutFacility == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_facility_layout));
      android.widget.TextView textFacilityName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_facility_name);
      if (textFacilityName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_facility_name));
      android.widget.LinearLayout constraintLayoutFacilityAddress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_facility_address_layout);
      if (constraintLayoutFacilityAddress == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_facility_address_layout));
      android.widget.TextView textFacilityAddress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_facility_address);
      if (textFacilityAddress == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_facility_address));
      com.google.android.material.button.MaterialButton previous = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_previous);
      if (previous == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_previous));
      // next is the last check, so reaching the constructor call below means all thirteen children
      // were found.
      com.google.android.material.button.MaterialButton next = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_step1_next);
      if (next == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_step1_next));
      // The cast to LinearLayout is checked only at run time: a layout whose root is another type
      // throws ClassCastException here, even after every child lookup has succeeded.
      return new AppealStep1Binding((android.widget.LinearLayout) rootView, scrollView, textUserName, textCitizenship, textIdTitle, textId, constraintLayoutTin, textTin, constraintLayoutFacility, textFacilityName, constraintLayoutFacilityAddress, textFacilityAddress, previous, next);
    }

}
