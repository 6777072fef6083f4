/*
 * Adapter base that stores layout resource ids for item and drop-down views, plus a
 * LayoutInflater, with setters for both ids.
 */
package cursoradapter;

import android.view.LayoutInflater;

public abstract class ResourceCursorAdapter extends BaseCursorAdapter {
   public int viewResource;
   public int dropDownViewResource;
   public LayoutInflater inflater;

   public void setDropDownViewResource(int resource) {
      this.dropDownViewResource = resource;
   }

   public void setViewResource(int resource) {
      this.viewResource = resource;
   }
}
