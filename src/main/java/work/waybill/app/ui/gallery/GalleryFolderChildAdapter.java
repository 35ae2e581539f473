/*
 * Displays one folder's images as tiles of a quarter screen height, each either a heading row or
 * an image thumbnail. Taps toggle the item's selected flag, refresh the list and report the path
 * to the callback, which the activity uses to add, remove or return selections. The selection
 * overlay on each tile is drawn from that flag, so the flag and the activity's path list move
 * together. setGalleryChildAdapterCallBack must be called before any tile is tapped, because the
 * click handlers call mCallBack without a null check.
 */
package work.waybill.app.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.List;

import work.waybill.app.R;
import work.waybill.app.utils.ScreenUtils;

public class GalleryFolderChildAdapter extends RecyclerView.Adapter<GalleryFolderChildAdapter.GalleryChildViewholder> {
    /**
     * The constructor's list is the one addItems clears and refills, so it has to be a mutable
     * list.
     */
    List<GalleryStructure> imagelist;
    GalleryChildAdapterCallBack mCallBack;
    String selctionType = "SINGLE";

    public GalleryFolderChildAdapter(List<GalleryStructure> images) {
        imagelist = images;

    }

    public void setGalleryChildAdapterCallBack(GalleryChildAdapterCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public void setSelectionType(String selctionType) {
        this.selctionType = selctionType;
    }

    @Override
    public GalleryFolderChildAdapter.GalleryChildViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryFolderChildAdapter.GalleryChildViewholder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attachment_child_list, parent, false));
    }

    /**
     * Replaces the whole contents and triggers a full redraw rather than item-level updates.
     */
    public void addItems(List<GalleryStructure> items) {
        imagelist.clear();

        imagelist.addAll(items);
        this.notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(GalleryFolderChildAdapter.GalleryChildViewholder viewholder,
                                 final int position) {
        // A null name or the literal "foldername" (any case) marks a heading row showing the
        // folder name, with the image and overlay hidden.
        if (imagelist.get(position).getName() == null || imagelist.get(position).getName().equalsIgnoreCase("foldername")) {
            if (imagelist.get(position).getFoldername() != null)
                viewholder.heading.setText(imagelist.get(position).getFoldername());

            viewholder.heading.setVisibility(View.VISIBLE);
            viewholder.loading.setVisibility(View.GONE);
            viewholder.cameraImage.setVisibility(View.GONE);
            viewholder.selectedLayout.setVisibility(View.GONE);

        } else {
            final File file = new File(imagelist.get(position).getName());

            // With DiskCacheStrategy.NONE nothing is written to Glide's disk cache, so each load
            // decodes the file again unless it is still in memory.
            if (file.exists()) {
                Glide.with(viewholder.itemView.getContext()).load(file).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false). // cache the full image in memory.
                        dontAnimate().into(viewholder.cameraImage);

            } else {
                // A reused tile must not keep the picture of the file it showed before.
                Glide.clear(viewholder.cameraImage);
            }

            viewholder.heading.setVisibility(View.GONE);
            viewholder.loading.setVisibility(View.GONE);
            viewholder.cameraImage.setVisibility(View.VISIBLE);
            // Tapping a selected tile reports the unselect before clearing the flag; tapping an
            // unselected one sets the flag and refreshes before calling returnResults, which in
            // single mode finishes the activity.
            viewholder.cameraImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imagelist.get(position).isSelected()) {
                        mCallBack.onUnselectFile(imagelist.get(position).getName(), imagelist.get(position).getBucketName());
                        imagelist.get(position).setSelected(false);
                        notifyDataSetChanged();

                    } else {
                        imagelist.get(position).setSelected(true);
                        notifyDataSetChanged();
                        mCallBack.returnResults(imagelist.get(position).getName(), imagelist.get(position).getBucketName());

                    }
                }
            });

            // A tap on the overlay always unselects, whatever the selection type.
            viewholder.selectedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imagelist.get(position).setSelected(false);
                    notifyDataSetChanged();
                    mCallBack.onUnselectFile(imagelist.get(position).getName(), imagelist.get(position).getBucketName());

                }
            });
            // Set on every bind, so after notifyDataSetChanged each reused tile shows only its own
            // item's flag.
            if (imagelist.get(position).isSelected()) {

                viewholder.selectedLayout.setVisibility(View.VISIBLE);
            } else {
                viewholder.selectedLayout.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public int getItemCount() {
        return imagelist.size();

    }

    /**
     * Both methods receive the image file path and the folder name it was opened from.
     */
    public interface GalleryChildAdapterCallBack {
        public void returnResults(String name, String bucketName);

        public void onUnselectFile(String name, String bucketName);
    }

    public class GalleryChildViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.cameraimg)
        ImageView cameraImage;
        @BindView(R.id.textheading)
        TextView heading;
        @BindView(R.id.loading)
        TextView loading;
        @BindView(R.id.outerLayout)
        LinearLayout outerLayout;
        @BindView(R.id.selected_layout)
        RelativeLayout selectedLayout;


        public GalleryChildViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Tiles are a quarter of the screen height; on a 1920-pixel screen that is 480 pixels.
            outerLayout.getLayoutParams().height = ScreenUtils.getScreenHeight(itemView.getContext()) / 4;
        }

    }

}
