/*
 * Holds typed references to the views of the electron_account_sheet layout: a LinearLayout root
 * with a count text, two arrow images, a horizontal scroller, a RecyclerView and an export button.
 * Callers either inflate the layout through an inflate overload or pass an existing root to bind,
 * and both paths end in bind. bind looks every required child up by id and throws a
 * NullPointerException naming the first one missing. All fields are final, and scrollView is set
 * to the same object as horizontalScroll, so the two can never disagree.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout electron_account_sheet.xml. */
public final class ScrollModule implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView transactionsCountInfo;

    @NonNull
    public final android.widget.ImageView imageLeft;

    @NonNull
    public final android.widget.ImageView imageRight;

    @NonNull
    public final android.widget.HorizontalScrollView horizontalScroll;

    /** The same horizontal scroll view, under the name the scroll buttons' listener uses. */
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    @NonNull
    public final android.widget.Button exportPdf;

    /**
     * Stores the views as given without any checks; only bind guarantees each one was found. The
     * single scroll view argument fills both horizontalScroll and scrollView.
     */
    public ScrollModule(@NonNull android.widget.LinearLayout root, @NonNull android.widget.TextView transactionsCountInfo, @NonNull android.widget.ImageView imageLeft, @NonNull android.widget.ImageView imageRight, @NonNull android.widget.HorizontalScrollView horizontalScroll, @NonNull androidx.recyclerview.widget.RecyclerView listView, @NonNull android.widget.Button exportPdf) {
      this.root = root;
      this.transactionsCountInfo = transactionsCountInfo;
      this.imageLeft = imageLeft;
      this.imageRight = imageRight;
      this.horizontalScroll = horizontalScroll;
      this.scrollView = horizontalScroll;
      this.listView = listView;
      this.exportPdf = exportPdf;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * until the caller adds it to one.
     */
    @NonNull
    public static ScrollModule inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollModule inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Parent is passed only so LayoutInflater can build the root's layout params; attaching is
      // done separately so bind still receives the layout's own root rather than the parent. When
      // attachToParent is true, parent must not be null, because addView is called on it.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.electron_account_sheet, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ScrollModule bind(@NonNull android.view.View rootView) {
      // Children are searched below rootView, not at rootView itself, and the order of lookups
      // decides which id is reported: with both image_left and image_right absent, the message
      // names image_left.
      android.widget.TextView transactionsCountInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.transactions_count_info);
      if (transactionsCountInfo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.transactions_count_info));
      android.widget.ImageView imageLeft = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_left);
      if (imageLeft == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_left));
      android.widget.ImageView imageRight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.image_right);
      if (imageRight == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.image_right));
      android.widget.HorizontalScrollView horizontalScroll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.horizontal_scroll);
      if (horizontalScroll == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.horizontal_scroll));
      androidx.recyclerview.widget.RecyclerView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.sheet_list_view);
      if (listView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.sheet_list_view));
      android.widget.Button exportPdf = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.export_pdf);
      if (exportPdf == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.export_pdf));
      // The root must be a LinearLayout; any other root type throws a ClassCastException, and only
      // after all six children were found.
      return new ScrollModule((android.widget.LinearLayout) rootView, transactionsCountInfo, imageLeft, imageRight, horizontalScroll, listView, exportPdf);
    }

}
