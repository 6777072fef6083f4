/*
 * Holds typed references to the views of one inflated screen layout, so callers reach each view
 * through a field instead of repeated id lookups. Callers either use an inflate overload, which
 * builds the view tree from fragment_declaration_step3 and hands it to bind, or call bind on a
 * tree they already hold. bind looks up twenty-one child views by id under the given root. It
 * throws a NullPointerException naming the first id it cannot find, and only then calls the
 * constructor, so an instance built through bind has every field set. getRoot returns the top
 * FrameLayout, which is the view the caller puts on screen.
 */
package databinding;

/**
 * Binding of layout fragment_declaration_step3: the views the code uses, found by id.
 */
public final class DeclarationStep3Binding implements androidx.viewbinding.ViewBinding {
    /**
     * This is the view passed to bind, cast to FrameLayout, not a child found by id; every other
     * field is a descendant of it, so all fields belong to one tree.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    /**
     * Like every field below, this holds the view bind found under root for its id, and it is
     * final, so a newly inflated tree needs a new binding instance rather than reassigned fields.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFinalStage;

    /**
     * bind's lookup takes its type from the variable it is assigned to, so a view with this id
     * that is not an animation view fails in bind with a ClassCastException, not with the null
     * check.
     */
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView ltsSentDeclarationAnimation;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDeclarationNumber;

    @androidx.annotation.NonNull
    public final android.widget.ImageView btnShowFileInfo;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar pbLoading;

    /**
     * The only requirement bind puts on this field is that the view under this id is an instance
     * of this class; nothing here configures it.
     */
    @androidx.annotation.NonNull
    public final app.ui.declaration.GoodsProgressView pbDeclareGoods;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInvoices;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDeleteAddedGoods;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutDuties;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTotalDuty;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDuties;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutWarning;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivWarning;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvWarning;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvWarningMessage;

    @androidx.annotation.NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchDeclared;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutButtonGroup;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonSendDeclaration;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnGoToArchive;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnAddDeclaration;

    /**
     * Stores the views as given, with no checks of its own; the non-null guarantee comes only from
     * bind. Many parameters share a type (TextView, LinearLayout, MaterialButton, RecyclerView),
     * so arguments passed in the wrong order still compile and silently wire a field to the wrong
     * view.
     */
    public DeclarationStep3Binding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollView, @androidx.annotation.NonNull android.widget.LinearLayout layoutFinalStage, @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView ltsSentDeclarationAnimation, @androidx.annotation.NonNull android.widget.TextView tvDeclarationNumber, @androidx.annotation.NonNull android.widget.ImageView btnShowFileInfo, @androidx.annotation.NonNull android.widget.ProgressBar pbLoading, @androidx.annotation.NonNull app.ui.declaration.GoodsProgressView pbDeclareGoods, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvInvoices, @androidx.annotation.NonNull android.widget.TextView tvDeleteAddedGoods, @androidx.annotation.NonNull android.widget.LinearLayout layoutDuties, @androidx.annotation.NonNull android.widget.TextView tvTotalDuty, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvDuties, @androidx.annotation.NonNull android.widget.LinearLayout layoutWarning, @androidx.annotation.NonNull android.widget.ImageView ivWarning, @androidx.annotation.NonNull android.widget.TextView tvWarning, @androidx.annotation.NonNull android.widget.TextView tvWarningMessage, @androidx.annotation.NonNull com.google.android.material.switchmaterial.SwitchMaterial switchDeclared, @androidx.annotation.NonNull android.widget.LinearLayout layoutButtonGroup, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonSendDeclaration, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnGoToArchive, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnAddDeclaration) {
      this.root = root;
      this.scrollView = scrollView;
      this.layoutFinalStage = layoutFinalStage;
      this.ltsSentDeclarationAnimation = ltsSentDeclarationAnimation;
      this.tvDeclarationNumber = tvDeclarationNumber;
      this.btnShowFileInfo = btnShowFileInfo;
      this.pbLoading = pbLoading;
      this.pbDeclareGoods = pbDeclareGoods;
      this.rvInvoices = rvInvoices;
      this.tvDeleteAddedGoods = tvDeleteAddedGoods;
      this.layoutDuties = layoutDuties;
      this.tvTotalDuty = tvTotalDuty;
      this.rvDuties = rvDuties;
      this.layoutWarning = layoutWarning;
      this.ivWarning = ivWarning;
      this.tvWarning = tvWarning;
      this.tvWarningMessage = tvWarningMessage;
      this.switchDeclared = switchDeclared;
      this.layoutButtonGroup = layoutButtonGroup;
      this.buttonSendDeclaration = buttonSendDeclaration;
      this.btnGoToArchive = btnGoToArchive;
      this.btnAddDeclaration = btnAddDeclaration;
    }

    /**
     * Returns the FrameLayout stored at construction, which is the same object inflate built or
     * the view the caller gave to bind.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    /**
     * Same as calling inflate with a null parent and no attach; the returned root has no layout
     * params taken from a parent, and the caller must add it to a container.
     */
    @androidx.annotation.NonNull
    public static DeclarationStep3Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * The parent may be null. It is used only so the inflater can build layout params for the new
     * root, and it is never attached here.
     */
    @androidx.annotation.NonNull
    public static DeclarationStep3Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static DeclarationStep3Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // false is always passed to the inflater, and the view is attached by hand below. With a
      // parent given, the inflater still builds the root's layout params from it, while attaching
      // inside inflate would return the parent instead of the new view that bind needs as its
      // root.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_declaration_step3, parent, false);
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after addView, so if an id is missing the exception is thrown while the new tree
      // is already inside the parent.
      return bind(root);
    }

    /**
     * Works on any view whose descendants carry these ids, for example a view a fragment obtained
     * elsewhere. rootView itself must be a FrameLayout, or the cast at the end throws.
     */
    @androidx.annotation.NonNull
    public static DeclarationStep3Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // findChildViewById searches rootView's children for the id, and each result is checked
      // right away. The error therefore names the first missing id in this order: if both
      // scrollView and rvDuties are absent, the message names scrollView, and rvDuties is never
      // looked up.
      androidx.core.widget.NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.scrollView);
      // getResourceName turns the numeric id into its readable resource name, so the message shows
      // the id's name rather than a number.
      if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.scrollView));
      android.widget.LinearLayout layoutFinalStage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.layoutFinalStage);
      if (layoutFinalStage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.layoutFinalStage));
      com.airbnb.lottie.LottieAnimationView ltsSentDeclarationAnimation = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.ltsSentDeclarationAnimation);
      if (ltsSentDeclarationAnimation == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.ltsSentDeclarationAnimation));
      android.widget.TextView tvDeclarationNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvDeclarationNumber);
      if (tvDeclarationNumber == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvDeclarationNumber));
      android.widget.ImageView btnShowFileInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btnShowFileInfo);
      if (btnShowFileInfo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btnShowFileInfo));
      android.widget.ProgressBar pbLoading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pbLoading);
      if (pbLoading == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pbLoading));
      // The assignment to this variable enforces the type, so a plain View carrying this id throws
      // ClassCastException here even though it would pass the null check.
      app.ui.declaration.GoodsProgressView pbDeclareGoods = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.pbDeclareGoods);
      if (pbDeclareGoods == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.pbDeclareGoods));
      androidx.recyclerview.widget.RecyclerView rvInvoices = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.rvInvoices);
      if (rvInvoices == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.rvInvoices));
      android.widget.TextView tvDeleteAddedGoods = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvDeleteAddedGoods);
      if (tvDeleteAddedGoods == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvDeleteAddedGoods));
      android.widget.LinearLayout layoutDuties = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.layoutDuties);
      if (layoutDuties == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.layoutDuties));
      android.widget.TextView tvTotalDuty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvTotalDuty);
      if (tvTotalDuty == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvTotalDuty));
      androidx.recyclerview.widget.RecyclerView rvDuties = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.rvDuties);
      if (rvDuties == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.rvDuties));
      android.widget.LinearLayout layoutWarning = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.layoutWarning);
      if (layoutWarning == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.layoutWarning));
      android.widget.ImageView ivWarning = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.ivWarning);
      if (ivWarning == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.ivWarning));
      android.widget.TextView tvWarning = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvWarning);
      if (tvWarning == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvWarning));
      android.widget.TextView tvWarningMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tvWarningMessage);
      if (tvWarningMessage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tvWarningMessage));
      com.google.android.material.switchmaterial.SwitchMaterial switchDeclared = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.switchDeclared);
      if (switchDeclared == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.switchDeclared));
      android.widget.LinearLayout layoutButtonGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.layoutButtonGroup);
      if (layoutButtonGroup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.layoutButtonGroup));
      com.google.android.material.button.MaterialButton buttonSendDeclaration = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.buttonSendDeclaration);
      if (buttonSendDeclaration == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.buttonSendDeclaration));
      com.google.android.material.button.MaterialButton btnGoToArchive = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btnGoToArchive);
      if (btnGoToArchive == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btnGoToArchive));
      com.google.android.material.button.MaterialButton btnAddDeclaration = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btnAddDeclaration);
      if (btnAddDeclaration == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btnAddDeclaration));
      // This line is reached only after all twenty-one lookups succeed. The FrameLayout cast comes
      // last, so a root of the wrong type is reported only after every id was found, and the
      // argument order must match the constructor's parameter order exactly.
      return new DeclarationStep3Binding((android.widget.FrameLayout) rootView, scrollView, layoutFinalStage, ltsSentDeclarationAnimation, tvDeclarationNumber, btnShowFileInfo, pbLoading, pbDeclareGoods, rvInvoices, tvDeleteAddedGoods, layoutDuties, tvTotalDuty, rvDuties, layoutWarning, ivWarning, tvWarning, tvWarningMessage, switchDeclared, layoutButtonGroup, buttonSendDeclaration, btnGoToArchive, btnAddDeclaration);
    }
}
