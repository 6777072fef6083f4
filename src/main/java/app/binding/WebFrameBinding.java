/*
 * Inflates the frame_web layout and requires a WebView under the webView id inside its FrameLayout
 * root. The two-argument inflate inflates and checks without attaching. The three-argument form
 * calls it and then attaches when asked, so a missing WebView throws before anything is added to
 * parent.
 */
package app.binding;

import app.util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensazo.smartcustoms.R;

public final class WebFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final WebView webView;

    public WebFrameBinding(@NonNull FrameLayout root, @NonNull WebView webView) {
      this.root = root;
      this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static WebFrameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {
      // parent may be null, and since attachToRoot is false it only supplies layout params.
      View root = inflater.inflate(R.layout.frame_web, parent, false);
      int id;
      // With a single lookup, the block either returns the binding or breaks to the throw with id
      // set to webView.
      missingId: {
        id = R.id.webView;
        WebView webView = ViewFinder.findChildViewById(R.id.webView, root);
        if (webView == null) {
          break missingId;
        }

        // The cast needs a FrameLayout root element.
        return new WebFrameBinding((FrameLayout) root, webView);
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** inflate(inflater, parent), attached to parent when attachToParent is set. */
    @NonNull
    public static WebFrameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      WebFrameBinding binding = inflate(inflater, parent);
      // Attaching with a null parent throws at addView.
      if (attachToParent) {
        parent.addView(binding.root);
      }
      return binding;
    }
}
