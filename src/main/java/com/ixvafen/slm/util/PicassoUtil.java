package com.ixvafen.slm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Picasso loads in ARGB_8888, tagged with the context that asks, so a list can pause and resume
 * them while it scrolls.
 */
public class PicassoUtil {

    /**
     * noCache[0] true loads past the memory cache. An empty url clears the view.
     */
    public static void loadPicassoARGB_8888(Context context, String url, ImageView imageView, boolean... noCache) {
        RequestCreator request = Picasso.with(context).load(StringUtils.isEmpty(url) ? null : url)
                .config(Bitmap.Config.ARGB_8888).tag(context);
        if (noCache.length > 0 && noCache[0]) {
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
        }
        request.into(imageView);
    }

    public static void picassoPauseTag(Context context, Object tag) {
        Picasso.with(context).pauseTag(tag);
    }

    public static void picassoResumeTag(Context context, Object tag) {
        Picasso.with(context).resumeTag(tag);
    }
}
