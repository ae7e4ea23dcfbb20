/*
 * Shows a list of shops in a RecyclerView, one row per Dianpulist entry, with the seller name, an
 * avatar and up to three goods pictures. Callers fill or empty the backing list through addAllData
 * and clearData, and each of these redraws the whole list. onBindViewHolder reads the row data by
 * position. A tap on a row goes through the holder to the OnItemClickListener set with
 * setClickListener, which receives the seller id and the position.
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

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.zhuye.Dianpulist;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;

import java.util.ArrayList;
import java.util.List;

public class DianPuListAdapter extends RecyclerView.Adapter<DianPuListAdapter.MyViewHolder> {
    private List<Dianpulist> dataList = new ArrayList<>();
    private View mView = null;
    private int mPos = -1;
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    public interface OnMyAdapterLinstener {
    }//定义接口

    public DianPuListAdapter(Context context, ArrayList<Dianpulist> dataList, OnMyAdapterLinstener mOnMyAdapterLinstener) {
        super();
        this.mContext = context;
        // The caller's list is stored by reference, so addAllData and clearData later change that
        // same list object.
        this.dataList = dataList;
        this.onMyAdapterLinstener = mOnMyAdapterLinstener;
    }

    public void addAllData(List<Dianpulist> dataList) {
        if (dataList != null){
            // Appends to the current contents; a null argument changes nothing and causes no
            // redraw.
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
        void onClick(View v, String id, View view, int position);
    }

    private DianPuListAdapter.OnItemClickListener clickListener;

    /**
     * Optional: while it is null, row taps are ignored.
     */
    public void setClickListener(DianPuListAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public DianPuListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_jingpin_item, parent, false);
        return new DianPuListAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DianPuListAdapter.MyViewHolder holder, int position) {
        holder.tvName.setText(dataList.get(position).getSeller_name()+"");
        // Image paths get NR.url prepended before they are loaded.
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url+dataList.get(position).getSeller_img(), holder.ivToux,  new boolean[]{false});
        // The three picture slots show the first three goods in order. For a shop with two goods,
        // slots one and two load goods 0 and 1, and slot three gets an empty path. So every slot
        // receives a fresh load call on each bind.
        if(dataList.get(position).getGoodsList().size()>0){
            PicassoUtil.loadPicassoARGB_8888(mContext, NR.url+dataList.get(position).getGoodsList().get(0).getGoods_img(), holder.ivNo1,  new boolean[]{false});
        }else{
            PicassoUtil.loadPicassoARGB_8888(mContext, "", holder.ivNo1,  new boolean[]{false});
        }
        if(dataList.get(position).getGoodsList().size()>1){
            PicassoUtil.loadPicassoARGB_8888(mContext, NR.url+dataList.get(position).getGoodsList().get(1).getGoods_img(), holder.ivNo2,  new boolean[]{false});
        }else{
            PicassoUtil.loadPicassoARGB_8888(mContext, "", holder.ivNo2,  new boolean[]{false});
        }
        if(dataList.get(position).getGoodsList().size()>2){
            PicassoUtil.loadPicassoARGB_8888(mContext, NR.url+dataList.get(position).getGoodsList().get(2).getGoods_img(), holder.ivNo3,  new boolean[]{false});
        }else{
            PicassoUtil.loadPicassoARGB_8888(mContext, "", holder.ivNo3,  new boolean[]{false});
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return dataList != null ? dataList.size() : 0;
    }

    int getitem(){
        int a=0;
        if((dataList.size()%2)==1){
            a=((dataList.size()+1)/2);
        }else{
            a=((dataList.size())/2);
        }
        return a;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements View
            .OnClickListener {
        @BindView(R.id.iv_toux)
        ImageView ivToux;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_no1)
        ImageView ivNo1;
        @BindView(R.id.iv_no2)
        ImageView ivNo2;
        @BindView(R.id.iv_no3)
        ImageView ivNo3;

        private View itemView;
        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class; this must happen
            // before any of those fields is read.
            ButterKnife.bind(this, view);
            itemView=view;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or a data
            // change is pending, so such taps are dropped instead of indexing the list with -1.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The seller id is passed as a string built by concatenation; itemView is the same
                // view the listener sits on.
                clickListener.onClick(view, dataList.get(getAdapterPosition()).getSeller_id()+"",itemView,getAdapterPosition());
            }
        }
    }
}
