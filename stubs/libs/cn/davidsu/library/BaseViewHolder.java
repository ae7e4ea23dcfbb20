/* Stand-in for InstantRecyclerView (cn.davidsu.library, not served): a view holder that inflates its layout
   and hands the item view to bindView (where the app binds its ButterKnife fields). */
package cn.davidsu.library;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        bindView(itemView);
    }

    public abstract void bindView(View itemView);
}
