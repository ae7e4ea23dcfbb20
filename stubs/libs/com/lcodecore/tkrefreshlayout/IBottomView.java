/* Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): what the layout asks of its load-more footer. */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();
}
