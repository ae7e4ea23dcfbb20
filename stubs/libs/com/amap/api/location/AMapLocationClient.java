/* Stand-in for the AMap location SDK's AMapLocationClient (the SDK is not served and needs the device's
 * positioning). The device's position is a setting: Java system properties slm.lat, slm.lng, slm.country,
 * slm.province, slm.city, slm.district, slm.street, slm.streetNum, slm.cityCode, slm.adCode, by default a
 * point in Shanghai. startLocation() reports one fix to the listener on the main looper, unless stopLocation()
 * or onDestroy() comes first. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(locate(option.needAddress));
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    /** The device's position from the settings, with its address (the stand-in map locates with it too). */
    public static AMapLocation getDeviceLocation() {
        return locate(true);
    }

    private static AMapLocation locate(boolean withAddress) {
        AMapLocation location = new AMapLocation("amap");
        location.setLatitude(Double.parseDouble(System.getProperty("slm.lat", "31.2304")));
        location.setLongitude(Double.parseDouble(System.getProperty("slm.lng", "121.4737")));
        if (withAddress) {
            location.country = System.getProperty("slm.country", "中国");
            location.province = System.getProperty("slm.province", "上海市");
            location.city = System.getProperty("slm.city", "上海市");
            location.district = System.getProperty("slm.district", "黄浦区");
            location.street = System.getProperty("slm.street", "人民大道");
            location.streetNum = System.getProperty("slm.streetNum", "200号");
            location.cityCode = System.getProperty("slm.cityCode", "021");
            location.adCode = System.getProperty("slm.adCode", "310101");
        }
        return location;
    }
}
