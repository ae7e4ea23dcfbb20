/*
 * Joins a refresh layout, a RecyclerView and a MainListAdapter found under a root view into one
 * paged list, and keeps the page number that callbacks read through getindex to build their
 * request. Control runs from the layout's refresh callback into loadData and out to the
 * RecyclerViewAbstract. Its answer must come back through setDataList, or through finishLoading on
 * failure, or the header and footer keep spinning. The root's R.id.page_index tag holds the state
 * shared between lists of one screen. Until setRecyclerViewAbstract is called, loadData does
 * nothing.
 */
package com.ixvafen.slm.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import cn.davidsu.library.listener.Listener;

/**
 * 分页列表：在 root 里找 R.id.tr（TwinklingRefreshLayout）和其中的 R.id.recyclerView，装上 MainListAdapter。
 * 下拉刷新 = loadData(true)：页码回到 1，调 shuaxin；上拉/列表底部 = 调用方的 loadMore，它再调 loadData(false)：
 * 页码加 1，调 shangla。setDataList 在第 1 页替换列表，之后的页接在后面（空页即没有更多）；
 * 页码回到 1 之后的第一个回答总是替换列表，哪怕这期间上拉已把页码加到 2。
 * setRecyclerViewAbstract 之后（列表显示出来时）刷新一次：调用方此后还在找表头里的控件。
 * 同一 root 上的几个列表（RecyclerViewUtils）共用页码：setindex 对它们一起生效。
 */
public class RecyclerViewUtil<T> {
    /**
     * Starts at 1 and is changed before the abstract is called, so a callback that reads getindex
     * sees the page it should fetch.
     */
    private int index = 1;
    /**
     * Set by a refresh or by setindex(1 or less), and cleared by the next setDataList.
     */
    private boolean firstPage;
    private final TwinklingRefreshLayout tr;
    private final RecyclerView recyclerView;
    private final MainListAdapter mainListAdapter;
    private View mHeaderView;
    private RecyclerViewAbstract recyclerViewAbstract;
    /**
     * The list kept in the root's tag, shared by every instance built on that root, this one
     * included.
     */
    private final List<RecyclerViewUtil> sameRoot;

    public RecyclerViewUtil(View root, Context context, Listener.OnItemClickListener itemClick,
                            Listener.LoadMoreListener loadMore, MainListAdapter adapter) {
        this(0, root, context, itemClick, loadMore, adapter);
    }

    public RecyclerViewUtil(int headerLayout, View root, Context context, Listener.OnItemClickListener itemClick,
                            Listener.LoadMoreListener loadMore, MainListAdapter adapter) {
        this(R.id.tr, R.id.recyclerView, headerLayout, root, context, itemClick, loadMore, adapter);
    }

    @SuppressWarnings("unchecked")
    protected RecyclerViewUtil(int trId, int recyclerId, int headerLayout, View root, Context context,
                               Listener.OnItemClickListener itemClick, final Listener.LoadMoreListener loadMore,
                               MainListAdapter adapter) {
        // The first instance on a root creates the shared list, and each later one reuses it.
        if (root.getTag(R.id.page_index) == null) {
            root.setTag(R.id.page_index, new ArrayList<RecyclerViewUtil>());
        }
        sameRoot = (List<RecyclerViewUtil>) root.getTag(R.id.page_index);
        sameRoot.add(this);
        tr = root.findViewById(trId);
        recyclerView = root.findViewById(recyclerId);
        mainListAdapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (headerLayout != 0) {
            // Inflating against recyclerView with attachToRoot false only borrows its layout
            // params; the adapter is what places the header.
            mHeaderView = LayoutInflater.from(context).inflate(headerLayout, recyclerView, false);
            adapter.addHeaderView(mHeaderView);
        }
        adapter.setOnItemClickListener(itemClick);
        adapter.setOnLoadMoreListener(loadMore);
        recyclerView.setAdapter(adapter);
        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // A footer pull goes to the caller's listener, not to loadData(false), so the
                // caller decides whether another page is wanted; the adapter's own load-more uses
                // the same listener.
                loadMore.loadMore();
            }
        });
    }

    public void setRecyclerViewAbstract(RecyclerViewAbstract recyclerViewAbstract) {
        this.recyclerViewAbstract = recyclerViewAbstract;
        tr.post(new Runnable() {
            @Override
            public void run() {
                // startRefresh makes the layout call onRefresh, which reaches loadData(true) now
                // that the abstract is set.
                tr.startRefresh();
            }
        });
    }

    public void loadData(boolean shuaxin) {
        if (recyclerViewAbstract == null) {
            return;
        }
        if (shuaxin) {
            // After pages 1 to 3 have loaded, index is 3; a refresh sets it back to 1 and marks
            // the next answer as a replacement.
            index = 1;
            firstPage = true;
            recyclerViewAbstract.shuaxin(mainListAdapter);
        } else {
            // From 1 to 2 before shangla runs, so shangla requests page 2.
            index++;
            recyclerViewAbstract.shangla(mainListAdapter);
        }
    }

    @SuppressWarnings("unchecked")
    public void setDataList(List<T> list) {
        // Both are finished for every answer, because the answer does not say which gesture
        // started it.
        tr.finishRefreshing();
        tr.finishLoadmore();
        // index <= 1 also covers setindex(0) or a negative page, which likewise replace the list.
        if (index <= 1 || firstPage) {
            firstPage = false;
            mainListAdapter.setDataList(list);
        } else {
            mainListAdapter.addData(list);
        }
    }

    /** A failed load: ends the refresh header and the load-more footer, the list stays. */
    public void finishLoading() {
        tr.finishRefreshing();
        tr.finishLoadmore();
    }

    public int getindex() {
        return index;
    }

    public void setindex(int index) {
        // Every list on the root gets the same page, and a page of 1 or less makes each one's next
        // answer replace its list.
        for (RecyclerViewUtil list : sameRoot) {
            list.index = index;
            list.firstPage = index <= 1;
        }
    }

    public MainListAdapter getMainListAdapter() {
        return mainListAdapter;
    }

    public View getmHeaderView() {
        return mHeaderView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
