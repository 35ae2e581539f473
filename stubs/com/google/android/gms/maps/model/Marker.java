// Stand-in for Google Maps (play-services-maps), written for this app: a marker that
// GoogleMap.addMarker placed, with its position and the caller's tag.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng mPosition;
    private Object mTag;

    public Marker(LatLng position) {
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }
}
