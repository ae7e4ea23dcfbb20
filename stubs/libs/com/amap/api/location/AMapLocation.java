/* Stand-in for the AMap location SDK's AMapLocation (the SDK is not served): a fix with its address.
 * Error code 0 means success; the stand-in device always answers. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String country;
    String province;
    String city;
    String district;
    String street;
    String streetNum;
    String cityCode;
    String adCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getAddress() {
        if (province == null) {
            return null;
        }
        return province + (province.equals(city) ? "" : city) + district + street + streetNum;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
