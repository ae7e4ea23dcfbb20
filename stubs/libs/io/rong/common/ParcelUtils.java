/* Stand-in for RongCloud IMLib's ParcelUtils (the SDK is not served): reads and writes one nullable String. */
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {

    public static void writeToParcel(Parcel dest, String value) {
        dest.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }
}
