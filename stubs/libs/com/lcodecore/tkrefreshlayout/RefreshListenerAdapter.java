/* Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): the listener the app subclasses. */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
