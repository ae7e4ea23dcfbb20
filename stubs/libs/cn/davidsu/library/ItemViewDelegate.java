/* Stand-in for InstantRecyclerView (cn.davidsu.library, not served): one row type of a SuperBaseAdapter. */
package cn.davidsu.library;

import android.view.ViewGroup;

public interface ItemViewDelegate<T, VH extends BaseViewHolder> {

    VH createViewHolder(ViewGroup parent);

    void bindViewHolder(VH holder, T entity);
}
