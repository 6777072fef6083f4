/*
 * Inflates fragment_scanner and binds its one required child, a CameraX PreviewView under
 * view_finder, together with the FrameLayout root; bind throws a NullPointerException naming the
 * ID if the preview is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import androidx.camera.view.PreviewView;

import com.zensazo.smartcustoms.R;

/**
 * Binding of fragment_scanner.xml: the camera preview.
 */
public final class FragmentScannerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * PreviewView from CameraX; this class only holds it and starts no camera.
     */
    @NonNull
    public final PreviewView viewFinder;

    public FragmentScannerBinding(@NonNull FrameLayout root, @NonNull PreviewView viewFinder) {
      this.root = root;
      this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // attachToRoot is false; addView attaches when attachToParent is true and needs a non-null
      // parent.
      View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentScannerBinding bind(@NonNull View rootView) {
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, R.id.view_finder);
      if (viewFinder == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_finder));
      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentScannerBinding((FrameLayout) rootView, viewFinder);
    }
}
