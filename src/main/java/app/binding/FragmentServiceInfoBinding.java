/*
 * Binds fragment_service_info: inflate builds the tree under a LinearLayout root and bind finds
 * six required descendants by ID, a scroll view, the title and description texts, a YouTube player
 * view, and a PDF card with its button. A missing one makes bind throw a NullPointerException
 * naming the resource, and the root cast fails if the root is not a LinearLayout. Unlike
 * fragment_home, the scroll view here is a child found by ID, not the root.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_service_info.xml. */
public final class FragmentServiceInfoBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    /**
     * A descendant found under scroll_view, so it is a different object from root.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.TextView twTitle;

    @NonNull
    public final android.widget.TextView twDescription;

    /**
     * View from the android-youtube-player library; this class only holds it and neither loads a
     * video nor ties it to a lifecycle.
     */
    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer;

    /**
     * Card found under card_pdf; btnPdf is looked up on its own, so bind does not require the
     * button to sit inside the card.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardPdf;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPdf;

    /**
     * Assigns the six child views and the root without checks; only bind verifies them.
     */
    public FragmentServiceInfoBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ScrollView scrollView, @NonNull android.widget.TextView twTitle, @NonNull android.widget.TextView twDescription, @NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer, @NonNull com.google.android.material.card.MaterialCardView cardPdf, @NonNull com.google.android.material.button.MaterialButton btnPdf) {
      this.root = root;
      this.scrollView = scrollView;
      this.twTitle = twTitle;
      this.twDescription = twDescription;
      this.youtubePlayer = youtubePlayer;
      this.cardPdf = cardPdf;
      this.btnPdf = btnPdf;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays unattached.
     */
    @NonNull
    public static FragmentServiceInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceInfoBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so parent gives layout params only; attaching is left to addView,
      // which needs a non-null parent when attachToParent is true.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_service_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentServiceInfoBinding bind(@NonNull android.view.View rootView) {
      // Lookups follow field order and the first missing ID throws, so later views are not
      // searched.
      android.widget.ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.scroll_view);
      if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.scroll_view));
      android.widget.TextView twTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tw_title);
      if (twTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tw_title));
      android.widget.TextView twDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.tw_description);
      if (twDescription == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.tw_description));
      com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.youtube_player);
      if (youtubePlayer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.youtube_player));
      com.google.android.material.card.MaterialCardView cardPdf = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.card_pdf);
      if (cardPdf == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.card_pdf));
      com.google.android.material.button.MaterialButton btnPdf = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.btn_pdf);
      if (btnPdf == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.btn_pdf));
      // Root cast last; ClassCastException if the layout root is not a LinearLayout.
      return new FragmentServiceInfoBinding((android.widget.LinearLayout) rootView, scrollView, twTitle, twDescription, youtubePlayer, cardPdf, btnPdf);
    }
}
