/*
 * Builds and fills list rows for myxuqBean.ListBean entries through ItemViewDelegate.
 * createViewHolder inflates view_item_xuqiuok into a Type1ViewHolder, whose views Butter Knife
 * binds in bindView. bindViewHolder then hands each entity to bindData, which writes its name,
 * deal type, style, price unit, sex limit, time and price into the text views. Tapping the qbxx
 * row puts memberId and the entity into an intent, sets it as result code 200 on the hosting
 * activity and finishes that activity, so the list returns one chosen item to its caller.
 */
package com.ixvafen.slm.itemdelegate;

import android.app.Activity;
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
import com.ixvafen.slm.activity.YaoQingHeZuo_TanChuangActivity;
import com.ixvafen.slm.bean.me.myxuqBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class XuQiuOKxxDelegate implements ItemViewDelegate<myxuqBean.ListBean, XuQiuOKxxDelegate.Type1ViewHolder> {
    /**
     * Sent back as the memberId extra; the constructor overwrites this default.
     */
    String memberId="";
    Context content;
    /**
     * Activity whose result is set and which is finished on a tap, so it must stay alive while
     * rows are shown.
     */
    Activity act;

    public XuQiuOKxxDelegate(Context con, String memberId, Activity activity) {
        this.content = con;
        this.memberId = memberId;
        act=activity;

    }

    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new Type1ViewHolder(parent, R.layout.view_item_xuqiuok);

    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, myxuqBean.ListBean entity) {
        holder.bindData(entity);

    }

    class Type1ViewHolder extends BaseViewHolder {
        @BindView(R.id.bt)
        TextView bt;
        @BindView(R.id.jylx)
        TextView jylx;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.tj1)
        TextView tj1;
        @BindView(R.id.tj2)
        TextView tj2;
        @BindView(R.id.tj3)
        TextView tj3;
        @BindView(R.id.sj1)
        TextView sj1;
        @BindView(R.id.sj2)
        TextView sj2;
        @BindView(R.id.sj3)
        TextView sj3;
        @BindView(R.id.ddzt)
        TextView ddzt;
        @BindView(R.id.jg)
        TextView jg;
        @BindView(R.id.toux1)
        CircleImageView toux1;
        @BindView(R.id.toux2)
        CircleImageView toux2;
        @BindView(R.id.zhanwei2)
        TextView zhanwei2;
        @BindView(R.id.ann1)
        TextView ann1;
        @BindView(R.id.ann2)
        TextView ann2;
        @BindView(R.id.ann3)
        TextView ann3;
        @BindView(R.id.ddgl)
        LinearLayout ddgl;
        @BindView(R.id.dw)
        TextView dw;
        @BindView(R.id.qbxx)
        LinearLayout qbxx;

        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);

        }

        public void bindData(myxuqBean.ListBean entity) {
            // The listener is set again on each bind, so a recycled row returns the entity it
            // shows now, not one from an earlier position.
            qbxx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent is not started; it only carries the extras back through
                    // setResult. Prefixing an empty string turns a null memberId into the text
                    // null.
                    Intent intent=new Intent(content, YaoQingHeZuo_TanChuangActivity.class);
                    intent.putExtra("memberId",""+memberId);
                    intent.putExtra("entity",entity);
                    act.setResult(200,intent);
                    act.finish();
                }
            });
            bt.setText(entity.getName() + "");

            // Deal type 1 picks the first label and any other value the second. The sex limit
            // below follows the same rule, so 0 and 2 both show the second text.
            jylx.setText((entity.getDeal_type() == 1 ? "担保交易" : "传统交易"));
            tj1.setText(entity.getStyle_name() + "");
            // getdanwei is called twice with the same code, so tj2 and dw always show the same
            // unit, or none when the code is unknown.
            tj2.setText("按" + getdanwei(entity.getPrice_type()));
            tj3.setText((entity.getSex() == 1 ? "限男性" : "限女性"));
            time.setText(entity.getCreate_time() + "");
            jg.setText(entity.getPrice() + "");
            dw.setText("/" + getdanwei(entity.getPrice_type()));
            jg.setText(entity.getPrice() + "");

        }

        /**
         * Maps price-type codes "1" to "6" to a unit label by exact string match. bs must be
         * non-null because equals is called on it, and any other code, such as "7" or "01",
         * returns an empty string.
         */
        String getdanwei(String bs) {
            String dw = "";

            if (bs.equals("1")) {
                dw = "月";
            } else if (bs.equals("2")) {
                dw = "天";
            } else if (bs.equals("3")) {
                dw = "时";
            } else if (bs.equals("4")) {
                dw = "次";
            } else if (bs.equals("5")) {
                dw = "工时";
            } else if (bs.equals("6")) {
                dw = "条";
            }


            return dw;
        }
    }
}
