/*
 * Logs at info level; the "" + turns a null msg into "null".
 */
package com.ixvafen.slm.util;

import android.util.Log;

public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, "" + msg);
    }
}
