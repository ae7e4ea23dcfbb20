/* Stand-in for the AMap SDK's MyLocationStyle (the SDK is not served). The stand-in map draws no
 * my-location layer, so the style changes nothing. */
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }
}
