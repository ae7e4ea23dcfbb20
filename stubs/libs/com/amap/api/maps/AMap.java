/* Stand-in for the AMap SDK's AMap (the SDK is not served and draws with native code and server tiles):
 * the plain state of a map: its markers, camera (centre and zoom) and listeners. Its MapView lists it.
 * Inspection point for tests: getMarkers(); a marker's view in the MapView is tagged with the Marker,
 * so mapView.findViewWithTag(marker).performClick() clicks it. */
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    LatLng target = new LatLng(0, 0);
    float zoom = 10;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        mapView.showMarker(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
        mapView.removeMarkers();
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        mapView.showCamera();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        // the stand-in draws no my-location layer
    }

    /** Locating once: the camera moves to the device's position (the location settings of AMapLocationClient). */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled) {
            AMapLocation location = AMapLocationClient.getDeviceLocation();
            moveCamera(new CameraUpdate(new LatLng(location.getLatitude(), location.getLongitude()), null));
        }
    }

    /** A marker's view was tapped; unless the listener takes the click, the map centres on the marker. */
    void markerClicked(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            moveCamera(new CameraUpdate(marker.getPosition(), null));
        }
    }

    /** The map outside the markers was tapped; the stand-in reports the centre as the point. */
    void mapClicked() {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(target);
        }
    }
}
