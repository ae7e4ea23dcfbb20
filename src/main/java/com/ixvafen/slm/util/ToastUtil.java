/*
 * Shows a short Toast on the application context in one call.
 */
package com.ixvafen.slm.util;

import android.content.Context;

public class ToastUtil {

    public static void showToast(Context context, String msg) {
        ToastFactory.getToast(context, msg).show();
    }
}
