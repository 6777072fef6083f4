/*
 * Binds the PDF viewer layout: a PdfRendererView and a progress bar under a FrameLayout root. The
 * three inflate overloads all lead to one that inflates the layout and passes the root to bind,
 * which requires both children to exist.
 */
package app.binding;

/**
 * Binding of layout pdf_viewer: the views the code uses, found by id.
 */
public final class PdfViewerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    @androidx.annotation.NonNull
    public final app.pdfviewer.PdfRendererView viewer;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Stores the given views without checks; only bind guarantees they come from one layout and
     * are present.
     */
    public PdfViewerBinding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull app.pdfviewer.PdfRendererView viewer, @androidx.annotation.NonNull android.widget.ProgressBar progressBar) {
      this.root = root;
      this.viewer = viewer;
      this.progressBar = progressBar;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
      return root;
    }

    @androidx.annotation.NonNull
    public static PdfViewerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Neither the one-argument nor the two-argument form attaches to a parent, and the
      // one-argument form also gives no parent for layout params.
      return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PdfViewerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent) {
      return inflate(inflater, parent, false);
    }

    @androidx.annotation.NonNull
    public static PdfViewerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attach is false so the inflater returns the layout root that bind needs. attachToParent
      // true adds the root by hand and needs a non-null parent.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.pdf_viewer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @androidx.annotation.NonNull
    public static PdfViewerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
      // The viewer is checked first, so if both views are missing, only its id is reported in the
      // NullPointerException.
      app.pdfviewer.PdfRendererView viewer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.viewer);
      if (viewer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.viewer));
      android.widget.ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.progressBar);
      if (progressBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.progressBar));
      // Requires a FrameLayout root, or the cast throws ClassCastException.
      return new PdfViewerBinding((android.widget.FrameLayout) rootView, viewer, progressBar);
    }
}
