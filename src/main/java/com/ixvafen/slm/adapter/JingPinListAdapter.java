/*
 * Feeds a RecyclerView two products per row from a list of DataBean entries. getItemCount reports
 * half the list size rounded up, and onBindViewHolder maps row position p to entries 2p and 2p+1.
 * It always fills the first card, and fills the second only when that entry exists, otherwise
 * hiding it. Tapping either card opens a web view through IntentGo with that entry's goods id.
 * addAllData grows the list and clearData empties it; each refreshes every row.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.android.percent.support.PercentRelativeLayout;
import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.shangpin.DataBean;
import com.ixvafen.slm.util.IntentGo;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;

import java.util.ArrayList;
import java.util.List;

public class JingPinListAdapter extends RecyclerView.Adapter<JingPinListAdapter.MyViewHolder> {

    public OnMyAdapterLinstener onMyAdapterLinstener;
    /**
     * Replaced by the constructor's argument, so the initial empty list is only used if that
     * assignment never happens.
     */
    private List<DataBean> dataList = new ArrayList<>();
    private Context mContext;
    private View mView = null;
    private int mPos = -1;

    /**
     * Keeps the given list by reference, so addAllData and clearData change the caller's own list
     * object.
     */
    public JingPinListAdapter(Context context, ArrayList<DataBean> data, OnMyAdapterLinstener onMyAdapterLinstener) {
        this.mContext = context;
        this.dataList = data;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }


    /**
     * A null argument is ignored. Otherwise the entries are appended and every row is rebound,
     * since appending can also fill a row whose second card was hidden.
     */
    public void addAllData(List<DataBean> data) {
        if (data != null) {
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the shared list, so getItemCount becomes 0 and all rows go away.
     */
    public void clearData() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * item触屏监听
     */
    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_goods_result_gv_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Row count is the list size halved and rounded up: 5 entries give (5+1)/2 = 3 rows, while 4
     * entries give 4/2 = 2.
     */
    int getitem() {
        int ite = 0;
        if (dataList.size() % 2 == 1) {
            ite = (dataList.size() + 1) / 2;
        } else {
            ite = dataList.size() / 2;
        }
        return ite;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The first card of a row shows entry position*2, and its image loads from NR.url joined
        // with that entry's image path.
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + dataList.get(position * 2).getGoods_img(), holder.actGoodsResultGvItemIv11, false);
        holder.actGoodsResultGvItemTvName11.setText(dataList.get(position * 2).getGoods_name());
        holder.actGoodsResultGvItemTvMoney11.setText("BP: " + dataList.get(position * 2).getGoods_promo_price());
        holder.actGoodsResultGvItemTvMoney111.setText(dataList.get(position * 2).getSales() + "人付款");
        // The second entry exists only when its index position*2+1 is at most size-1. With 5
        // entries, row 2 tests 4 > 4, which is false, so only entry 4 shows. With 4 entries, row 1
        // tests 3 > 2, which is true, so it shows entries 2 and 3.
        if ((dataList.size() - 1) > position * 2) {
            holder.pr11.setVisibility(View.VISIBLE);
            PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + dataList.get(position * 2 + 1).getGoods_img(), holder.actGoodsResultGvItemIv, false);
            holder.actGoodsResultGvItemTvName.setText(dataList.get(position * 2 + 1).getGoods_name());
            holder.actGoodsResultGvItemTvMoney.setText("BP: " + dataList.get(position * 2 + 1).getGoods_promo_price());
            holder.actGoodsResultGvItemTvMoney1.setText(dataList.get(position * 2 + 1).getSales() + "人付款");
        } else {
            // Hiding is needed because holders are recycled and may still show a product from an
            // earlier full row.
            holder.pr11.setVisibility(View.GONE);
        }
        // Listeners are set again on each bind, replacing those from the holder's previous row,
        // and each captures that bind's position to pick its entry.
        holder.pr1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentGo.goWebViewsActivity(mContext, dataList.get(position * 2).getGoods_id() + "");
            }
        });
        holder.pr11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentGo.goWebViewsActivity(mContext, dataList.get(position * 2 + 1).getGoods_id() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of reaching getitem.
        return dataList != null ? getitem() : 0;
    }

    public interface OnMyAdapterLinstener {
    }

    /**
     * Holds the views of one two-card row; ButterKnife fills the annotated fields through the
     * generated binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View itemView;
        @BindView(R.id.act_goods_result_gv_item_iv11)
        ImageView actGoodsResultGvItemIv11;
        @BindView(R.id.act_goods_result_gv_item_tv_money11)
        TextView actGoodsResultGvItemTvMoney11;
        @BindView(R.id.act_goods_result_gv_item_tv_money111)
        TextView actGoodsResultGvItemTvMoney111;
        @BindView(R.id.act_goods_result_gv_item_tv_name11)
        TextView actGoodsResultGvItemTvName11;
        @BindView(R.id.pr1)
        PercentRelativeLayout pr1;
        @BindView(R.id.act_goods_result_gv_item_iv)
        ImageView actGoodsResultGvItemIv;
        @BindView(R.id.act_goods_result_gv_item_tv_money)
        TextView actGoodsResultGvItemTvMoney;
        @BindView(R.id.act_goods_result_gv_item_tv_money1)
        TextView actGoodsResultGvItemTvMoney1;
        @BindView(R.id.act_goods_result_gv_item_tv_name)
        TextView actGoodsResultGvItemTvName;
        @BindView(R.id.pr11)
        PercentRelativeLayout pr11;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before any field is read, and it throws if a required view id is
            // absent from the inflated layout.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {

            }
        }

    }

    private OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onClick(View caller, String type, View v, int position);
    }
}
