package com.ixvafen.slm.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Hands out a short Toast with the given text; the caller shows it.
 */
public class ToastFactory {

    public static Toast getToast(Context context, String msg) {
        return Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }
}
