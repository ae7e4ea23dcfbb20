/*
 * Renders one read-only row of a demand list (myxuqBean.ListBean) for inviting a given member.
 * createViewHolder inflates view_item_xuqiuok, bindView fills the holder's fields with
 * ButterKnife, and bindViewHolder hands each entity to bindData. bindData fills the texts and
 * makes the whole qbxx area open YaoQingHeZuo_TanChuangActivity for that member and demand. The
 * memberId passed to the constructor is shared by every row.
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
import com.ixvafen.slm.activity.YaoQingHeZuo_TanChuangActivity;
import com.ixvafen.slm.bean.me.myxuqBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class XuQiuOKDelegate implements ItemViewDelegate<myxuqBean.ListBean, XuQiuOKDelegate.Type1ViewHolder> {

    Context content;
    /**
     * The same id goes into the intent of every row. If null is passed in, the concatenation in
     * bindData sends the text "null".
     */
    String memberId = "";

    public XuQiuOKDelegate(Context content, String memberId) {
        this.content = content;
        this.memberId = memberId;
    }

    @Override
    @NonNull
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
            // The listener is replaced on each bind, so a recycled row opens the activity with its
            // current needId.
            qbxx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(content, YaoQingHeZuo_TanChuangActivity.class);
                    intent.putExtra("memberId", "" + memberId);
                    intent.putExtra("needId", "" + entity.getNeedId());
                    content.startActivity(intent);
                }
            });
            // This row has no status display, so ddzt is hidden on every bind.
            ddzt.setVisibility(View.GONE);
            bt.setText("" + entity.getName());
            jylx.setText(entity.getDeal_type() == 1 ? "担保交易" : "传统交易");
            tj1.setText("" + entity.getStyle_name());
            // The pricing mode shows as 按 plus the unit; for example, price_type "2" gives "按天",
            // and an unknown code gives just "按".
            tj2.setText("按" + getdanwei(entity.getPrice_type()));
            // Only sex 1 gets the first label, and every other value, including 0, shows the
            // second.
            tj3.setText(entity.getSex() == 1 ? "限男性" : "限女性");
            time.setText("" + entity.getCreate_time());
            jg.setText("" + entity.getPrice());
            dw.setText("/" + getdanwei(entity.getPrice_type()));
            jg.setText("" + entity.getPrice());

        }

        /**
         * Maps codes "1" to "6" to unit labels; any other code returns "". A null bs throws
         * because equals is called on it.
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
