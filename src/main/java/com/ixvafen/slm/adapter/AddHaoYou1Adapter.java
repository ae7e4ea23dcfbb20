/*
 * Shows search results in a RecyclerView: users when type is "2", groups for any other type, all
 * in one row layout. The activity passes in the list and the type through the constructor. It can
 * later append rows or empty the list, and it learns of taps through the listener set with
 * setClickListener. Each bind picks the row's id, picture and two text lines for that mode, and
 * wires a tap that passes that id on as a string.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.tongzhi.haoyouBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友 / 添加群聊 search results. type "2" lists users (a tap hands on user_id), any other type
 * lists groups (a tap hands on group_id).
 */
public class AddHaoYou1Adapter extends RecyclerView.Adapter<AddHaoYou1Adapter.MyViewHolder> {

    /**
     * The very list given to the constructor, not a copy, so addAllData and clearData also change
     * the caller's list.
     */
    private List<haoyouBean> dataList;
    private Context mContext;
    /**
     * Decides every row's mode; it must not be null because onBindViewHolder calls equals on it.
     */
    private String type;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    /**
     * Null until setClickListener is called; taps before then do nothing.
     */
    private OnItemClickListener clickListener;

    public AddHaoYou1Adapter(Context context, ArrayList<haoyouBean> list, String type, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        dataList = list;
        this.type = type;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    /**
     * A null argument is ignored; otherwise the new rows go after the existing ones and the whole
     * list is redrawn.
     */
    public void addAllData(List<haoyouBean> dataList) {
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
        void onClick(View view, String code, View vbg, int position);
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
        haoyouBean bean = dataList.get(position);
        final String code;
        // Any value other than "2" takes the group branch, so "1" shows the group picture, the
        // group nickname and "群号:" followed by the group's number.
        if (type.equals("2")) {
            code = "" + bean.getUser_id();
            PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + bean.getHead_img(), holder.tx, false);
            holder.name.setText(StringUtils.Isnull(bean.getUser_nikename()));
            holder.xq.setText("ID:" + bean.getJubao_id());
        } else {
            code = "" + bean.getGroup_id();
            PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + bean.getGroup_img(), holder.tx, false);
            holder.name.setText(StringUtils.Isnull(bean.getGroup_nickname()));
            holder.xq.setText("群号:" + bean.getGroup_identify_id());
        }
        // A new listener is attached on each bind, so a recycled row never keeps the id of the
        // item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v, code, holder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView tx;
        TextView name;
        TextView xq;

        MyViewHolder(View view) {
            super(view);
            tx = (CircleImageView) view.findViewById(R.id.tx);
            name = (TextView) view.findViewById(R.id.name);
            xq = (TextView) view.findViewById(R.id.xq);
        }
    }
}
