/* Stand-in for InstantRecyclerView (cn.davidsu.library, not served): a RecyclerView adapter whose rows are drawn by
   the ItemViewDelegate registered with addItemType (every data item takes the first registered type; with none
   registered no rows show), with an optional header view, item clicks, and a load-more footer that calls
   the LoadMoreListener when it comes into view. */
package cn.davidsu.library;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.davidsu.library.listener.Listener;

public class SuperBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_END = 3;

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final SparseArray<ItemViewDelegate> delegates = new SparseArray<>();
    private final List<T> dataList = new ArrayList<>();
    private View headerView;
    private Listener.OnItemClickListener<T> itemClickListener;
    private Listener.LoadMoreListener loadMoreListener;
    private int loadMoreState = STATE_NORMAL;

    public void addItemType(int type, ItemViewDelegate delegate) {
        delegates.put(type, delegate);
    }

    public List<T> getDataList() {
        return dataList;
    }

    /** Replaces the rows; load-more starts over. */
    public void setDataList(List<T> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        loadMoreState = STATE_NORMAL;
        notifyDataSetChanged();
    }

    /** Appends a page; an empty page means there is nothing more to load. */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            setLoadMoreState(STATE_END);
            return;
        }
        dataList.addAll(data);
        loadMoreState = STATE_NORMAL;
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        headerView = view;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(Listener.OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnLoadMoreListener(Listener.LoadMoreListener listener) {
        loadMoreListener = listener;
        notifyDataSetChanged();
    }

    public void setLoadMoreState(int state) {
        loadMoreState = state;
        if (hasFooter()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private int headerCount() {
        return headerView != null ? 1 : 0;
    }

    private int rowCount() {
        return delegates.size() > 0 ? dataList.size() : 0;
    }

    private boolean hasFooter() {
        return loadMoreListener != null && rowCount() > 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + rowCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        if (position >= headerCount() + rowCount()) {
            return TYPE_FOOTER;
        }
        return delegates.keyAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (headerView.getParent() != null) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        final RecyclerView.ViewHolder holder = delegates.get(viewType).createViewHolder(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition() - headerCount();
                if (itemClickListener != null && position >= 0 && position < dataList.size()) {
                    itemClickListener.onItemClick(dataList.get(position), v, position, holder.getItemViewType());
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_HEADER) {
            return;
        }
        if (type == TYPE_FOOTER) {
            TextView footer = (TextView) holder.itemView;
            footer.setText(loadMoreState == STATE_END ? "没有更多了" : "正在加载...");
            if (loadMoreState == STATE_NORMAL) {
                loadMoreState = STATE_LOADING;
                // Called after this layout pass, so the listener may change the adapter.
                footer.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadMoreListener != null) {
                            loadMoreListener.loadMore();
                        }
                    }
                });
            }
            return;
        }
        delegates.get(type).bindViewHolder((BaseViewHolder) holder, dataList.get(position - headerCount()));
    }
}
