/* Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview, not served): the app only declares a field of this
   type, so it is a plain ListView. */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
