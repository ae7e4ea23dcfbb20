/* Stand-in for the AMap SDK's Marker (the SDK is not served): a marker on the map; equal only to itself. */
package com.amap.api.maps.model;

public class Marker {
    private final BitmapDescriptor icon;
    private final LatLng position;

    public Marker(MarkerOptions options) {
        icon = options.getIcon();
        position = options.getPosition();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }
}
