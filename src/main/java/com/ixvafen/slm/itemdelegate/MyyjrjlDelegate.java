/*
 * Fills view_item_yqr rows from YinJianRenBean.ListBean entries. createViewHolder inflates the
 * layout, bindView caches the three TextViews, and bindViewHolder copies the nickname, phone and
 * creation time into them.
 */
package com.ixvafen.slm.itemdelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.davidsu.library.BaseViewHolder;
import cn.davidsu.library.ItemViewDelegate;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.YinJianRenBean;

/**
 * One member I invited (view_item_yqr): name, phone and when they joined.
 */
public class MyyjrjlDelegate implements ItemViewDelegate<YinJianRenBean.ListBean, MyyjrjlDelegate.Type1ViewHolder> {
    Context content;

    public MyyjrjlDelegate(Context content) {
        this.content = content;
    }

    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new Type1ViewHolder(parent, R.layout.view_item_yqr);
    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, YinJianRenBean.ListBean entity) {
        // Every bind overwrites all three texts, so a recycled row keeps nothing from its previous
        // entry; these rows have no click handling.
        holder.name.setText(entity.getNickName());
        holder.sjh.setText(entity.getTel());
        holder.time.setText(entity.getCreate_time());
    }

    class Type1ViewHolder extends BaseViewHolder {
        TextView name;
        TextView sjh;
        TextView time;

        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView(@NonNull View itemView) {
            // The generic findViewById takes TextView from the field's type, so a view of another
            // type under these ids fails with a ClassCastException.
            name = itemView.findViewById(R.id.name);
            sjh = itemView.findViewById(R.id.sjh);
            time = itemView.findViewById(R.id.time);
        }
    }
}
