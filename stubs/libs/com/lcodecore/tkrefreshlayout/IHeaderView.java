/* Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): what the layout asks of its refresh header. */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction 1 or more means releasing now starts a refresh. */
    void onPullingDown(float fraction);

    void startAnim();

    void reset();
}
