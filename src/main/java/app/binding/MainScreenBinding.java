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

/**
 * Holds the main screen's views under a ConstraintLayout root. All 22 fields are final and set
 * once here.
 */
public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FloatingActionButton floatingButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group group3;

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

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final MaterialToolbar toolbar;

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

    /**
     * Returns root, not contentLayout, even though both are ConstraintLayouts.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
}
