/* Stand-in for the ImageSelector library (com.yancy.imageselector, not served): how the picker shows a
   picture; the app hands in its own (util.GlideLoader). Serializable because it travels in the config. */
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Context context, String path, ImageView imageView);
}
