/*
 * Shows the user's friends. Each row has an avatar, a display name and the nickname beneath it,
 * and a tap passes the friend's id to the listener. Rows come from the list given to the
 * constructor, which addAllData extends and clearData empties. MhmdAdapter reuses all of this for
 * blocked users.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.shangpin.MyHaoYouBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的好友: avatar and name (the remark when set) of each friend; a tap hands on the friend's id.
 */
public class MhyAdapter extends RecyclerView.Adapter<MhyAdapter.MyViewHolder> {

    /**
     * Held by reference, so appends and clears here also change the caller's list.
     */
    private List<MyHaoYouBean> dataList;
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private OnItemClickListener clickListener;

    public MhyAdapter(Context context, ArrayList<MyHaoYouBean> list, String type, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        dataList = list;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    public void addAllData(List<MyHaoYouBean> dataList) {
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
        void onClick(View itemView, String code, View bgView, int position);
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
        final MyHaoYouBean bean = dataList.get(position);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + bean.getHead_img(), holder.tx, false);
        String remark = StringUtils.Isnull(bean.getFriends_nickname());
        // The remark is shown when it is not empty; otherwise both lines show the nickname, so a
        // friend with no remark has the same text twice.
        holder.name.setText(StringUtils.isEmpty(remark) ? StringUtils.Isnull(bean.getUser_nikename()) : remark);
        holder.xq.setText(StringUtils.Isnull(bean.getUser_nikename()));
        // The listener is replaced on every bind so that the captured bean matches the item now
        // shown in the reused holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The id is sent as a string built by concatenation, the same form the sibling
                    // adapters use for their code argument.
                    clickListener.onClick(v, "" + bean.getFriends_id(), holder.itemView, position);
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
