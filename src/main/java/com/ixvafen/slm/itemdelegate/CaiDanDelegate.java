/*
 * Supplies a list item type for ZhaoRenBean rows that inflates view_item_caidan; createViewHolder
 * builds the holder, whose bindView attaches ButterKnife to the inflated view, and bindViewHolder
 * passes each entity on to the holder's bindData.
 */
package com.ixvafen.slm.itemdelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.davidsu.library.BaseViewHolder;
import cn.davidsu.library.ItemViewDelegate;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.ZhaoRenBean;

public class CaiDanDelegate implements ItemViewDelegate<ZhaoRenBean, CaiDanDelegate.Type1ViewHolder> {
    /**
     * Context received at construction and held for as long as the delegate lives.
     */
    Context content;

    public CaiDanDelegate(Context content) {
        this.content = content;
    }

    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new Type1ViewHolder(parent, R.layout.view_item_caidan);
    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, ZhaoRenBean entity) {
        holder.bindData(entity);
    }

    class Type1ViewHolder extends BaseViewHolder{


        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView(@NonNull View itemView) {
            // Runs against the freshly inflated row view, so any @BindView fields declared in this
            // holder are filled before bindData is called.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final ZhaoRenBean entity) {

        }

    }
}
