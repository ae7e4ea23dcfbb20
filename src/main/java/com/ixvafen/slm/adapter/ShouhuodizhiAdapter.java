/*
 * RecyclerView adapter for a list of saved delivery addresses, showing the receiver's name, phone
 * and address on each row. The edit action starts AddShouHuoActivity for a result, passing the
 * address bean. The delete action asks for confirmation, posts a change request to the server, and
 * on success calls the listener's shuaxin so the host reloads the list. Tapping anywhere else on a
 * row forwards the bean and position to OnItemClickListener.onClick. The Context must be an
 * Activity, because the edit action casts it to start the activity.
 */
package com.ixvafen.slm.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.AddShouHuoActivity;
import com.ixvafen.slm.bean.me.ShouHuoDiSBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.AlertDialog;

public class ShouhuodizhiAdapter extends RecyclerView.Adapter<ShouhuodizhiAdapter.MyViewHolder> {
    private OnItemClickListener clickListener; //声明自定义的接口
    private List<ShouHuoDiSBean> dataList = new ArrayList<>();

    public interface OnMyAdapterLinstener {}

    /**
     * 创建两个接口 两个不同的方法
     */
    public interface OnItemClickListener {
        void onClick(View view, ShouHuoDiSBean data, View itemView, int position);

        void shuaxin();
    }

    private View mView = null;
    private int mPos = -1;
    private String seller_id;
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;


    /**
     * The list is kept by reference, so the caller's list and this adapter share the same entries.
     */
    public ShouhuodizhiAdapter(Context context, ArrayList<ShouHuoDiSBean> list, String seller_id, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        dataList = list;
        this.seller_id = seller_id;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    public void addAllData(List<ShouHuoDiSBean> dataList) {
        if (dataList != null) {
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

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shd_jp, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each label is a localized prefix from a string resource, followed by the field value.
        holder.shouhuoren.setText(IsZH.Transformation(mContext, R.string.sh_xm) + dataList.get(position).getTrueName());
        holder.shouhuodizhi.setText(IsZH.Transformation(mContext, R.string.sh_dz) + dataList.get(position).getAddress());
        // Concatenating with an empty string always gives setText a String. Whatever type getTel
        // returns, it can never be read as a resource id.
        holder.iphone.setText(dataList.get(position).getTel() + "");

        holder.llbj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean goes in as a Serializable extra under the key "id", so it must
                // implement Serializable or this cast throws. Request code 200 lets the host's
                // onActivityResult recognise the return from the edit screen.
                Intent intent = new Intent(mContext, AddShouHuoActivity.class);
                intent.putExtra("id", (Serializable) dataList.get(position));
                ((Activity) mContext).startActivityForResult(intent, 200);
            }
        });
        holder.llsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the confirm button sends the delete request; the cancel button just closes
                // the dialog.
                new AlertDialog(mContext).builder().setTitle("删除地址")
                        .setMsg("确认删除？")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request carries the stored member id, type "1" and the
                                // address id of the row as it was bound; this position is captured
                                // when the row is bound, not when the user taps.
                                Map<String, String> map = new HashMap<>();
                                map.put("memberId", SharedPreferencesUtil.getInstance().getID() + "");
                                map.put("type", "1");
                                map.put("addressId", dataList.get(position).getAddressId() + "");
                                NR.posts("api.php/User/memberChange",  map,new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        // Any network failure only shows a toast, and the list is
                                        // left as it was.
                                        IsZH.getToast(mContext,R.string.login_rs_loginno);
                                    }

                                    @Override
                                    public void onResponse(String s, int i) {
                                        // NRUtils.getYse decides from the response text whether
                                        // the delete succeeded. Only then does the host get
                                        // shuaxin, so a listener must have been set before a
                                        // delete can complete.
                                        if(NRUtils.getYse(mContext,s)){
                                            clickListener.shuaxin();

                                        }

                                    }
                                });


                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.shouhuoren)
        TextView shouhuoren;
        @BindView(R.id.iphone)
        TextView iphone;
        @BindView(R.id.shouhuodizhi)
        TextView shouhuodizhi;
        @BindView(R.id.llbj)
        LinearLayout llbj;
        @BindView(R.id.llsc)
        LinearLayout llsc;

        private View itemView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView = view;
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // The position is read at tap time, not bind time. NO_POSITION, which happens during a
            // layout change or after the item is removed, is ignored so that dataList.get is never
            // called with -1.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(view, dataList.get(getAdapterPosition()), itemView, getAdapterPosition());
            }
        }


    }


}
