/*
 * Lists notices as text rows on the friends' row layout with the avatar hidden: the title on top,
 * and the content plus creation time below. A tap passes the row's position, written as a string,
 * to the listener set with setClickListener, rather than an id taken from the notice.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.tongzhi.TongZhiBean;
import com.ixvafen.slm.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知: title, text and time of each notice.
 */
public class TongZhiAdapter extends RecyclerView.Adapter<TongZhiAdapter.MyViewHolder> {

    /**
     * The caller's list, changed in place by addAllData and clearData.
     */
    private List<TongZhiBean> dataList;
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private OnItemClickListener clickListener;

    public TongZhiAdapter(Context context, ArrayList<TongZhiBean> list, String type, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        dataList = list;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    public void addAllData(List<TongZhiBean> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(View view, String code, View viewBg, int position);
    }

    public interface OnMyAdapterLinstener {
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hy_jp, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        TongZhiBean bean = dataList.get(position);
        // The holder keeps no avatar field, so the view is looked up and hidden on every bind;
        // because every row is treated the same way, recycling cannot leave it visible.
        holder.itemView.findViewById(R.id.tx).setVisibility(View.GONE);
        holder.name.setText(StringUtils.Isnull(bean.getNotice_title()));
        // Content and time share the second line, separated by two spaces.
        holder.xq.setText(StringUtils.Isnull(bean.getNotice_content()) + "  " + StringUtils.Isnull(bean.getCreate_time()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The code argument is just the position, so the third row sends "2" together
                    // with position 2.
                    clickListener.onClick(v, "" + position, holder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView xq;

        MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            xq = (TextView) view.findViewById(R.id.xq);
        }
    }
}
