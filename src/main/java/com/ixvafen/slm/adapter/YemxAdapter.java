/*
 * Lists balance changes, one row each with type, time and amount, and serves as the base for the
 * points list. It copies the given list into its own instead of holding the caller's, so later
 * appends reach only the adapter's copy. Taps are handled in the holder, which sends the tapped
 * record's change type to the listener.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.MyYuEmxBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细：每行一条变动（类型、时间、数额）。
 */
public class YemxAdapter extends RecyclerView.Adapter<YemxAdapter.MyViewHolder> {

    /**
     * Owned by the adapter; the wildcard constructor and addAllData copy elements of any
     * MyYuEmxBean subtype into it.
     */
    private List<MyYuEmxBean> dataList = new ArrayList<>();
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private OnItemClickListener clickListener;

    public YemxAdapter(Context context, ArrayList<? extends MyYuEmxBean> list, String code, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        // The list argument must not be null, since addAll with null throws a
        // NullPointerException.
        dataList.addAll(list);
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    public void addAllData(List<? extends MyYuEmxBean> data) {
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
        void onClick(View v, String flag, View itemView, int pos);
    }

    public interface OnMyAdapterLinstener {
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mx, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyYuEmxBean m = dataList.get(position);
        holder.tvLx.setText(m.getChange_type());
        holder.tvSj.setText(m.getCreate_time());
        holder.tvJe.setText(m.getChange_amount());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvLx, tvSj, tvJe;

        public MyViewHolder(View view) {
            super(view);
            tvLx = view.findViewById(R.id.tv_lx);
            tvSj = view.findViewById(R.id.tv_sj);
            tvJe = view.findViewById(R.id.tv_je);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dropped when the holder has no position, for instance while its row is being
            // removed.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(v, dataList.get(getAdapterPosition()).getChange_type(), itemView, getAdapterPosition());
            }
        }
    }
}
