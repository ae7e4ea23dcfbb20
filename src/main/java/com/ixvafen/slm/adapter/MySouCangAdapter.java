/*
 * Lists the user's favourites. A row shows a shop or a product, chosen for each item by whether it
 * has a seller name. Taps are caught in the holder, which looks up the item at its current adapter
 * position and passes the favourite's id to the listener.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.SouChangBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：店铺收藏显示店铺名和头像，商品收藏显示商品名和图片；点一行把收藏编号交给 clickListener。
 */
public class MySouCangAdapter extends RecyclerView.Adapter<MySouCangAdapter.MyViewHolder> {

    /**
     * The caller's list itself; addAllData and clearData change it in place.
     */
    private List<SouChangBean> dataList;
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private OnItemClickListener clickListener;

    public MySouCangAdapter(Context context, ArrayList<SouChangBean> list, String code, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        dataList = list;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    public void addAllData(List<SouChangBean> data) {
        if (data != null) {
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(View v, String collectId, View itemView, int pos);
    }

    public interface OnMyAdapterLinstener {
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.act_jingpin_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SouChangBean s = dataList.get(position);
        // Only a null seller name makes a product row; an empty string still counts as a shop and
        // shows the empty name and the seller image.
        boolean dianpu = s.getSeller_name() != null;
        holder.tvName.setText(dianpu ? s.getSeller_name() : s.getGoods_name());
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + (dianpu ? s.getSeller_img() : s.getGoods_img()), holder.ivToux, false);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Non-static so the click handler can reach dataList and clickListener; the listener is
     * attached once here rather than on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivToux;
        TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            ivToux = view.findViewById(R.id.iv_toux);
            tvName = view.findViewById(R.id.tv_name);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or the data is
            // changing, and reading dataList with it would throw, so such taps are dropped.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(v, "" + dataList.get(getAdapterPosition()).getUser_collect_id(), itemView, getAdapterPosition());
            }
        }
    }
}
