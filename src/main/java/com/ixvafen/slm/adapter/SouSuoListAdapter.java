/*
 * Shows a list of DataBean goods two per RecyclerView row, so row r holds items 2r and 2r+1.
 * getItemCount turns the item count into a row count. onBindViewHolder fills the left cell pr1
 * from item 2r and either fills or hides the right cell pr11 for item 2r+1. Each cell opens
 * IntentGo.goWebViewsActivity with its goods id when clicked. addAllData and clearData change the
 * list taken from the constructor and redraw every row.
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

/**
 * Shows search results two goods per row.
 */
public class SouSuoListAdapter extends RecyclerView.Adapter<SouSuoListAdapter.MyViewHolder> {

    /**
     * Replaced by the constructor's list, so the caller's ArrayList and this adapter share one
     * list, and changes made through addAllData or clearData show in both.
     */
    private List<DataBean> dataList = new ArrayList<>();
    private Context mContext;
    private View mView = null;
    private int mPos = -1;
    public OnMyAdapterLinstener onMyAdapterLinstener;


    /**
     * 初始化数组
     *
     * @param context
     * @param list
     * @param onMyAdapterLinstener
     */
    public SouSuoListAdapter(Context context, ArrayList<DataBean> list, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        dataList = list;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    /**
     * 添加一组数据
     *
     * @param dataList
     */
    public void addAllData(List<DataBean> dataList) {
        // A null batch is ignored. Otherwise all items are appended and every row is redrawn,
        // since the last row may gain its right cell.
        if (dataList != null) {
            this.dataList.addAll(dataList);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Skips the clear when the constructor was given a null list.
        if (dataList != null) {
            dataList.clear();
            this.notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, String goodsId, View itemView, int pos);
    }

    /**
     * Set through setClickListener; MyViewHolder checks it when the whole item view is clicked.
     */
    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnMyAdapterLinstener {

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.act_goods_result_gv_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The left cell always uses item position * 2, which getItemCount keeps inside the list.
        // It shows the image from NR.url plus goods_img via PicassoUtil, the name, the promo price
        // after "BP: ", and the sales count followed by 人付款.
        PicassoUtil.loadPicassoARGB_8888(mContext,NR.url + dataList.get(position * 2).getGoods_img(),holder.actGoodsResultGvItemIv11,false);
        holder.actGoodsResultGvItemTvName11.setText(dataList.get(position * 2).getGoods_name());
        holder.actGoodsResultGvItemTvMoney11.setText("BP: " + dataList.get(position * 2).getGoods_promo_price());
        holder.actGoodsResultGvItemTvMoney111.setText(dataList.get(position * 2).getSales() + "人付款");

        // the second cell of the row only exists if there is another item
        if (dataList.size() - 1 > position * 2) {
            holder.pr11.setVisibility(View.VISIBLE);
            PicassoUtil.loadPicassoARGB_8888(mContext,NR.url + dataList.get(position * 2 + 1).getGoods_img(),holder.actGoodsResultGvItemIv,false);
            holder.actGoodsResultGvItemTvName.setText(dataList.get(position * 2 + 1).getGoods_name());
            holder.actGoodsResultGvItemTvMoney.setText("BP: " + dataList.get(position * 2 + 1).getGoods_promo_price());
            holder.actGoodsResultGvItemTvMoney1.setText(dataList.get(position * 2 + 1).getSales() + "人付款");

        } else {
            // With 5 items, row 2 compares 4 > 4 and hides pr11, leaving only item 4, while row 1
            // compares 4 > 2 and shows item 3. Visibility is set on every bind, so a recycled
            // holder never keeps a right cell from an earlier row.
            holder.pr11.setVisibility(View.GONE);
        }

        // Both click listeners are replaced on each bind, so a recycled holder opens the goods of
        // the row it now shows. Each goods id is made a string by joining it with "".
        holder.pr1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentGo.goWebViewsActivity(mContext, "" + dataList.get(position * 2).getGoods_id());
            }
        });

        holder.pr11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentGo.goWebViewsActivity(mContext, "" + dataList.get(position * 2 + 1).getGoods_id());
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as no rows; otherwise the items are paired into rows.
        return dataList != null ? getitem() : 0;
    }

    /**
     * Rounds the item count up to whole rows: 5 items give (5+1)/2 = 3 rows, 4 give 2, and 0 give
     * 0.
     */
    int getitem() {
        int a;
        if (dataList.size() % 2 == 1) {
            a = (dataList.size() + 1) / 2;
        } else {
            a = (dataList.size()) / 2;
        }
        return a;
    }


    /**
     * The fields are filled by ButterKnife.bind from act_goods_result_gv_item. The whole item view
     * is also registered as a click target, separately from the two cell listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View itemView;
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
        @BindView(R.id.act_goods_result_gv_item_iv11)
        ImageView actGoodsResultGvItemIv11;
        @BindView(R.id.act_goods_result_gv_item_tv_money11)
        TextView actGoodsResultGvItemTvMoney11;
        @BindView(R.id.act_goods_result_gv_item_tv_name11)
        TextView actGoodsResultGvItemTvName11;
        @BindView(R.id.act_goods_result_gv_item_tv_money111)
        TextView actGoodsResultGvItemTvMoney111;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView = view;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
            }
        }
    }

}
