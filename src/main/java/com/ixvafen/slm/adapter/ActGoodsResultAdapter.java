/*
 * BaseAdapter over a list of product beans. getView reuses or inflates a grid cell, then fills its
 * image, name, price and sales count from the bean at that position.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.shangpin.DataBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;

import java.util.List;

/**
 * 分类商品网格：每格一件商品（左半格），图片、名称、BP 价格和付款人数。
 */
public class ActGoodsResultAdapter extends BaseAdapter {

    private List<DataBean> dataBeans;
    private Context context;

    public ActGoodsResultAdapter(List<DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, but getItem and getView still index the list directly.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.act_goods_result_gv_item, parent, false);
            // pr11 is hidden only when the cell is inflated; a reused cell comes in already
            // hidden.
            convertView.findViewById(R.id.pr11).setVisibility(View.GONE);
        }
        DataBean d = dataBeans.get(position);
        // The image URL is NR.url with the bean's image path appended. The price gets a "BP: "
        // prefix and the sales count a 人付款 suffix, so sales of 12 shows as 12人付款.
        PicassoUtil.loadPicassoARGB_8888(context, NR.url + d.getGoods_img(), (ImageView) convertView.findViewById(R.id.act_goods_result_gv_item_iv11), false);
        ((TextView) convertView.findViewById(R.id.act_goods_result_gv_item_tv_name11)).setText(d.getGoods_name());
        ((TextView) convertView.findViewById(R.id.act_goods_result_gv_item_tv_money11)).setText("BP: " + d.getGoods_promo_price());
        ((TextView) convertView.findViewById(R.id.act_goods_result_gv_item_tv_money111)).setText(d.getSales() + "人付款");
        return convertView;
    }
}
