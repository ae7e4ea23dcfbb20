/*
 * Works exactly like RecyclerViewUtil but picks other view ids and never adds a header. Because it
 * joins the same root-tag group, setindex on either list sets the page of both.
 */
package com.ixvafen.slm.util;

import android.content.Context;
import android.view.View;

import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.MainListAdapter;

import cn.davidsu.library.listener.Listener;

/**
 * 同一页面上的第二个分页列表：R.id.tr2 里的 R.id.recyclerView2。
 */
public class RecyclerViewUtils<T> extends RecyclerViewUtil<T> {

    public RecyclerViewUtils(View root, Context context, Listener.OnItemClickListener itemClick,
                             Listener.LoadMoreListener loadMore, MainListAdapter adapter) {
        super(R.id.tr2, R.id.recyclerView2, 0, root, context, itemClick, loadMore, adapter);
    }
}
