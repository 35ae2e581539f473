// Stand-in for Google Maps (play-services-maps), written for this app: builds camera moves. The
// marker row of this stand-in has no zoom, so the zoom level is not kept.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng);
    }
}
