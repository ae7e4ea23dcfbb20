/*
 * Supplies the list item type for TongZhiXiaoXiBean.ListBean entries. createViewHolder builds a
 * holder on R.layout.view_item_xx, and bindViewHolder hands each entity to its bindData. bindData
 * shows the title and content and reduces create_time to an hours:minutes label. It also makes the
 * whole row open xtxxxqActivity with the title, raw time and content as extras. The Context given
 * to the constructor is kept for starting that activity.
 */
package com.ixvafen.slm.itemdelegate;

import android.content.Context;
import android.content.Intent;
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
import com.ixvafen.slm.activity.xtxxxqActivity;
import com.ixvafen.slm.bean.quanzi.TongZhiXiaoXiBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XiaoXiDelegate implements ItemViewDelegate<TongZhiXiaoXiBean.ListBean, XiaoXiDelegate.Type1ViewHolder> {
    /**
     * Used only to start the detail activity from the row click.
     */
    Context content;

    public XiaoXiDelegate(Context content) {
        this.content = content;
    }

    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new Type1ViewHolder(parent, R.layout.view_item_xx);
    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, TongZhiXiaoXiBean.ListBean entity) {
        holder.bindData(entity);
    }

    class Type1ViewHolder extends BaseViewHolder {
        @BindView(R.id.frag_personal_iv_head2)
        CircleImageView fragPersonalIvHead2;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.jj)
        TextView jj;
        @BindView(R.id.shijian)
        TextView shijian;
        @BindView(R.id.zong)
        LinearLayout zong;

        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);

        }

        public void bindData(TongZhiXiaoXiBean.ListBean entity) {
            //在这里使用您的对象数据填充布局中的控件
            name.setText(entity.getTitle());
            jj.setText(entity.getContent());
            // If create_time is null or does not parse, the exception is swallowed and shijian
            // is cleared. Minutes are zero-padded, so 9 hours 5 minutes shows "9:05".
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-mm-dd HH:mm:ss");
            try {
                Date date=sdf.parse(entity.getCreate_time());
                // These two prints only write the parsed hour and minute to standard output; they
                // do not affect the label.
                System.out.println(date.getHours());
                System.out.println(date.getMinutes());
                // Only the time of day is shown, and the date part of create_time is dropped.
                // Hours are not padded, so 14 hours 7 minutes shows "14:07".
                shijian.setText(String.format("%d:%02d", date.getHours(), date.getMinutes()));
            }catch (Exception e){
                shijian.setText("");
            }


            // The listener is replaced on every bind, so a recycled row always opens the entity it
            // currently shows.
            zong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent ints = new Intent(content, xtxxxqActivity.class);
                    ints.putExtra("bt",entity.getTitle());
                    // The detail screen gets the unparsed create_time string, not the shortened
                    // label.
                    ints.putExtra("sj",entity.getCreate_time());
                    ints.putExtra("nr",entity.getContent());
                    content.startActivity(ints);
                }
            });
        }
    }
}
