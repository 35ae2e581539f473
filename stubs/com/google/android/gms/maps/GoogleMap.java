// Stand-in for Google Maps (play-services-maps), written for this app. There are no tiles: the
// map keeps its markers and shows each one's icon in a row of the fragment's view, in the order
// they were added; tapping an icon fires the OnMarkerClickListener with that Marker, which is
// also the icon view's tag. The camera scrolls the row to the marker at its target; there is
// no zoom.
package com.google.android.gms.maps;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final HorizontalScrollView mScroll;
    private final LinearLayout mRow;
    private final List<Marker> mMarkers = new ArrayList<>();
    private OnMarkerClickListener mOnMarkerClickListener;

    GoogleMap(HorizontalScrollView scroll, LinearLayout row) {
        mScroll = scroll;
        mRow = row;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // There is no map to draw the device's location on.
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options.getPosition());
        ImageView icon = new ImageView(mRow.getContext());
        if (options.getIcon() != null) {
            icon.setImageBitmap(options.getIcon().getBitmap());
        }
        icon.setTag(marker);
        icon.setOnClickListener(v -> {
            // A listener that returns true has handled the tap; otherwise the row scrolls to it.
            if (mOnMarkerClickListener == null || !mOnMarkerClickListener.onMarkerClick(marker)) {
                mScroll.smoothScrollTo(v.getLeft(), 0);
            }
        });
        mMarkers.add(marker);
        mRow.addView(icon);
        return marker;
    }

    public void clear() {
        mMarkers.clear();
        mRow.removeAllViews();
    }

    public void animateCamera(CameraUpdate update) {
        for (int i = 0; i < mMarkers.size(); i++) {
            if (mMarkers.get(i).getPosition().latitude == update.target.latitude
                    && mMarkers.get(i).getPosition().longitude == update.target.longitude) {
                mScroll.smoothScrollTo(mRow.getChildAt(i).getLeft(), 0);
                return;
            }
        }
    }
}
