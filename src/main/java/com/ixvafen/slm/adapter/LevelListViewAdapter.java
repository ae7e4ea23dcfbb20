/*
 * Runs one column of a category picker as a ListView. Each row is a plain TextView with the
 * level's place name; the selected row is white with orange text and the rest are grey with black
 * text. A tap or setSelectedPositionNoNotify moves the selection and redraws the column, but only
 * a tap also calls the listener.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvafen.slm.bean.zhuye.Level;

import java.util.List;

/**
 * 类目选择的一列：每行一个名称，选中行高亮；点一行即选中它并回调 OnItemClickListener。
 */
public class LevelListViewAdapter extends BaseAdapter {
    private Context context;
    private List<Level> list;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedPosition;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public LevelListViewAdapter(Context context, List<Level> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** 换成新的一列数据并选中 position，不回调点击。 */
    public void setSelectedPositionNoNotify(int position, List<Level> list) {
        selectedPosition = position;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast of convertView holds because getView only ever returns TextViews.
        TextView tv = convertView == null ? new TextView(context) : (TextView) convertView;
        // Padding is in pixels and is applied again on every call, since rows are built in code
        // rather than from a layout.
        tv.setPadding(24, 24, 24, 24);
        tv.setText(list.get(position).getPlacename());
        tv.setBackgroundColor(position == selectedPosition ? Color.WHITE : Color.parseColor("#EEEEEE"));
        tv.setTextColor(position == selectedPosition ? Color.parseColor("#E8541E") : Color.BLACK);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight moves and the column redraws even when no listener is set.
                selectedPosition = position;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return tv;
    }
}
