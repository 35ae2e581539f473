/*
 * ButterKnife binding for one image tile, assigning its five views by id and nulling them on
 * unbind. Each lookup is required, so a tile layout lacking any of these ids or holding a
 * different view type fails while the tile is being created. Calling unbind twice throws
 * IllegalStateException because the target reference is cleared on the first call.
 */
package work.waybill.app.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.waybill.app.R;

public class GalleryFolderChildAdapter$GalleryChildViewholder_ViewBinding implements Unbinder {
  private GalleryFolderChildAdapter.GalleryChildViewholder target;

  public GalleryFolderChildAdapter$GalleryChildViewholder_ViewBinding(
      GalleryFolderChildAdapter.GalleryChildViewholder target, View source) {
    this.target = target;

    target.cameraImage = Utils.findRequiredViewAsType(source, R.id.cameraimg, "field 'cameraImage'", ImageView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.textheading, "field 'heading'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", TextView.class);
    target.outerLayout = Utils.findRequiredViewAsType(source, R.id.outerLayout, "field 'outerLayout'", LinearLayout.class);
    target.selectedLayout = Utils.findRequiredViewAsType(source, R.id.selected_layout, "field 'selectedLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GalleryFolderChildAdapter.GalleryChildViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraImage = null;
    target.heading = null;
    target.loading = null;
    target.outerLayout = null;
    target.selectedLayout = null;
  }
}
