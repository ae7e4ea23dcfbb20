/*
 * Reports a fixed screen width of 769, whatever context is passed.
 */
package com.ixvafen.slm.util;

import android.content.Context;

public  class ScreenUtils {

    public static int getScreenWidth(Context mContext) {
        return 769;
    }
}
