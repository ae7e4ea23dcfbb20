/*
 * Lists newcomers: in mode "1", people who added the user as a friend; in any other mode, people
 * who joined one of the user's groups. Every row shows an avatar and nickname, then a line built
 * from the mode's text and the creation time. A tap passes the person's user id to the listener in
 * both modes. Data comes from the list given to the constructor, extended by addAllData and
 * emptied by clearData.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.tongzhi.NewhaoyouBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的朋友 (type "1": who added me) / 新的成员 (other types: who joined which of my groups).
 */
public class newPengYouAdapter extends RecyclerView.Adapter<newPengYouAdapter.MyViewHolder> {

    /**
     * The caller's own list, not a copy.
     */
    private List<NewhaoyouBean> dataList;
    private Context mContext;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Must not be null, since onBindViewHolder calls equals on it.
     */
    private String type;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private OnItemClickListener clickListener;

    public newPengYouAdapter(Context context, TwinklingRefreshLayout refreshLayout, ArrayList<NewhaoyouBean> list, String type, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        this.refreshLayout = refreshLayout;
        dataList = list;
        this.type = type;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    public void addAllData(List<NewhaoyouBean> dataList) {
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
        final NewhaoyouBean bean = dataList.get(position);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + bean.getHead_img(), holder.tx, false);
        holder.name.setText(StringUtils.Isnull(bean.getUser_nikename()));
        // Mode "1" shows "添加你为好友", two spaces and the time; other modes name the joined group
        // before the time.
        if (type.equals("1")) {
            holder.xq.setText("添加你为好友  " + StringUtils.Isnull(bean.getCreate_time()));
        } else {
            holder.xq.setText("加入了 " + StringUtils.Isnull(bean.getGroup_nickname()) + "  " + StringUtils.Isnull(bean.getCreate_time()));
        }
        // A new listener is attached on each bind, so the captured bean is the one this reused
        // holder now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The user id is sent in group mode too, not the group's id.
                    clickListener.onClick(v, "" + bean.getUser_id(), holder.itemView, position);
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
