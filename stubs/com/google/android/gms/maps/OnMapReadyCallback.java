// Stand-in for Google Maps (play-services-maps), written for this app: receives the GoogleMap
// that SupportMapFragment.getMapAsync hands out.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
