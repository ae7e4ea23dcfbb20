/*
 * Lists the YouHuiqBean coupons of one seller, one per row, with the amount, minimum spend,
 * validity dates and a claim button. Pressing an unclaimed button sends user_id, coupon_id and
 * seller_id to /app/shopcar/addUserCoupon through NR.post. A response code of 200 or 300 records
 * the coupon id in claimedIds and relabels the button 已领取. onBindViewHolder reads claimedIds, so
 * the label survives view recycling. addAllData and clearData change the list taken from the
 * constructor and redraw all rows.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.shangpin.YouHuiqBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

/**
 * Lists the coupons of a shop and lets the user claim them.
 */
public class YouHuiqAdapter extends RecyclerView.Adapter<YouHuiqAdapter.MyViewHolder> {

    private List<YouHuiqBean> dataList = new ArrayList<>();
    private Context mContext;
    private View mView = null;
    private int mPos = -1;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private String seller_id;
    /**
     * Coupon ids, as strings, claimed while this adapter lives. It starts empty, so coupons
     * claimed earlier show 领取 until they are pressed here again.
     */
    private Set<String> claimedIds = new HashSet<>();

    /**
     * 初始化数组
     */
    public YouHuiqAdapter(Context context, ArrayList<YouHuiqBean> list, String seller_id, OnMyAdapterLinstener onMyAdapterLinstener) {
        // The caller's list is kept as is, so addAllData and clearData change that same list.
        mContext = context;
        dataList = list;
        this.seller_id = seller_id;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    /**
     * 添加一组数据
     *
     * @param dataList
     */
    public void addAllData(List<YouHuiqBean> dataList) {
        // A null batch is ignored. Otherwise the items are appended and every row is redrawn.
        if (dataList != null) {
            this.dataList.addAll(dataList);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 清空数据
     */
    public void clearData() {
        if (dataList != null) {
            dataList.clear();
            this.notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, String goodsId, View itemView, int pos);
    }

    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnMyAdapterLinstener {

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_yhq_jp, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // no2 reads 满<range>可用, and no3 shows the start and end stamps converted by
        // CommonUtil.stampToDate, joined by "--".
        holder.no1.setText("BP:" + dataList.get(position).getCoupon_amount());
        holder.no2.setText("满" + dataList.get(position).getCoupon_range() + "可用");
        holder.no3.setText("有效期:" + CommonUtil.stampToDate("" + dataList.get(position).getCoupon_start_time()) + "--" + CommonUtil.stampToDate("" + dataList.get(position).getCoupon_end_time()));
        // Made a string so it matches the entries stored in claimedIds.
        final String couponId = "" + dataList.get(position).getCoupon_id();
        holder.btLq.setText(claimedIds.contains(couponId) ? "已领取" : "领取");
        // A recycled holder may still carry the listener of another coupon, so that listener is
        // removed first. An already claimed coupon gets no new listener, and its button does
        // nothing.
        holder.btLq.setOnClickListener(null);
        // The branch follows from the label just set, so it runs exactly when couponId is not in
        // claimedIds.
        if (holder.btLq.getText().toString().trim().equals("领取")) {
            holder.btLq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request carries the stored user's id, this row's coupon id and the
                    // adapter's seller_id.
                    User bean = SharedPreferencesUtil.getInstance().getUserBean();
                    Map<String, String> p = new HashMap<String, String>();
                    p.put("user_id", "" + bean.getUser_id());
                    p.put("coupon_id", couponId);
                    p.put("seller_id", "" + seller_id);
                    NR.post("/app/shopcar/addUserCoupon", p, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            IsZH.getToast(mContext, R.string.login_rs_loginno);
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            // Codes 200 and 300 both mark the coupon as claimed and differ only in
                            // the toast, dp_lqcg or dp_ylqcg. Any other code shows the
                            // NRUtils.getError text and leaves the coupon unclaimed.
                            if (NRUtils.getCode(s).equals("200")) {
                                IsZH.getToast(mContext, R.string.dp_lqcg);
                                claimedIds.add(couponId);
                                // Only the label changes here; the listener stays attached until
                                // the next bind removes it.
                                holder.btLq.setText("已领取");
                            } else if (NRUtils.getCode(s).equals("300")) {
                                IsZH.getToast(mContext, R.string.dp_ylqcg);
                                claimedIds.add(couponId);
                                holder.btLq.setText("已领取");
                            } else {
                                IsZH.getToast(mContext, NRUtils.getError(s));
                            }
                        }
                    });
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return dataList != null ? dataList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View itemView;
        @BindView(R.id.no1)
        TextView no1;
        @BindView(R.id.no2)
        TextView no2;
        @BindView(R.id.no3)
        TextView no3;
        @BindView(R.id.bt_lq)
        Button btLq;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView = view;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks on a holder that has no adapter position are skipped. Otherwise the listener
            // gets the coupon id as a string, the item view and the row position.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(v, "" + dataList.get(getAdapterPosition()).getCoupon_id(), itemView, getAdapterPosition());
            }
        }
    }
}
