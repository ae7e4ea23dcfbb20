/*
 * Feeds a RecyclerView with order rows, one per DingDanBean.OrderListBean, each showing the seller
 * header and the first goods entry of that order. It also shows the item count, an amount label
 * built from getGoods_rice(), the carriage, and a points value shared by all rows. Apart from a
 * whole-row click that reports the seller id, the rows have no interaction. The points string
 * userBPIntegra is set by addAllData or adduserBPIntegra, and changing it redraws every row.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.gouwuche.DingDanBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GouWuDingDanAdapter extends RecyclerView.Adapter<GouWuDingDanAdapter.MyViewHolder>{
    /**上下文对象*/
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private View mView = null;
    private int mPos = -1;
    /**
     * item的点击事件接口
     */
    private OnItemClickListener clickListener;
    /**数据*/
    private List<DingDanBean.OrderListBean> dataList = new ArrayList<>();
    private String seller_id;
    /**
     * Points text shown in every row; it starts empty, so rows render with no value until one is
     * supplied.
     */
    String userBPIntegra="";


    /**
     * The caller's list becomes dataList itself, so appends and clears also change that
     * caller-owned list.
     */
    public GouWuDingDanAdapter(Context mContext, ArrayList<DingDanBean.OrderListBean> dataList, String seller_id, OnMyAdapterLinstener onMyAdapterLinstener) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.seller_id = seller_id;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    /**
     * Appends the orders and sets the points in one step, but only when dataList is non-null;
     * unlike adduserBPIntegra, an empty points string is accepted here.
     */
    public void addAllData(List<DingDanBean.OrderListBean> dataList,String userBPIntegra){//将数据添加到List集合中
        if(dataList != null){
            this.dataList.addAll(dataList);
            this.userBPIntegra=userBPIntegra;
            notifyDataSetChanged();
        }
    }
    /**
     * Values StringUtils.isEmpty rejects are ignored, leaving the previous points and skipping the
     * redraw.
     */
    public void adduserBPIntegra(String userBPIntegra){//设置积分
        if(!StringUtils.isEmpty(userBPIntegra)){
            this.userBPIntegra=userBPIntegra;
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the rows but keeps userBPIntegra.
     */
    public void clearData(){//清空数据
        if(dataList != null){
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    public void setClickListener(GouWuDingDanAdapter.OnItemClickListener clickListener){//设置点击事件
        this.clickListener = clickListener;
    }


    /**
     * Receives the tapped row's seller id as a string, despite the parameter name, plus its
     * adapter position.
     */
    public interface OnItemClickListener {
        void onClick(View view, String position, View mview, int pos);
    }

    public interface OnMyAdapterLinstener {
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dd_jp, parent,false);
        return new MyViewHolder(v);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The seller header is always shown here, and its image path is prefixed with NR.url.
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url+dataList.get(position).getSeller_img(), holder.ivToux,false);
        holder.tvName.setText(dataList.get(position).getSeller_name()+"");
        holder.llDp.setVisibility(View.VISIBLE);
        // Only index 0 of getGoodsInfoList() is displayed, so each order must carry at least one
        // goods entry or get(0) throws.
        PicassoUtil.loadPicassoARGB_8888(mContext,dataList.get(position).getGoodsInfoList().get(0).getGoods_img(), holder.fragShopCarXlvItemGoodImg,false);
        holder.guige.setText(IsZH.Transformation(mContext,R.string.gwc_guige)+
                dataList.get(position).getGoodsInfoList().get(0).getGoods_spec());
        holder.xianjia.setText("BP :"+dataList.get(position).getGoodsInfoList().get(0).getPrice());
        holder.yuanjia.setText("BP :"+dataList.get(position).getGoodsInfoList().get(0).getGoods_original_orice());
        // setFlags replaces all paint flags with strike-through alone, crossing out the original
        // price.
        holder.yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The count is prefixed with "X", so 2 shows as "X2".
        holder.tvShuliang.setText("X"+dataList.get(position).getGoods_num());
        holder.fragShopCarXlvItemGoodName.setText(dataList.get(position).getGoodsInfoList().get(0).getGoods_name()+"");
        // Joins a localized label, the goods count, a second label and getGoods_rice() into one
        // line.
        holder.tvShangp.setText(IsZH.Transformation(mContext,R.string.gwc_g)+dataList.get(position).getGoods_num()+IsZH.Transformation(mContext,R.string.gwc_jsp)+
                dataList.get(position).getGoods_rice());
        // The shared points value goes between the localized label and a closing parenthesis, so
        // every row shows the same number.
        holder.tvFkfs.setText(IsZH.Transformation(mContext,R.string.gwc_jf)+userBPIntegra+")");
        // Carriage is appended to its label without formatting.
        holder.tvKd.setText(IsZH.Transformation(mContext,R.string.gwc_fy)+ dataList.get(position).getCarriage());
    }

    @Override
    public int getItemCount() {
        // Reports 0 instead of throwing when the list reference is null.
        return dataList != null ? dataList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View itemView;
        @BindView(R.id.iv_toux)
        ImageView ivToux;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_dp)
        LinearLayout llDp;
        @BindView(R.id.frag_shop_car_xlv_item_good_img)
        ImageView fragShopCarXlvItemGoodImg;
        @BindView(R.id.frag_shop_car_xlv_item_good_name)
        TextView fragShopCarXlvItemGoodName;
        @BindView(R.id.guige)
        TextView guige;
        @BindView(R.id.xianjia)
        TextView xianjia;
        @BindView(R.id.yuanjia)
        TextView yuanjia;
        @BindView(R.id.iv_jian)
        ImageView ivJian;
        @BindView(R.id.tv_shuliang)
        TextView tvShuliang;
        @BindView(R.id.iv_jia)
        ImageView ivJia;
        @BindView(R.id.frag_shop_car_xlv_item_good_count)
        TextView fragShopCarXlvItemGoodCount;
        @BindView(R.id.tv_shangp)
        TextView tvShangp;
        @BindView(R.id.tv_fkfs)
        TextView tvFkfs;
        @BindView(R.id.tv_dpyh)
        TextView tvDpyh;
        @BindView(R.id.tv_kd)
        TextView tvKd;
        @BindView(R.id.xxdz)
        EditText xxdz;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.itemView = view;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Skips rows without a valid position and reports the tapped order's seller id rather
            // than a goods id.
            if(clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(view, dataList.get(getAdapterPosition()).getSeller_id()+"", itemView, getAdapterPosition());
            }
        }
    }
}
