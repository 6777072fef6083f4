package app.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a FrameLayout root and a WebView. Unlike WebFrameBinding, it has no inflate method.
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
}
