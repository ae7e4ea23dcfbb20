/*
 * Lists friends with a check box on each row for choosing group members. It remembers which
 * positions are ticked so that recycled rows show the right state. The activity fills the list
 * through the constructor or addAllData and receives every tick change through xuan on the
 * listener from setClickListener. The name shown is the friend remark when it has one, otherwise
 * the user nickname.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.shangpin.MyHaoYouBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 创建群: friends with a check box each; ticking or unticking one reports xuan(position, 1 or 0, null).
 */
public class AddQAdapter extends RecyclerView.Adapter<AddQAdapter.MyViewHolder> {

    private List<MyHaoYouBean> dataList;
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private OnItemClickListener clickListener;
    /**
     * Positions of ticked rows, kept here because a CheckBox in a recycled holder would otherwise
     * carry the tick of the row it last showed. Appending keeps earlier positions valid, and
     * clearData empties this set together with the list.
     */
    private Set<Integer> checkedPositions = new HashSet<Integer>();

    public AddQAdapter(Context context, ArrayList<MyHaoYouBean> list, String type, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        dataList = list;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    public void addAllData(List<MyHaoYouBean> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        dataList.clear();
        checkedPositions.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(View view, String code, View vbg, int position);

        void xuan(int code, int selected, Double jiage);
    }

    public interface OnMyAdapterLinstener {
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xzhy_jp, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        MyHaoYouBean bean = dataList.get(position);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + bean.getHead_img(), holder.tx, false);
        String remark = StringUtils.Isnull(bean.getFriends_nickname());
        // When StringUtils.isEmpty finds the remark empty, the nickname is shown instead.
        holder.name.setText(StringUtils.isEmpty(remark) ? StringUtils.Isnull(bean.getUser_nikename()) : remark);
        // The old listener is removed first; otherwise setChecked on a reused holder would fire it
        // with the previous row's position, change the set and send a spurious xuan.
        holder.xz.setOnCheckedChangeListener(null);
        holder.xz.setChecked(checkedPositions.contains(position));
        holder.xz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked) {
                    checkedPositions.add(position);
                } else {
                    checkedPositions.remove(position);
                }
                if (clickListener != null) {
                    // Reports the row position with 1 for ticked and 0 for unticked; the price
                    // argument is always null here.
                    clickListener.xuan(position, checked ? 1 : 0, null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView tx;
        TextView name;
        CheckBox xz;

        MyViewHolder(View view) {
            super(view);
            tx = (CircleImageView) view.findViewById(R.id.tx);
            name = (TextView) view.findViewById(R.id.name);
            xz = (CheckBox) view.findViewById(R.id.xz);
        }
    }
}
