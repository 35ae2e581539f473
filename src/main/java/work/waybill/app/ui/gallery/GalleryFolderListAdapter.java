/*
 * Shows one row per image folder with its name and a thumbnail, and reports taps on the name
 * through GalleryFolderAdapterCallback. bucketKey fixes the row order and buckets supplies each
 * row's data by key. addItems empties both collections and refills them, and setCallback must run
 * before a name can be tapped, since the click handler calls mCallback directly.
 */
package work.waybill.app.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import work.waybill.app.R;
import work.waybill.app.utils.ScreenUtils;

public class GalleryFolderListAdapter extends RecyclerView.Adapter<GalleryFolderListAdapter.GalleryFolderViewholder> {
    List<String> bucketKey;
    HashMap<String, BucketData> buckets;
    private GalleryFolderAdapterCallback mCallback;

    public GalleryFolderListAdapter(List<String> bucketKey, HashMap<String, BucketData> buckets) {
        this.bucketKey = bucketKey;
        this.buckets = buckets;

    }

    public void setCallback(GalleryFolderAdapterCallback callback) {
        mCallback = callback;

    }

    public interface GalleryFolderAdapterCallback {
        void onGalleryFolderClick(String folderName);
    }

    @Override
    public GalleryFolderListAdapter.GalleryFolderViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryFolderListAdapter.GalleryFolderViewholder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attachment_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(GalleryFolderListAdapter.GalleryFolderViewholder viewholder,
                                 int position) {
        // A key with no map entry leaves the recycled row showing whatever it was last bound to.
        final BucketData data = buckets.get(bucketKey.get(position));
        if (data != null) {
            if (data.getBucketName() != null) {
                viewholder.folderName.setText(data.getBucketName());
            }
            // Cleared first so a recycled row whose new bucket has no image path does not keep the
            // previous folder's thumbnail.
            Glide.clear(viewholder.imageView);
            if (data.getBucketImage() != null) {
                Glide.with(viewholder.itemView.getContext()).load(data.getBucketImage()).into(viewholder.imageView);
            }

            // Only the name text is clickable; tapping the thumbnail does nothing.
            viewholder.folderName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onGalleryFolderClick(data.getBucketName());
                }
            });
        }
    }

    public void addItems(List<String> bucketNames, HashMap<String, BucketData> buckets) {
        bucketKey.clear();
        this.buckets.clear();

        bucketKey.addAll(bucketNames);
        this.buckets.putAll(buckets);
        this.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Equals bucketKey's size when the key list holds exactly one entry per map key, which is
        // what homeFolderlistAdapter passes in.
        return buckets.size();

    }

    public class GalleryFolderViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.overviewimage)
        ImageView imageView;
        @BindView(R.id.foldername)
        TextView folderName;
        @BindView(R.id.outerLayout)
        RelativeLayout outerLayout;

        public GalleryFolderViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Rows are a quarter of the screen height, the same as the image tiles.
            outerLayout.getLayoutParams().height = ScreenUtils.getScreenHeight(itemView.getContext()) / 4;
        }

    }


}
