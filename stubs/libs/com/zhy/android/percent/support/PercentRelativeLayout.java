/* Stand-in for percent-support-extends (com.zhy.android.percent.support, not served): the served support
   library's PercentRelativeLayout under the name the app uses. */
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;

public class PercentRelativeLayout extends android.support.percent.PercentRelativeLayout {

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
