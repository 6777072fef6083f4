/*
 * Wraps ContentCaptureSession.newAutofillId in a static method.
 */
package autofill;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** Content-capture calls that exist from API 29 on. */
public final class ContentCaptureIds {
   private ContentCaptureIds() {
   }

   /**
    * The returned id marks the virtual child virtualId under hostId.
    */
   public static AutofillId createAutofillId(ContentCaptureSession session, AutofillId hostId, long virtualId) {
      return session.newAutofillId(hostId, virtualId);
   }
}
