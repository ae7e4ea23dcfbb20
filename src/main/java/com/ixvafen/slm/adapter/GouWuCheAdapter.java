/*
 * Feeds a RecyclerView with shopping-cart rows, one per ShopCarBean, showing a seller header,
 * goods image, spec, current and struck-through original price, quantity and a selection checkbox.
 * Checkbox state comes from the parallel flag list pu, indexed by position, and each toggle is
 * reported through OnItemClickListener.xuan. The minus and plus buttons post a new quantity to the
 * server, and at quantity 1 minus asks for confirmation and deletes the entry instead. A
 * successful server reply starts the TwinklingRefreshLayout refresh; the local list is not edited
 * here. setClickListener must be called before a checkbox can be toggled, because xuan is invoked
 * without a null check.
 */
package com.ixvafen.slm.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.gouwuche.ShopCarBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.AlertDialog;

public class GouWuCheAdapter extends RecyclerView.Adapter<GouWuCheAdapter.MyViewHolder>{
    /**上下文对象*/
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private View mView = null;
    private int mPos = -1;
    /**
     * item的点击事件接口
     */
    private OnItemClickListener clickListener;
    /**
     * Refresh layout whose startRefresh() is triggered after a successful quantity update or
     * delete.
     */
    public TwinklingRefreshLayout tr;
    /**数据*/
    private List<ShopCarBean> dataList = new ArrayList<>();
    /**
     * Per-position selection flags: 0 means unchecked and any other value checked; the list is
     * replaced as a whole, never appended to.
     */
    private List<Integer> pu = new ArrayList<>();
    /**
     * The caller's list becomes dataList itself, so later addAllData and clearData calls also
     * change that caller-owned list.
     */
    public GouWuCheAdapter(Context mContext,  TwinklingRefreshLayout tr, ArrayList<ShopCarBean> dataList, OnMyAdapterLinstener onMyAdapterLinstener) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
        this.tr = tr;
    }

    /**
     * Replaces the flags when pu is non-null and appends items, e.g. 2 existing plus 3 new gives 5
     * rows; the redraw happens only when dataList is non-null, so a flags-only call with null data
     * does not refresh.
     */
    public void addAllData(List<ShopCarBean> dataList, List<Integer> pu){//将数据添加到List集合中
        if(pu != null) {
            this.pu.clear();
            this.pu.addAll(pu);
        }
        if(dataList != null) {
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces only the selection flags and redraws, leaving the items as they are.
     */
    public void addAllpu(List<Integer> pu){//将数据添加到List集合中
        if(pu != null) {
            this.pu.clear();
            this.pu.addAll(pu);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the items but keeps pu, so old flags still apply by position to data added later.
     */
    public void clearData(){//清空数据
        if(dataList != null){
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    public void setClickListener(GouWuCheAdapter.OnItemClickListener clickListener){//设置点击事件
        this.clickListener = clickListener;
    }


    /**
     * onClick receives the tapped row's goods id as a string plus its adapter position; xuan
     * receives position, 1 for checked or 0 for unchecked, and the row price.
     */
    public interface OnItemClickListener {
        void onClick(View view, String position, View mview, int pos);
        void xuan(int position,int i,Double price);
    }

    public interface OnMyAdapterLinstener {
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_shop_car_xlv_item, parent,false);
        return new MyViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A positive getYes() hides the seller header; otherwise the seller image and name are
        // filled and the header is shown.
        if(dataList.get(position).getYes()>0){
            holder.llDp.setVisibility(View.GONE);
        }else{
            // The seller image path is prefixed with NR.url, whereas the goods image below is
            // loaded from getGoods_img() unchanged.
            PicassoUtil.loadPicassoARGB_8888(mContext, NR.url+dataList.get(position).getSeller_img(), holder.ivToux,false);
            holder.tvName.setText(dataList.get(position).getSeller_name()+"");
            holder.llDp.setVisibility(View.VISIBLE);
        }
        PicassoUtil.loadPicassoARGB_8888(mContext,dataList.get(position).getGoods_img(), holder.fragShopCarXlvItemGoodImg,false);
        holder.guige.setText(IsZH.Transformation(mContext,R.string.gwc_guige)+dataList.get(position).getGoods_spec());
        holder.xianjia.setText("BP :"+dataList.get(position).getPrice());
        holder.yuanjia.setText("BP :"+dataList.get(position).getGoods_original_orice());
        // setFlags replaces the paint's flags with strike-through alone, crossing out the original
        // price.
        holder.yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvShuliang.setText(dataList.get(position).getGoods_num()+"");
        holder.fragShopCarXlvItemGoodName.setText(dataList.get(position).getGoods_name()+"");
        // Detaching the listener first stops the setChecked calls below from firing xuan for state
        // left over from a recycled row.
        holder.fragShopCarXlvItemCb.setOnCheckedChangeListener(null);
        // Only positions covered by pu are updated; with 3 flags, row 4 keeps whatever checked
        // state its recycled holder last had.
        if(pu.size()>0&&position<pu.size()) {
            if (pu.get(position) == 0) {
                holder.fragShopCarXlvItemCb.setChecked(false);
            } else {
                holder.fragShopCarXlvItemCb.setChecked(true);
            }
        }
        // Captures the bound position, so a toggle reports the row index and price as they stood
        // at bind time.
        holder.fragShopCarXlvItemCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    clickListener.xuan(position,1,dataList.get(position).getPrice());
                }else{
                    clickListener.xuan(position,0,dataList.get(position).getPrice());
                }
            }
        });
        // For quantity 1, minus opens a confirm dialog whose positive button deletes the entry;
        // the negative button only dismisses it.
        holder.ivJian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataList.get(position).getGoods_num()==1){
                    new AlertDialog(mContext).builder()
                            .setTitle("删除提醒")
                            .setMsg("是否确认删除？")
                            .setPositiveButton("确认", new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delShopCarGoods(dataList.get(position).getShopcar_detail_id()+"", dataList.get(position).getGoods_num()+"");
                                }
                            }).setNegativeButton("取消", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }else{
                    // The arithmetic runs before the string concatenation, so a quantity of 3
                    // sends "2".
                    updateShopCarGoods(dataList.get(position).getShopcar_detail_id()+"", dataList.get(position).getGoods_num()-1+"");
                }
            }
        });
        holder.ivJia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Evaluated left to right, 3+1+"" becomes "4", not "31".
                updateShopCarGoods(dataList.get(position).getShopcar_detail_id()+"", dataList.get(position).getGoods_num()+1+"");
            }
        });
    }


    /**
     * Posts the row id and new quantity; the displayed count stays unchanged until the list data
     * is replaced.
     */
    void updateShopCarGoods(String shopcar_detail_id,String goods_num) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("shopcar_detail_id", "" + shopcar_detail_id);
        map.put("goods_num", "" + goods_num);
        NR.post("/app/shopcar/updateShopCarGoods", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast; nothing is retried or rolled back.
                IsZH.getToast(mContext, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                // NRUtils.getYse judges the response, and a refresh is started only when it
                // accepts it.
                if (NRUtils.getYse(mContext, response)) {
                    tr.startRefresh();
                }
            }
        });
    }

    /**
     * Sends the single row id under the plural key shopcar_detail_ids; the goods_num argument is
     * not sent.
     */
    void delShopCarGoods(String shopcar_detail_id,String goods_num) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("shopcar_detail_ids", "" + shopcar_detail_id);
        NR.post("/app/shopcar/deleteShopCarGoods", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(mContext, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(mContext, response)) {
                    tr.startRefresh();
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // Reports 0 rather than throwing if the list reference is null.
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
        @BindView(R.id.frag_shop_car_xlv_item_cb)
        CheckBox fragShopCarXlvItemCb;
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

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding class, so they are usable
            // as soon as the constructor returns.
            ButterKnife.bind(this, view);
            this.itemView = view;
            // The whole row is clickable, separately from the checkbox and the plus and minus
            // buttons.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION is skipped because a row being removed or laid out has no valid index
            // into dataList.
            if(clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(view, dataList.get(getAdapterPosition()).getGoods_id()+"", itemView, getAdapterPosition());
            }
        }
    }
}
