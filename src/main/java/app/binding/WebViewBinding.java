/*
 * A single inflate does the whole job in one method, with no bind. It inflates against parent,
 * attaches when asked, then looks up the webView id and throws a NullPointerException naming it
 * when the WebView is absent.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a FrameLayout root and a WebView, inflated from frame_web like WebFrameBinding.
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull FrameLayout root, @NonNull WebView webView) {
      this.root = root;
      this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return root;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.frame_web, parent, false);
      // Attaching comes before the lookup, so a missing WebView throws with the root already in
      // parent. A null parent with attachToParent true throws at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      WebView webView = androidx.viewbinding.ViewBindings.findChildViewById(root, com.zensazo.smartcustoms.R.id.webView);
      if (webView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(com.zensazo.smartcustoms.R.id.webView));
      // The cast needs a FrameLayout root.
      return new WebViewBinding((FrameLayout) root, webView);
    }
}
