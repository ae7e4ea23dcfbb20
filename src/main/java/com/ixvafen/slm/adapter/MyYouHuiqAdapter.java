/*
 * Lists the user's coupons with amount, minimum spend, validity range and shop name. It sends the
 * shop's id to the listener when either the card or its button is tapped. Both views share one
 * handler in the holder, which reads the coupon at the holder's current adapter position.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.MyYouHuiQuanBean;
import com.ixvafen.slm.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：金额、使用条件、有效期和所属店铺；点一张券把店铺编号交给 clickListener（进店）。
 */
public class MyYouHuiqAdapter extends RecyclerView.Adapter<MyYouHuiqAdapter.MyViewHolder> {

    private List<MyYouHuiQuanBean> dataList;
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private OnItemClickListener clickListener;

    public MyYouHuiqAdapter(Context context, ArrayList<MyYouHuiQuanBean> list, String code, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        dataList = list;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    public void addAllData(List<MyYouHuiQuanBean> data) {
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
        void onClick(View v, String sellerId, View itemView, int pos);
    }

    public interface OnMyAdapterLinstener {
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_yhq_jp, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyYouHuiQuanBean q = dataList.get(position);
        // A coupon with amount 10 and range 100 shows "BP:10" here and "满100可用" on the next line.
        holder.no1.setText("BP:" + q.getCoupon_amount());
        holder.no2.setText("满" + q.getCoupon_range() + "可用");
        // Each timestamp is turned into a string by concatenation before stampToDate formats it,
        // and start and end are joined with "--".
        holder.no3.setText("有效期:" + CommonUtil.stampToDate("" + q.getCoupon_start_time()) + "--" + CommonUtil.stampToDate("" + q.getCoupon_end_time()));
        // The button is labelled with the shop name, which matches the seller id its tap sends on.
        holder.btLq.setText("进店: " + q.getSeller_name());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The holder listens to both the whole card and the button, so a listener can tell them apart
     * only by the first argument v; itemView is passed in either case.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView no1, no2, no3;
        Button btLq;

        public MyViewHolder(View view) {
            super(view);
            no1 = view.findViewById(R.id.no1);
            no2 = view.findViewById(R.id.no2);
            no3 = view.findViewById(R.id.no3);
            btLq = view.findViewById(R.id.bt_lq);
            view.setOnClickListener(this);
            btLq.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps while the row has no adapter position, such as during removal, are ignored, so
            // nothing is read outside the list.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(v, "" + dataList.get(getAdapterPosition()).getSeller_id(), itemView, getAdapterPosition());
            }
        }
    }
}
