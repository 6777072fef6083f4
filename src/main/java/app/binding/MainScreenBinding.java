/*
 * Inflates or binds the main_screen layout, a ConstraintLayout holding a bottom navigation bar, a
 * floating action button, a content area, a notification badge container, three Groups, seven
 * image buttons, an indicator image, a circular avatar, a progress indicator, three text views and
 * a toolbar. Both inflate forms end in bind, which looks each child up by id in a fixed order and
 * throws a NullPointerException naming the first one not found. The constructor stores every view
 * under a numbered or generic field name. It also stores four of them a second time under
 * descriptive alias fields, so both names reach the same object.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainScreenBinding implements ViewBinding {
    /**
     * root is the value getRoot returns and the object bind casts from rootView.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found under the bottom_navigation id, and looked up first, so it is the first view reported
     * when missing.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FloatingActionButton floatingButton;

    /**
     * A ConstraintLayout nested inside the root, found by the content_layout id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Found under the frame_layout_notification_count_container id.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * group1 is found under group_certificates, group2 under group_progress and group3 under
     * group_queue.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group group3;

    /**
     * The seven buttons map to ids in order: image_button_certificate, image_button_2,
     * image_button_filter, image_button_4, image_button_notifications, image_button_edit_queue and
     * image_button_reload.
     */
    @NonNull
    public final ImageButton imageButton1;

    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final ImageButton imageButton3;

    @NonNull
    public final ImageButton imageButton4;

    @NonNull
    public final ImageButton imageButton5;

    @NonNull
    public final ImageButton imageButton6;

    @NonNull
    public final ImageButton imageButton7;

    /**
     * Found under the indicator id.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * A CircleImageView from the hdodenhof circleimageview library, found under the avatar id.
     */
    @NonNull
    public final CircleImageView avatar;

    /**
     * A Material CircularProgressIndicator found under the progress id.
     */
    @NonNull
    public final CircularProgressIndicator progress;

    /**
     * text1 is found under certificate_name, text2 under notification_count and text3 under
     * progress_text.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final MaterialToolbar toolbar;

    /** The filter button of the toolbar (same view as imageButton3). */
    @NonNull
    public final ImageButton imageButtonFilter;

    /** The badge holding the notification count (same view as container). */
    @NonNull
    public final FrameLayout frameLayoutNotificationCountContainer;

    /** The certificate icon and name (same group as group1). */
    @NonNull
    public final Group groupCertificates;

    /** The moving step indicator (same view as imageView). */
    @NonNull
    public final ImageView indicator;

    /**
     * Takes the root and twenty-one child views, in the same order bind looks them up, and keeps
     * each one in a final field.
     */
    public MainScreenBinding(@NonNull ConstraintLayout root,
        @NonNull BottomNavigationView bottomNavigation,
        @NonNull FloatingActionButton floatingButton, @NonNull ConstraintLayout contentLayout,
        @NonNull FrameLayout container, @NonNull Group group1, @NonNull Group group2,
        @NonNull Group group3, @NonNull ImageButton imageButton1,
        @NonNull ImageButton imageButton2, @NonNull ImageButton imageButton3,
        @NonNull ImageButton imageButton4, @NonNull ImageButton imageButton5,
        @NonNull ImageButton imageButton6, @NonNull ImageButton imageButton7,
        @NonNull ImageView imageView, @NonNull CircleImageView avatar,
        @NonNull CircularProgressIndicator progress, @NonNull TextView text1,
        @NonNull TextView text2, @NonNull TextView text3, @NonNull MaterialToolbar toolbar) {
      // The four alias fields are set from the parameters, not from the other fields, so setting
      // them first does not depend on the assignments below. Each alias and its numbered field end
      // up holding one object.
      this.imageButtonFilter = imageButton3;
      this.frameLayoutNotificationCountContainer = container;
      this.groupCertificates = group1;
      this.indicator = imageView;
      this.root = root;
      this.bottomNavigation = bottomNavigation;
      this.floatingButton = floatingButton;
      this.contentLayout = contentLayout;
      this.container = container;
      this.group1 = group1;
      this.group2 = group2;
      this.group3 = group3;
      this.imageButton1 = imageButton1;
      this.imageButton2 = imageButton2;
      this.imageButton3 = imageButton3;
      this.imageButton4 = imageButton4;
      this.imageButton5 = imageButton5;
      this.imageButton6 = imageButton6;
      this.imageButton7 = imageButton7;
      this.imageView = imageView;
      this.avatar = avatar;
      this.progress = progress;
      this.text1 = text1;
      this.text2 = text2;
      this.text3 = text3;
      this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and no attaching, so the returned root is detached and carries no
      // layout params from a parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot false lets parent, which may be null, shape the layout params while leaving
      // attaching to the flag.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.main_screen, parent, false);
      // A null parent with attachToParent true throws at addView. When the attach succeeds, a
      // later lookup failure in bind leaves the root already in parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull android.view.View rootView) {
      // Each lookup is followed by a null check that throws at once, so the lookups run top to
      // bottom and the first absent id is the one reported. For example, if image_button_filter is
      // missing, bottom_navigation through image_button_2 have been found and the later ids are
      // never searched.
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.bottom_navigation);
      if (bottomNavigation == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.bottom_navigation));
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.floating_button);
      if (floatingButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.floating_button));
      // Looked up by the content_layout id anywhere in rootView's subtree, not only among its
      // direct children.
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.content_layout);
      if (contentLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.content_layout));
      android.widget.FrameLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.frame_layout_notification_count_container);
      if (container == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.frame_layout_notification_count_container));
      androidx.constraintlayout.widget.Group group1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.group_certificates);
      if (group1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.group_certificates));
      androidx.constraintlayout.widget.Group group2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.group_progress);
      if (group2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.group_progress));
      androidx.constraintlayout.widget.Group group3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.group_queue);
      if (group3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.group_queue));
      android.widget.ImageButton imageButton1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_button_certificate);
      if (imageButton1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_button_certificate));
      android.widget.ImageButton imageButton2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_button_2);
      if (imageButton2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_button_2));
      android.widget.ImageButton imageButton3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_button_filter);
      if (imageButton3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_button_filter));
      android.widget.ImageButton imageButton4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_button_4);
      if (imageButton4 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_button_4));
      android.widget.ImageButton imageButton5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_button_notifications);
      if (imageButton5 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_button_notifications));
      android.widget.ImageButton imageButton6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_button_edit_queue);
      if (imageButton6 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_button_edit_queue));
      android.widget.ImageButton imageButton7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_button_reload);
      if (imageButton7 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_button_reload));
      // The indicator lookup fills imageView, which the constructor also stores as indicator.
      android.widget.ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.indicator);
      if (imageView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.indicator));
      // The variable is typed as CircleImageView, so a view of another class under this id makes
      // the assignment throw ClassCastException rather than yield null.
      de.hdodenhof.circleimageview.CircleImageView avatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.avatar);
      if (avatar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.avatar));
      com.google.android.material.progressindicator.CircularProgressIndicator progress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.progress);
      if (progress == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.progress));
      // The three text views are found just before the toolbar, so a missing toolbar is reported
      // only after all other children were found.
      android.widget.TextView text1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.certificate_name);
      if (text1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.certificate_name));
      android.widget.TextView text2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.notification_count);
      if (text2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.notification_count));
      android.widget.TextView text3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.progress_text);
      if (text3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.progress_text));
      com.google.android.material.appbar.MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.toolbar);
      if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.toolbar));
      // The arguments follow the constructor's parameter order. Swapping two of the same type,
      // such as the ImageButtons, would still compile but would store views under the wrong
      // fields.
      return new MainScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bottomNavigation, floatingButton, contentLayout, container, group1, group2, group3, imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageView, avatar, progress, text1, text2, text3, toolbar);
    }
}
