/*
 * Binds the more_fragment layout: a LinearLayout root with, below it, a ScrollView, a
 * MaterialCardView, a ConstraintLayout, a CircleImageView avatar, three TextViews and seven
 * SettingItemView rows. The static inflate overloads create the view tree and hand it to bind.
 * bind looks up all fourteen children by id, throws on the first one that is absent, and passes
 * them with the cast root to the constructor. The resulting object keeps no state of its own
 * beyond these references, and reading a field costs no further lookup.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout more_fragment.xml. */
public final class MoreFragmentBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Shares the id R.id.layout with OtpBinding's TextInputLayout. Each binding searches only its
     * own tree, so the ids do not interfere, but the type declared here must match the element in
     * this layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;

    @NonNull
    public final android.widget.TextView nameText;

    /**
     * titleText and subtitleText come from title_text and subtitle_text; MeasurementHost binds its
     * own title from a different id, titleText.
     */
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * settingItem1 to settingItem7 map one to one onto setting_item_1 to setting_item_7. The
     * numbering is the only link between field and row, so reordering rows in the XML without
     * renaming ids changes which row each field reaches.
     */
    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem1;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem2;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem3;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem4;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem5;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem6;

    @NonNull
    public final com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem7;

    /**
     * Parameters come in the same order as the fields are declared and as bind looks them up. With
     * fifteen views of only a few distinct types, swapping two same-typed arguments still
     * compiles.
     */
    public MoreFragmentBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ScrollView scrollView, @NonNull com.google.android.material.card.MaterialCardView cardView, @NonNull androidx.constraintlayout.widget.ConstraintLayout layout, @NonNull de.hdodenhof.circleimageview.CircleImageView avatarImage, @NonNull android.widget.TextView nameText, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView subtitleText, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem1, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem2, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem3, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem4, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem5, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem6, @NonNull com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem7) {
      this.root = root;
      this.scrollView = scrollView;
      this.cardView = cardView;
      this.layout = layout;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.settingItem1 = settingItem1;
      this.settingItem2 = settingItem2;
      this.settingItem3 = settingItem3;
      this.settingItem4 = settingItem4;
      this.settingItem5 = settingItem5;
      this.settingItem6 = settingItem6;
      this.settingItem7 = settingItem7;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      // Returns the same LinearLayout instance that bind received and cast, that is, the view that
      // was inflated or passed in.
      return root;
    }

    @NonNull
    public static MoreFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Detached inflation: there is no parent, so there are no container layout params, and
      // nothing is attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Passing the parent with attachToRoot false lets the inflater size the root for that
      // container while still returning the root. Attachment, if wanted, happens in the addView
      // below, which requires a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.more_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MoreFragmentBinding bind(@NonNull android.view.View rootView) {
      // findChildViewById searches the descendants of rootView, so a view nested inside the
      // ScrollView or the card is found just as a direct child is.
      android.widget.ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.scroll_view);
      // Each failed lookup throws NullPointerException at once, so when two ids are missing only
      // the earlier one in this order is reported. For example, a layout lacking both card_view
      // and name_text reports card_view.
      if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.scroll_view));
      com.google.android.material.card.MaterialCardView cardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.card_view);
      if (cardView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.card_view));
      androidx.constraintlayout.widget.ConstraintLayout layout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.layout);
      if (layout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.layout));
      de.hdodenhof.circleimageview.CircleImageView avatarImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.avatar_image);
      if (avatarImage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.avatar_image));
      android.widget.TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.name_text);
      if (nameText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.name_text));
      android.widget.TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.title_text);
      if (titleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.title_text));
      android.widget.TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.subtitle_text);
      if (subtitleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.subtitle_text));
      // The generic lookup infers SettingItemView from the assignment. If the XML element with
      // this id is another view type, the cast fails with ClassCastException instead of reaching
      // the null check's message.
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.setting_item_1);
      if (settingItem1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.setting_item_1));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.setting_item_2);
      if (settingItem2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.setting_item_2));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.setting_item_3);
      if (settingItem3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.setting_item_3));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.setting_item_4);
      if (settingItem4 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.setting_item_4));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.setting_item_5);
      if (settingItem5 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.setting_item_5));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.setting_item_6);
      if (settingItem6 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.setting_item_6));
      com.zensazo.smartcustoms.ui.custom_views.setting_item_view.SettingItemView settingItem7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.setting_item_7);
      if (settingItem7 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.setting_item_7));
      // rootView is not searched by id but cast directly; the cast requires the layout's root
      // element to be a LinearLayout.
      return new MoreFragmentBinding((android.widget.LinearLayout) rootView, scrollView, cardView, layout, avatarImage, nameText, titleText, subtitleText, settingItem1, settingItem2, settingItem3, settingItem4, settingItem5, settingItem6, settingItem7);
    }
}
