/*
 * RecyclerView adapter that packs a flat list of products into rows of two, with row p showing
 * item 2p on the left and item 2p+1 on the right. The row count is the item count halved and
 * rounded up. When the list is odd, the right cell of the last row is hidden. Each bind loads the
 * image, name, promo price and sales count into both cells and attaches click listeners that open
 * a web view for that cell's goods id.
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

public class ShangPuListAdapter extends RecyclerView.Adapter<ShangPuListAdapter.MyViewHolder> {
    private OnItemClickListener clickListener; //声明自定义的接口
    /**
     * The constructor replaces this list with the caller's own list object, so addAllData and
     * clearData change the caller's list too.
     */
    private List<DataBean> dataList = new ArrayList<>();
    public interface OnMyAdapterLinstener {

    }
    /**
     * Appends to the end and redraws every row; a null argument is ignored and nothing is redrawn.
     */
    public void addAllData(List<DataBean> dataList) {
        if (dataList !=null) {
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }
    public void clearData() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, String id, View itemView,int position);

    }

    private View mView = null;
    private int mPos = -1;
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;


    public ShangPuListAdapter(Context context, ArrayList<DataBean> list, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        dataList = list;
        this.onMyAdapterLinstener = onMyAdapterLinstener;

    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_goods_result_gv_item, parent, false);
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // The left cell shows item position*2; for example row 2 shows item 4.
            PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + dataList.get(position*2).getGoods_img(), holder.actGoodsResultGvItemIv11,new boolean[]{false});
            holder.actGoodsResultGvItemTvName11.setText(dataList.get(position*2).getGoods_name());
            holder.actGoodsResultGvItemTvMoney11.setText("BP: "+dataList.get(position*2).getGoods_promo_price());
            holder.actGoodsResultGvItemTvMoney111.setText( dataList.get(position*2).getSales() +   "人付款");

            // The right item 2p+1 exists only when the last index is greater than 2p. For a list
            // of 5, row 1 checks 4 > 2 and shows item 3, while row 2 checks 4 > 4 and hides the
            // right cell.
            if (dataList.size()-1>position*2) {
                holder.pr11.setVisibility(View.VISIBLE);

                PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + dataList.get(position*2+1).getGoods_img(), holder.actGoodsResultGvItemIv,new boolean[]{false});
                holder.actGoodsResultGvItemTvName.setText(dataList.get(position*2+1).getGoods_name());
                holder.actGoodsResultGvItemTvMoney.setText("BP: "+dataList.get(position*2+1).getGoods_promo_price());
                holder.actGoodsResultGvItemTvMoney1.setText( dataList.get(position*2+1).getSales() + "人付款");
            }else{
                holder.pr11.setVisibility(View.GONE);
            }
            // These listeners are set again on every bind, so a recycled holder opens the goods of
            // the row it currently shows, using the position it was bound with.
            holder.pr1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adding an empty string turns the goods id into the String that the web view
                    // launcher takes.
                    IntentGo.goWebViewsActivity(mContext, dataList.get(position*2).getGoods_id()+"");
                }
            });
        holder.pr11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentGo.goWebViewsActivity(mContext, dataList.get(position*2+1).getGoods_id()+"");
            }
        });

    }



    @Override
    public int getItemCount() {
        // A null list gives zero rows; otherwise the count is the number of two-item rows.
        return dataList != null ? getitem() : 0;
    }

     // each row shows two items
     int getitem() {
         int i;
         if(dataList.size()%2==1){
              i=(dataList.size()+1)/2;
         }else{

            i= dataList.size()/2;
         }
         return i;
     }

    /**
     * Holds the views of both cells of one row; pr1 is the left cell's container and pr11 the
     * right one's.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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


        private View itemView;

        public MyViewHolder(View view) {
            super(view);
            // This fills every @BindView field through the generated binding, so it has to run
            // before onBindViewHolder touches them.
            ButterKnife.bind(this, view);
            itemView = view;
            view.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {
            if (clickListener != null) {
            }
        }


    }



}
