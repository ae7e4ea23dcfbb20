/*
 * Lists the groups the user belongs to. Each row shows the group picture and nickname, and a tap
 * passes the group's id to the listener. It reuses the friends' row layout and hides that layout's
 * second line. The data list is the one passed in, grown by addAllData and emptied by clearData.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.tongzhi.QunLiaoBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的群聊: picture and name of each group; a tap hands on the group_id.
 */
public class QunLiaoAdapter extends RecyclerView.Adapter<QunLiaoAdapter.MyViewHolder> {

    /**
     * Not copied, so the caller sees every change made here.
     */
    private List<QunLiaoBean> dataList;
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private OnItemClickListener clickListener;

    public QunLiaoAdapter(Context context, ArrayList<QunLiaoBean> list, String type, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        dataList = list;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    public void addAllData(List<QunLiaoBean> dataList) {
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
        // This is the row layout the friend lists use, so holders carry the avatar and second-line
        // views.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hy_jp, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final QunLiaoBean bean = dataList.get(position);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + bean.getGroup_img(), holder.tx, false);
        holder.name.setText(StringUtils.Isnull(bean.getGroup_nickname()));
        // Set on every bind, and nothing here makes it visible again, so recycled rows stay
        // consistent.
        holder.xq.setVisibility(View.GONE);
        // A fresh listener on each bind keeps the captured bean tied to the group now shown in
        // this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // A group whose id is 35, for example, sends "35".
                    clickListener.onClick(v, "" + bean.getGroup_id(), holder.itemView, position);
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
