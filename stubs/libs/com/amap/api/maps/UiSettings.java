/* Stand-in for the AMap SDK's UiSettings (the SDK is not served). The stand-in map draws no
 * my-location button, so the setting changes nothing. */
package com.amap.api.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
