/*
 * Renders mypjBean reviews as list rows. createViewHolder inflates view_item_pj, the holder's
 * bindView looks up its five TextViews, and bindViewHolder hands each entity to bindData, which
 * fills the texts and sets the row's click listener. bindData writes to the fields that bindView
 * sets, so bindView must have run first.
 */
package com.ixvafen.slm.itemdelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.davidsu.library.BaseViewHolder;
import cn.davidsu.library.ItemViewDelegate;

import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.SH_pj_xq_Activity;
import com.ixvafen.slm.bean.zhuye.mypjBean;
import com.ixvafen.slm.data.lbhd;

/**
 * Review rows (view_item_pj) of MyPJFragment. Tapping a row opens SH_pj_xq_Activity with the order
 * id, the reviewer, the stars and the text.
 */
public class MypjlbDelegate implements ItemViewDelegate<mypjBean, MypjlbDelegate.Type1ViewHolder> {
    /**
     * Starts the detail screen without FLAG_ACTIVITY_NEW_TASK, so it needs to be an Activity
     * context.
     */
    Context content;
    lbhd callback;

    public MypjlbDelegate(Context content, lbhd callback) {
        this.content = content;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new Type1ViewHolder(parent, R.layout.view_item_pj);
    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, mypjBean entity) {
        holder.bindData(entity);
    }

    class Type1ViewHolder extends BaseViewHolder {
        TextView xm;
        TextView ddbh;
        TextView zsl;
        TextView nr;
        TextView sj;

        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView(@NonNull View itemView) {
            xm = (TextView) itemView.findViewById(R.id.xm);
            ddbh = (TextView) itemView.findViewById(R.id.ddbh);
            zsl = (TextView) itemView.findViewById(R.id.zsl);
            nr = (TextView) itemView.findViewById(R.id.nr);
            sj = (TextView) itemView.findViewById(R.id.sj);
        }

        public void bindData(final mypjBean entity) {
            // The labels are added in code, and the star count is getType followed by 星, so a type
            // of 4 shows "4星".
            xm.setText("评价方: " + entity.getNickName());
            ddbh.setText("订单编号: " + entity.getOrderId());
            zsl.setText(entity.getType() + "星");
            nr.setText(entity.getContent());
            sj.setText(entity.getCreate_time());
            // The listener is set on every bind and captures this call's entity, so a recycled row
            // opens the review it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, SH_pj_xq_Activity.class);
                    // The detail screen gets the order id, nickname, type and content under these
                    // keys; the creation time is not passed.
                    intent.putExtra("id", entity.getOrderId());
                    intent.putExtra("name", entity.getNickName());
                    intent.putExtra("pf", entity.getType());
                    intent.putExtra("nr", entity.getContent());
                    content.startActivity(intent);
                }
            });
        }
    }
}
