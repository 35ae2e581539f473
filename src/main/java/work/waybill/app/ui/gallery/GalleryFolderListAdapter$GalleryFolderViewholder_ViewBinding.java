/*
 * ButterKnife binding for one folder row, assigning its thumbnail, name text and outer layout by
 * id and setting them back to null on unbind. Every lookup is required, so a row layout lacking
 * one of these ids or using another view type fails when the holder is built. A second unbind
 * throws IllegalStateException because the stored target is already null.
 */
package work.waybill.app.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class GalleryFolderListAdapter$GalleryFolderViewholder_ViewBinding implements Unbinder {
  private GalleryFolderListAdapter.GalleryFolderViewholder target;

  public GalleryFolderListAdapter$GalleryFolderViewholder_ViewBinding(
      GalleryFolderListAdapter.GalleryFolderViewholder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.overviewimage, "field 'imageView'", ImageView.class);
    target.folderName = Utils.findRequiredViewAsType(source, R.id.foldername, "field 'folderName'", TextView.class);
    target.outerLayout = Utils.findRequiredViewAsType(source, R.id.outerLayout, "field 'outerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GalleryFolderListAdapter.GalleryFolderViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.folderName = null;
    target.outerLayout = null;
  }
}
