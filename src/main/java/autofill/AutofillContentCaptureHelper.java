/*
 * Turns a virtual child id into an AutofillId for a content-capture session, built on the autofill
 * id of the held content view. Below API level 29 it returns null; from 29 on it reads the view's
 * autofill id, requires it to be present, and has ContentCaptureIds combine the session, that id
 * and the virtual id.
 */
package autofill;

import androidx.core.view.ViewCompat;
import androidx.core.view.autofill.AutofillIdCompat;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class AutofillContentCaptureHelper {
   /**
    * Held as Object and cast back to ContentCaptureSession only on the API 29+ path.
    */
   public final Object session;
   public final View contentView;

   public AutofillContentCaptureHelper(ContentCaptureSession session, View contentView) {
      this.session = session;
      this.contentView = contentView;
   }

   public final AutofillId autofillIdFor(long virtualId) {
      AutofillId autofillId;
      if (Build.VERSION.SDK_INT < 29) {
         autofillId = null;
      } else {
         ContentCaptureSession captureSession = (ContentCaptureSession)this.session;
         AutofillIdCompat holder = ViewCompat.getAutofillId(this.contentView);
         // Throws NullPointerException when the view has no autofill id.
         Objects.requireNonNull(holder);
         autofillId = ContentCaptureIds.createAutofillId(captureSession, holder.toAutofillId(), virtualId);
      }

      return autofillId;
   }
}
