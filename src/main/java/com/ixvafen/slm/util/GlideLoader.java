/*
 * Lets the image selector show each picture through Glide, scaled and cropped to fill the
 * ImageView.
 */
package com.ixvafen.slm.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yancy.imageselector.ImageLoader;

/**
 * 图片选择器用 Glide 显示图片
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // Glide ties the load to the given context's lifecycle.
        Glide.with(context)
                .load(path)
                .centerCrop()
                .into(imageView);
    }
}
