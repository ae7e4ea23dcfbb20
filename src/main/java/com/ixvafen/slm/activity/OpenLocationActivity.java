/*
 * Shows a single location on an AMap map view with one centered marker. onCreate reads a LatLng
 * extra, gets the map, moves the camera there at zoom 16 and adds the marker. The lifecycle
 * overrides forward each call to the MapView. The back view closes the screen.
 */
package com.ixvafen.slm.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;

public class OpenLocationActivity
        extends BaseActivity {
    @BindView(R.id.toubu)
    TextView    toubu;
    @BindView(R.id.back)
    ImageView   back;
    @BindView(R.id.map)
    MapView     map;

    private AMap aMap;
    private Marker mLocMarker;

    @Override
    protected
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.openlocation);
        ButterKnife.bind(this);

        // The intent must carry a "LatLng" extra holding a LatLng; getExtras() is dereferenced
        // without a check.
        LatLng LatLng = (LatLng) getIntent().getExtras()
                .get("LatLng");
        // aMap must be set before the camera move and addMarker below, which both use it.
        initmap();
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        map.onCreate(savedInstanceState);
        // Zoom level 16 centers the camera tightly on the point passed in.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng, 16));
        addMarker(LatLng);
    }

    @OnClick(R.id.back)
    public
    void onViewClicked() {
        finish();
    }

    private
    void initmap() {
        // Fetches the map only once, so a repeat call keeps the same AMap.
        if (aMap == null) {
            aMap = map.getMap();
        }
    }

    @Override
    public
    void onResume() {
        // Resume and pause are mirrored to the MapView, as the map SDK expects each host lifecycle
        // call.
        super.onResume();
        map.onResume();
    }

    @Override
    public
    void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public
    void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        map.onSaveInstanceState(outState);
    }

    @Override
    public
    void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        map.onDestroy();
    }

    /**
     * 在地图上添加marker
     */
    private
    void addMarker(LatLng latlng) {
        // Adds at most one marker; later calls with another point leave the first marker in place.
        if (mLocMarker == null) {
            MarkerOptions ooA = new MarkerOptions();
            ooA.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource
                    (getResources(), R.drawable.rc_ext_location_marker)));
            // Anchor 0.5/0.5 puts the icon's center, not its bottom edge, on the point.
            ooA.anchor(0.5f, 0.5f);
            ooA.position(latlng);
            mLocMarker = aMap.addMarker(ooA);
        }
    }
}
