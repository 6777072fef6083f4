/*
 * Gives typed fields for the views of fragment_appeal_details, whose top view is a ScrollView.
 * inflate builds the tree and hands it to bind, which looks up twenty-five views by id under the
 * root. bind throws a NullPointerException naming the first id it cannot find, then casts the root
 * and calls the constructor. Field names do not match their ids one to one, so the lookups in bind
 * are where to check which view a field actually holds.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_appeal_details.xml. */
public final class FragmentAppealDetailsBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ScrollView; it is not looked up by id, unlike
     * rootLayout below, which is found under the id appeal_details_root.
     */
    @NonNull
    public final android.widget.ScrollView root;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView textViewTitle;

    @NonNull
    public final android.widget.TextView textViewTime;

    @NonNull
    public final android.widget.TextView textViewStatus;

    @NonNull
    public final android.widget.TextView textViewName;

    @NonNull
    public final android.widget.TextView textViewInsinuator;

    @NonNull
    public final android.widget.TextView textViewMessage;

    @NonNull
    public final android.widget.TextView appealDetailsFile;

    /**
     * Typed as plain View, so callers need a cast to use anything beyond View methods. bind checks
     * only that some view carries the id, whatever its type.
     */
    @NonNull
    public final android.view.View singleFileViewer;

    /**
     * Holds the view with id appeal_details_no_title, while depNumber holds
     * appeal_details_dep_number.
     */
    @NonNull
    public final android.widget.TextView textViewNo;

    @NonNull
    public final android.widget.TextView depNumber;

    /**
     * Holds the view with id appeal_details_date_title, while date holds appeal_details_date.
     */
    @NonNull
    public final android.widget.TextView textViewTimeAnswer;

    @NonNull
    public final android.widget.TextView date;

    /**
     * Holds appeal_details_speaker_title, while speakerName holds appeal_details_speaker.
     */
    @NonNull
    public final android.widget.TextView textViewSpeakerName;

    @NonNull
    public final android.widget.TextView speakerName;

    @NonNull
    public final android.widget.TextView titleAnswer;

    @NonNull
    public final android.widget.TextView dateAnswer;

    @NonNull
    public final android.widget.TextView subjectAnswer;

    @NonNull
    public final android.widget.TextView depNumberAnswer;

    /**
     * Holds appeal_details_answer_file, while titleFileAnswer holds
     * appeal_details_answer_file_title.
     */
    @NonNull
    public final android.widget.TextView fileAnswer;

    @NonNull
    public final android.widget.TextView titleFileAnswer;

    /**
     * Plain View like singleFileViewer; it holds appeal_details_answer_file_viewer.
     */
    @NonNull
    public final android.view.View singleFileViewerAnswer;

    /**
     * Holds appeal_details_initial_file. The field named file holds
     * appeal_details_initial_file_title, and singleFileViewerInit holds
     * appeal_details_initial_file_viewer.
     */
    @NonNull
    public final android.widget.TextView initialFile;

    @NonNull
    public final android.widget.TextView file;

    @NonNull
    public final android.view.View singleFileViewerInit;

    /**
     * Stores the views without checks; the non-null guarantee comes only from bind. Twenty-one of
     * its twenty-six parameters are TextView, so arguments in the wrong order compile and silently
     * wire a field to the wrong text view.
     */
    public FragmentAppealDetailsBinding(@NonNull android.widget.ScrollView root, @NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.TextView textViewTitle, @NonNull android.widget.TextView textViewTime, @NonNull android.widget.TextView textViewStatus, @NonNull android.widget.TextView textViewName, @NonNull android.widget.TextView textViewInsinuator, @NonNull android.widget.TextView textViewMessage, @NonNull android.widget.TextView appealDetailsFile, @NonNull android.view.View singleFileViewer, @NonNull android.widget.TextView textViewNo, @NonNull android.widget.TextView depNumber, @NonNull android.widget.TextView textViewTimeAnswer, @NonNull android.widget.TextView date, @NonNull android.widget.TextView textViewSpeakerName, @NonNull android.widget.TextView speakerName, @NonNull android.widget.TextView titleAnswer, @NonNull android.widget.TextView dateAnswer, @NonNull android.widget.TextView subjectAnswer, @NonNull android.widget.TextView depNumberAnswer, @NonNull android.widget.TextView fileAnswer, @NonNull android.widget.TextView titleFileAnswer, @NonNull android.view.View singleFileViewerAnswer, @NonNull android.widget.TextView initialFile, @NonNull android.widget.TextView file, @NonNull android.view.View singleFileViewerInit) {
      this.root = root;
      this.rootLayout = rootLayout;
      this.textViewTitle = textViewTitle;
      this.textViewTime = textViewTime;
      this.textViewStatus = textViewStatus;
      this.textViewName = textViewName;
      this.textViewInsinuator = textViewInsinuator;
      this.textViewMessage = textViewMessage;
      this.appealDetailsFile = appealDetailsFile;
      this.singleFileViewer = singleFileViewer;
      this.textViewNo = textViewNo;
      this.depNumber = depNumber;
      this.textViewTimeAnswer = textViewTimeAnswer;
      this.date = date;
      this.textViewSpeakerName = textViewSpeakerName;
      this.speakerName = speakerName;
      this.titleAnswer = titleAnswer;
      this.dateAnswer = dateAnswer;
      this.subjectAnswer = subjectAnswer;
      this.depNumberAnswer = depNumberAnswer;
      this.fileAnswer = fileAnswer;
      this.titleFileAnswer = titleFileAnswer;
      this.singleFileViewerAnswer = singleFileViewerAnswer;
      this.initialFile = initialFile;
      this.file = file;
      this.singleFileViewerInit = singleFileViewerInit;
    }

    /**
     * Returns the ScrollView stored at construction, which is the view inflate built or the view
     * given to bind.
     */
    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
      return root;
    }

    /**
     * Delegates with a null parent and no attach; the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static FragmentAppealDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppealDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // false is passed and attaching is done by hand, so bind receives the new ScrollView rather
      // than the parent. A given parent still supplies the root's layout params.
      android.view.View root = inflater.inflate(com.zensazo.smartcustoms.R.layout.fragment_appeal_details, parent, false);
      // parent must be non-null when attachToParent is true, since addView is called on it, and
      // this happens before bind, so a missing id throws after the tree is already attached.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * rootView must be a ScrollView, and every id below must exist among its descendants.
     */
    @NonNull
    public static FragmentAppealDetailsBinding bind(@NonNull android.view.View rootView) {
      // Each pair of lines looks up one id and stops at the first miss. For example, if
      // appeal_details_root is absent, no later id is looked up, and the message names
      // appeal_details_root via getResourceName.
      android.widget.LinearLayout rootLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_root);
      if (rootLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_root));
      android.widget.TextView textViewTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_title);
      if (textViewTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_title));
      android.widget.TextView textViewTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_time);
      if (textViewTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_time));
      android.widget.TextView textViewStatus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_status);
      if (textViewStatus == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_status));
      android.widget.TextView textViewName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_name);
      if (textViewName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_name));
      android.widget.TextView textViewInsinuator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_insinuator);
      if (textViewInsinuator == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_insinuator));
      android.widget.TextView textViewMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_message);
      if (textViewMessage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_message));
      android.widget.TextView appealDetailsFile = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_file);
      if (appealDetailsFile == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_file));
      // The variable is a plain View, so any view type carrying this id passes. Only a missing id
      // fails here, unlike the TextView lookups, where a view of the wrong type throws
      // ClassCastException.
      android.view.View singleFileViewer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_file_viewer);
      if (singleFileViewer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_file_viewer));
      android.widget.TextView textViewNo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_no_title);
      if (textViewNo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_no_title));
      android.widget.TextView depNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_dep_number);
      if (depNumber == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_dep_number));
      // The variable named for a time gets the date title id; the same crossed naming shows up in
      // the speaker and file lookups below.
      android.widget.TextView textViewTimeAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_date_title);
      if (textViewTimeAnswer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_date_title));
      android.widget.TextView date = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_date);
      if (date == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_date));
      android.widget.TextView textViewSpeakerName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_speaker_title);
      if (textViewSpeakerName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_speaker_title));
      android.widget.TextView speakerName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_speaker);
      if (speakerName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_speaker));
      android.widget.TextView titleAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_answer_title);
      if (titleAnswer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_answer_title));
      android.widget.TextView dateAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_answer_date);
      if (dateAnswer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_answer_date));
      android.widget.TextView subjectAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_answer_subject);
      if (subjectAnswer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_answer_subject));
      android.widget.TextView depNumberAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_answer_number);
      if (depNumberAnswer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_answer_number));
      android.widget.TextView fileAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_answer_file);
      if (fileAnswer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_answer_file));
      android.widget.TextView titleFileAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_answer_file_title);
      if (titleFileAnswer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_answer_file_title));
      android.view.View singleFileViewerAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_answer_file_viewer);
      if (singleFileViewerAnswer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_answer_file_viewer));
      android.widget.TextView initialFile = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_initial_file);
      if (initialFile == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_initial_file));
      // The variable file is filled from the initial_file_title id, while the previous lookup put
      // appeal_details_initial_file into initialFile. Keep both pairings when editing either
      // lookup.
      android.widget.TextView file = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_initial_file_title);
      if (file == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_initial_file_title));
      android.view.View singleFileViewerInit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.zensazo.smartcustoms.R.id.appeal_details_initial_file_viewer);
      if (singleFileViewerInit == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.zensazo.smartcustoms.R.id.appeal_details_initial_file_viewer));
      // Reached only after all twenty-five lookups succeed. The ScrollView cast runs last, so a
      // wrong root type shows up as a ClassCastException, not as a missing id. The argument order
      // must match the constructor's parameter order exactly.
      return new FragmentAppealDetailsBinding((android.widget.ScrollView) rootView, rootLayout, textViewTitle, textViewTime, textViewStatus, textViewName, textViewInsinuator, textViewMessage, appealDetailsFile, singleFileViewer, textViewNo, depNumber, textViewTimeAnswer, date, textViewSpeakerName, speakerName, titleAnswer, dateAnswer, subjectAnswer, depNumberAnswer, fileAnswer, titleFileAnswer, singleFileViewerAnswer, initialFile, file, singleFileViewerInit);
    }

}
