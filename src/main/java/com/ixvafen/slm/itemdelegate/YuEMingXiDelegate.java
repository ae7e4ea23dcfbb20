/*
 * Supplies rows for JiaoYiBean.ListBean entries. createViewHolder inflates view_item_yemx into a
 * Type1ViewHolder, and bindView lets Butter Knife fill its view fields. bindViewHolder passes each
 * entity to bindData, which writes the change amount, change type and creation time into three
 * text views.
 */
package com.ixvafen.slm.itemdelegate;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.davidsu.library.BaseViewHolder;
import cn.davidsu.library.ItemViewDelegate;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.JiaoYiBean;

public class YuEMingXiDelegate implements ItemViewDelegate<JiaoYiBean.ListBean, YuEMingXiDelegate.Type1ViewHolder> {
    @NonNull
    @Override
    public YuEMingXiDelegate.Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new YuEMingXiDelegate.Type1ViewHolder(parent, R.layout.view_item_yemx);

    }

    @Override
    public void bindViewHolder(YuEMingXiDelegate.Type1ViewHolder holder, JiaoYiBean.ListBean entity) {
        holder.bindData(entity);

    }

    class Type1ViewHolder extends BaseViewHolder {
        @BindView(R.id.leixing)
        TextView leixing;
        @BindView(R.id.shijian)
        TextView shijian;
        @BindView(R.id.jk)
        LinearLayout jk;
        @BindView(R.id.je)
        TextView je;
        @BindView(R.id.lc)
        LinearLayout lc;

        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView(@NonNull View itemView) {
            // Fills the @BindView fields from itemView; bindData reads them, so it relies on this
            // having run for the row.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(JiaoYiBean.ListBean entity) {
              // Appending an empty string turns the amount into text, whatever its numeric type,
              // so setText receives a string.
              je.setText(entity.getChange_amount()+"");
              leixing.setText(entity.getChange_type());
              shijian.setText(entity.getCreate_time());

        }


    }
}
