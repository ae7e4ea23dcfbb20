/*
 * Holds a photo's Uri, Bitmap and int degree in public fields that callers set directly.
 */
package com.ixvafen.slm.config;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 轻量级图片类
 */
public class SimplePhoto {
    public Uri uri;
    public Bitmap bitmap;
    public int degree;

    public SimplePhoto() {
    }

}
