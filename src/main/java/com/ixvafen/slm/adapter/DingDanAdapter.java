/*
 * Lists orders in a RecyclerView, one card per DingDanBean. Each card has a seller header, a
 * status label, a totals line, the first ordered item in a fixed slot, and one inflated row per
 * further item appended to llSplb. Callers replace the contents with clearData and addAllData.
 * Each bind rebuilds the extra item rows after trimming llSplb back to the child count recorded
 * when the holder was created. The tvFk and tvQx buttons report the order id through the
 * listener's fk and qx, and a card tap reports the seller id through onClick.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.DingDanBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;

import java.util.ArrayList;
import java.util.List;

public class DingDanAdapter extends RecyclerView.Adapter<DingDanAdapter.MyViewHolder> {
    private List<DingDanBean> dataList = new ArrayList<>();
    private View mView = null;
    private int mPos = -1;
    private Context mContext;
    private String seller_id;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    public interface OnMyAdapterLinstener {
    }//定义接口

    public DingDanAdapter(Context context, ArrayList<DingDanBean> dataList, String seller_id, OnMyAdapterLinstener mOnMyAdapterLinstener) {
        super();
        this.mContext = context;
        // Stored by reference, so clearData and addAllData work on the caller's own list object.
        this.dataList = dataList;
        this.seller_id=seller_id;
        this.onMyAdapterLinstener = mOnMyAdapterLinstener;
    }

    public void addAllData(List<DingDanBean> dataList) {
        if (dataList != null){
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

    /**
     * 自定义点击事件接口类
     */
    public interface OnItemClickListener {
          /**
           * qx and fk are called from a row's tvQx and tvFk buttons with the order id of that
           * row's order; onClick is called for a card tap with its seller id.
           */
          void qx(String orderid );
        void fk(String orderid );
        void onClick(View v, String id, View view, int position);
    }

    private DingDanAdapter.OnItemClickListener clickListener;

    /**
     * Must be set before tvFk or tvQx can be tapped, since their handlers call it directly; only
     * card taps check it for null.
     */
    public void setClickListener(DingDanAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public DingDanAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_dd_jp, parent, false);
        return new DingDanAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DingDanAdapter.MyViewHolder holder, final int position) {

        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url+ dataList.get(position).getSeller_img(), holder.ivToux,  new boolean[]{false});
        holder.tvName.setText(dataList.get(position).getSeller_name()+"");
        holder.llDp.setVisibility(View.VISIBLE);
        // The status code is trimmed and mapped to its label by getfk; an unknown code leaves the
        // label empty.
        holder.tvFukuan.setText(""+getfk(dataList.get(position).getOrder_status().trim()));
        // The totals line joins three strings from IsZH.Transformation with the goods count, the
        // actual amount and the delivery charge, then ends with a closing parenthesis.
        holder.tvXx.setText(IsZH.Transformation(mContext, R.string.gwc_g) + dataList.get(position).getGoods_account()
                + IsZH.Transformation(mContext, R.string.gwc_jsph) + dataList.get(position).getOrder_actual()+ IsZH.Transformation(mContext, R.string.gwc_yf)+dataList.get(position).getDeliver_free()
                +")");
        // The first detail entry fills the card's fixed item slot, so every order needs at least
        // one detail. Its image path is used as given, without the NR.url prefix that the seller
        // image gets.
        PicassoUtil.loadPicassoARGB_8888(mContext,  dataList.get(position).getOrderDetailList().get(0).getGoods_img(), holder.fragShopCarXlvItemGoodImg,  new boolean[]{false});
        holder.guige.setText(IsZH.Transformation(mContext, R.string.gwc_guige) + dataList.get(position).getOrderDetailList().get(0).getGoods_spec());
        holder.xianjia.setText("BP :" + dataList.get(position).getOrderDetailList().get(0).getGoods_price());
        holder.yuanjia.setText("BP :" + dataList.get(position).getOrderDetailList().get(0).getGoods_original_orice());
        // setFlags replaces the whole flag set with strikethrough, which crosses out the original
        // price.
        holder.yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvShuliang.setText("x" + dataList.get(position).getOrderDetailList().get(0).getGoods_num());
        holder.fragShopCarXlvItemGoodName.setText(dataList.get(position).getOrderDetailList().get(0).getGoods_name() + "");
        // Rows added by an earlier bind of this holder are removed before the new ones go in.
        if (holder.llSplb.getChildCount() > holder.splbBaseCount) {
            holder.llSplb.removeViews(holder.splbBaseCount, holder.llSplb.getChildCount() - holder.splbBaseCount);
        }
        // The loop starts at 1 because index 0 is already in the fixed slot; an order with three
        // details adds two rows here.
        for (int i = 1; i < dataList.get(position).getOrderDetailList().size(); i++) {
            holder.llSplb.addView(addView1(dataList.get(position).getOrderDetailList().get(i)));
        }
        // A new listener is attached on each bind, so the button reports the order at the position
        // of the latest bind.
        holder.tvFk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.fk(dataList.get(position).getOrder_id()+"");

            }
        });
        holder.tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.qx(dataList.get(position).getOrder_id()+"");

            }
        });

    }
    /**
     * Builds one standalone row for an additional ordered item, filled the same way as the fixed
     * slot; the caller appends it to llSplb.
     */
    private View addView1(final DingDanBean.OrderDetailListBean odb) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Inflated without a parent, so the layout parameters set below give the row full width
        // and content height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.frag_shop_dd_item, null);
        ImageView fragShopCarXlvItemGoodImg = (ImageView) view.findViewById(R.id.frag_shop_car_xlv_item_good_img);
        TextView guige = (TextView) view.findViewById(R.id.guige);
        TextView xianjia = (TextView) view.findViewById(R.id.xianjia);
        TextView yuanjia = (TextView) view.findViewById(R.id.yuanjia);
        TextView tvShuliang = (TextView) view.findViewById(R.id.tv_shuliang);
        TextView fragShopCarXlvItemGoodName = (TextView) view.findViewById(R.id.frag_shop_car_xlv_item_good_name);
        PicassoUtil.loadPicassoARGB_8888(mContext,  odb.getGoods_img(), fragShopCarXlvItemGoodImg,  new boolean[]{false});
        guige.setText(IsZH.Transformation(mContext, R.string.gwc_guige) + odb.getGoods_spec());
        xianjia.setText("BP :" + odb.getGoods_price());
        yuanjia.setText("BP :" + odb.getGoods_original_orice());
        yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvShuliang.setText("x" + odb.getGoods_num());
        fragShopCarXlvItemGoodName.setText(odb.getGoods_name() + "");


        view.setLayoutParams(lp);
        return view;
    }
    /**
     * Maps an order status code to its display label. For example, "0" yields 待付款, while "7"
     * reaches the default branch and returns an empty string.
     */
    String getfk(String i){
        String ff="";
        // A switch on a String throws for null, so the caller must pass a non-null code;
        // onBindViewHolder trims it before passing it in.
        switch (i){
            case "-1" :ff="取消订单";break;
            case "0":ff="待付款";break;
            case "1":ff="待发货";break;
            case "2":ff="待收货";break;
            case "3":ff="待评价";break;
            case "4":ff="已完成";break;
            default:
        }
        return ff;
    }
    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View
            .OnClickListener {
        @BindView(R.id.iv_toux)
        ImageView ivToux;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_fukuan)
        TextView tvFukuan;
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
        @BindView(R.id.tv_shuliang)
        TextView tvShuliang;
        @BindView(R.id.frag_shop_car_xlv_item_good_count)
        TextView fragShopCarXlvItemGoodCount;
        @BindView(R.id.ll_sp)
        LinearLayout llSp;
        @BindView(R.id.ll_splb)
        LinearLayout llSplb;
        @BindView(R.id.tv_xx)
        TextView tvXx;
        @BindView(R.id.tv_qx)
        TextView tvQx;
        @BindView(R.id.tv_fk)
        TextView tvFk;
        private View itemView;
        /**
         * The number of llSplb children that come from the layout itself; only children past this
         * index are per-order rows that a rebind removes.
         */
        private int splbBaseCount;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding and before any bind adds rows, so it counts only the
            // layout's own children.
            splbBaseCount = llSplb.getChildCount();
            itemView=view;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps without an adapter position, such as during removal or a pending change, are
            // ignored.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(view, dataList.get(getAdapterPosition()).getSeller_id()+"",itemView,getAdapterPosition());
            }
        }
    }
}
