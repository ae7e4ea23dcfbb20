package com.ixvafen.slm.widget;

import android.widget.BaseAdapter;

/**
 * DragSortGridView 的适配器：拖动一格放到另一格时，由子类在数据里把 from 移到 to。
 */
public abstract class DragAdapter extends BaseAdapter {

    public abstract void onDataModelMove(int from, int to);
}
