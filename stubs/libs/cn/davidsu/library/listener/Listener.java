/* Stand-in for InstantRecyclerView (cn.davidsu.library, not served): the listener types the app implements. */
package cn.davidsu.library.listener;

import android.view.View;

public interface Listener {

    interface OnItemClickListener<E> {
        void onItemClick(E data, View view, int position, int viewType);
    }

    interface LoadMoreListener {
        void loadMore();
    }
}
