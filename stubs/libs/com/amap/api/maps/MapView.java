/* Stand-in for the AMap SDK's MapView (the SDK is not served and draws with native code and server tiles):
 * a plain view of its AMap: a caption with the camera's centre and zoom, and one image per marker (its icon),
 * tagged with the Marker. Tapping a marker's image is a marker click; tapping the map is a map click. */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final TextView caption;
    private final LinearLayout markerViews;
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFDDEBD5);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        caption = new TextView(context);
        column.addView(caption);
        markerViews = new LinearLayout(context);
        markerViews.setOrientation(LinearLayout.VERTICAL);
        column.addView(markerViews);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        addView(scroll);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getMap().mapClicked();
            }
        });
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
            showCamera();
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("MapView.target")) {
            getMap().target = savedInstanceState.getParcelable("MapView.target");
            getMap().zoom = savedInstanceState.getFloat("MapView.zoom");
            showCamera();
        }
    }

    public void onResume() {
        // nothing to draw in the background
    }

    public void onPause() {
        // nothing to draw in the background
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("MapView.target", getMap().target);
        outState.putFloat("MapView.zoom", getMap().zoom);
    }

    public void onDestroy() {
        getMap().clear();
    }

    void showCamera() {
        caption.setText(String.format(Locale.US, "地图 中心 %.5f, %.5f 缩放 %.0f",
                map.target.latitude, map.target.longitude, map.zoom));
    }

    void showMarker(final Marker marker) {
        ImageView view = new ImageView(getContext());
        if (marker.getIcon() != null) {
            view.setImageBitmap(marker.getIcon().getBitmap());
        }
        view.setTag(marker);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.markerClicked(marker);
            }
        });
        markerViews.addView(view);
    }

    void removeMarkers() {
        markerViews.removeAllViews();
    }
}
