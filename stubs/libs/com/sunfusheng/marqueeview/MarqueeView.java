/* Stand-in for MarqueeView (com.sunfusheng.marqueeview, not served): the app only finds this view in its header
   layout and hands it around; nothing gives it texts, so it is a plain ViewFlipper. */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
