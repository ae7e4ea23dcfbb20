/*
 * Feeds a GridView of flash-sale goods from a caller-supplied list of FlashSaleListBean. getView
 * inflates or reuses a cell, fills its image, name, price and struck-through base price from the
 * item at that position, and attaches a click handler. Clicking opens WebViewsActivity with the
 * goods and user ids when SharedPreferencesUtil reports a login, otherwise it shows a toast and
 * opens LoginActivity. The adapter reads the list on every call but never copies it, so the
 * caller's list is the data source.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.LoginActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.zhuye.FlashSaleListBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.List;

/**
 * GridView适配器
 */

public class QiangGouGridViewAdapter extends BaseAdapter{

    private Context context;
    /**
     * Caller's list held by reference; getCount, getItem and getView read it directly.
     */
    private List<FlashSaleListBean> Qianggou;
    private LayoutInflater inflater;

    public QiangGouGridViewAdapter(Context context, List<FlashSaleListBean> Qianggou) {
        this.Qianggou = Qianggou;
        this.context = context;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return Qianggou.size();
    }

    @Override
    public Object getItem(int position) {
        return Qianggou.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(final int position,View convertView, final ViewGroup parent) {

        // Standard holder pattern: a new cell looks up its views once and stores them in the tag,
        // and a recycled cell reads them back from the tag.
        ViewHolder vh = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.frag_home_qg_content_item, null);

            vh = new ViewHolder();

            vh.ivIco = (ImageView) convertView.findViewById(R.id.frag_home_gv_content_item_iv_good1);
            vh.tv1 = (TextView) convertView.findViewById(R.id.frag_home_qg_content_item_tv1);
            vh.tv2 = (TextView) convertView.findViewById(R.id.frag_home_qg_content_item_tv2);
            vh.tv3 = (TextView) convertView.findViewById(R.id.frag_home_qg_content_item_tv3);

            // The strike-through flag lives on the TextView's paint, so setting it once at
            // inflation keeps it for every later reuse of the cell.
            TextPaint tp =  vh.tv3.getPaint();
            tp.setFlags(tp.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The image path from the bean is appended to the base NR.url before loading.
        PicassoUtil.loadPicassoARGB_8888(context, NR.url + Qianggou.get(position).getGoods_img(), vh.ivIco, false);
        vh.tv1.setText(Qianggou.get(position).getGoods_name());
        vh.tv2.setText(Qianggou.get(position).getPrice());
        // Original price is shown with a "BP:" prefix and, through the paint flag above, crossed
        // out.
        vh.tv3.setText("BP:" + Qianggou.get(position).getGoods_original_orice());

        // Set on every bind, replacing the previous listener, so a recycled cell opens the goods
        // at its current position rather than the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches start activities from the parent's context; the logged-in branch
                // sends type 1 plus goods and user ids, each turned into a String by
                // concatenation.
                if (SharedPreferencesUtil.getInstance().isdenglu()) {
                    Intent intent = new Intent(parent.getContext(), WebViewsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("goods_id",""+ Qianggou.get(position).getGoods_id());
                    User user = SharedPreferencesUtil.getInstance().getUserBean();
                    // The user bean is read at click time, not at bind time, so it reflects the
                    // login state when tapped.
                    intent.putExtra("user_id",""+ user.getUser_id());
                    parent.getContext().startActivity(intent);
                } else {
                    IsZH.getToast(parent.getContext(), R.string.login_dl1);
                    parent.getContext().startActivity(new Intent(parent.getContext(), LoginActivity.class));
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the cell's image and three text views so getView skips findViewById on reused cells.
     */
    class ViewHolder {
        public ImageView ivIco;
        public TextView tv1,tv2,tv3;
    }

}
