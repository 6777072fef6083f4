/*
 * Binds the declaration_filter_date layout: a LinearLayout root with five text views, firstOption
 * through fifthOption. Whether the layout is inflated here or passed in already built, bind is the
 * single place that finds the five ids, in order, and it builds a binding only when all five are
 * found. Each option is a separate final field rather than an array, so code that treats them as a
 * group has to list all five.
 */
package app.binding;

/**
 * Binding of layout declaration_filter_date: the views the code uses, found by id.
 */
public final class DeclarationFilterDateBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    /**
     * Like the other four options, only the view reference is held; this class stores no selected
     * option.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView firstOption;

    @androidx.annotation.NonNull
    public final android.widget.TextView secondOption;

    @androidx.annotation.NonNull
    public final android.widget.TextView thirdOption;

    @androidx.annotation.NonNull
    public final android.widget.TextView fourthOption;

    @androidx.annotation.NonNull
    public final android.widget.TextView fifthOption;

    public DeclarationFilterDateBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView firstOption, @androidx.annotation.NonNull android.widget.TextView secondOption, @androidx.annotation.NonNull android.widget.TextView thirdOption, @androidx.annotation.NonNull android.widget.TextView fourthOption, @androidx.annotation.NonNull android.widget.TextView fifthOption) {
      this.root = root;
      this.firstOption = firstOption;
      this.secondOption = secondOption;
      this.thirdOption = thirdOption;
      this.fourthOption = fourthOption;
      this.fifthOption = fifthOption;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static DeclarationFilterDateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Short form with no parent and no attachment; the returned root is then not inside any view
      // group.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DeclarationFilterDateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      // Passes false for attachment, so parent only shapes the root's layout parameters.
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static DeclarationFilterDateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater returns the layout root itself because attachment is off. When attachToParent
      // is true the root is added afterwards, and a null parent then throws.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.declaration_filter_date, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static DeclarationFilterDateBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // Checks run from firstOption to fifthOption; for example, if only thirdOption and
      // fifthOption were missing, the exception names thirdOption and fifthOption is never looked
      // up.
      android.widget.TextView firstOption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.firstOption);
      if (firstOption == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.firstOption));
      android.widget.TextView secondOption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.secondOption);
      if (secondOption == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.secondOption));
      android.widget.TextView thirdOption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.thirdOption);
      if (thirdOption == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.thirdOption));
      android.widget.TextView fourthOption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.fourthOption);
      if (fourthOption == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.fourthOption));
      android.widget.TextView fifthOption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.fifthOption);
      if (fifthOption == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.fifthOption));
      // The root is cast to LinearLayout last, after every option has been found.
      return new DeclarationFilterDateBinding((android.widget.LinearLayout) rootView, firstOption, secondOption, thirdOption, fourthOption, fifthOption);
    }
}
