/*
 * Supplies list rows for ldlBean.ListBean entries. createViewHolder inflates view_item_ldl into a
 * Type1ViewHolder, whose bindView attaches the annotated widgets through ButterKnife, and
 * bindViewHolder passes each entry to bindData. bindData writes the name, distance, daily price
 * and two style names into text views, then installs three click listeners that capture the entry.
 * Those listeners open a follow-up screen, a web profile screen, or a Rong IM private chat, and
 * each of them uses the Context given to the constructor.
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
import com.ixvafen.slm.activity.LoginActivity;
import com.ixvafen.slm.activity.WebViewyhActivity;
import com.ixvafen.slm.activity.XuQiuOKActivity;
import com.ixvafen.slm.bean.zhuye.ldlBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

public class LaoDongLiDelegate implements ItemViewDelegate<ldlBean.ListBean, LaoDongLiDelegate.Type1ViewHolder> {

    /**
     * Used for every startActivity call and toast made by the row listeners; it is kept for the
     * delegate's whole life.
     */
    Context content;

    public LaoDongLiDelegate(Context content) {
        this.content = content;
    }
    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        // Each new holder inflates view_item_ldl under parent, so every id bound in
        // Type1ViewHolder must exist in that layout or binding throws.
        return new Type1ViewHolder(parent, R.layout.view_item_ldl);
    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, ldlBean.ListBean entity) {
        // Only forwards the entry; all display logic lives in bindData.
        holder.bindData(entity);
    }

    /**
     * Declared as an inner, non-static class so that its listeners can reach the enclosing
     * delegate's content field.
     */
    class Type1ViewHolder extends BaseViewHolder{
        @BindView(R.id.zybt)
        TextView bt;
        @BindView(R.id.zytime)
        TextView time;
        @BindView(R.id.toubuxiao)
        LinearLayout toubuxiao;
        @BindView(R.id.zyscgz)
        TextView scgz;
        @BindView(R.id.sj1)
        TextView sj1;
        @BindView(R.id.sj2)
        TextView sj2;
        @BindView(R.id.sj3)
        TextView sj3;
        @BindView(R.id.sj4)
        TextView sj4;
        @BindView(R.id.sj5)
        TextView sj5;
        @BindView(R.id.sj6)
        TextView sj6;
        @BindView(R.id.sj7)
        TextView sj7;
        @BindView(R.id.zyqianmi)
        TextView qianmi;
        @BindView(R.id.zyljqd)
        TextView ljqd;
        @BindView(R.id.zyljyy)
        TextView ljyy;
        @BindView(R.id.zlddlzzzz)
        LinearLayout zlddlzzzz;
        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView(@NonNull View itemView) {
            // Fills the @BindView fields; bindData dereferences them, so it depends on this having
            // run for the same itemView.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final ldlBean.ListBean entity) {
            // Prepending "" turns the value into a String, so a null nickname would show as the
            // text "null".
            bt.setText(""+entity.getNickName());
            // Appends the unit after the value; for example, distance 2.5 shows as "2.5Km".
            qianmi.setText(entity.getDistance()+"Km");
            // For example, price 200 shows as "200元/天".
            time.setText(entity.getPrice()+"元/天");
            // Joins the two style names with a comma, so "A" and "B" give "A,B", and a null second
            // name leaves ",null" at the end.
            scgz.setText(""+entity.getStyle_name1()+","+entity.getStyle_name2());

            // Opens XuQiuOKActivity and passes the member id as a String under the extra "gjID".
            ljqd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, XuQiuOKActivity.class);
                    intent.putExtra("gjID", ""+entity.getMemberId());
                    content.startActivity(intent);
                }
            });

            ljyy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A user for whom isdenglu() is false gets a toast and the login screen
                    // instead of a chat.
                    if (!(SharedPreferencesUtil.getInstance().isdenglu())) {
                        IsZH.getToast(content, R.string.login_dl1);
                        content.startActivity(new Intent(content, LoginActivity.class));
                    } else {
                        // Compares the entry's member id with the stored id from
                        // SharedPreferencesUtil so that a user cannot open a chat with themselves.
                        if(entity.getMemberId().equals(SharedPreferencesUtil.getInstance().getID())){
                            IsZH.getToast(content, "不能和自己聊天");
                        }else {
                            // The chat target id and the title are the member id and the nickname,
                            // each converted to a String.
                            RongIM.getInstance().startPrivateChat(content, "" + entity.getMemberId(), "" + entity.getNickName());
                        }
                    }
                }
            });

            // A tap anywhere on the zlddlzzzz block opens WebViewyhActivity for this member.
            zlddlzzzz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sdsd = new Intent(content, WebViewyhActivity.class);
                    sdsd.putExtra("id", ""+entity.getMemberId());
                    // The "type" extra is the int 1, not a String, so the receiving screen must
                    // read it as an int.
                    sdsd.putExtra("type", 1);
                    content.startActivity(sdsd);
                }
            });

        }

        /**
         * Maps price-type codes "1" through "6" to a unit word; for example, "2" gives "天". Any
         * other code gives "", and a null code throws NullPointerException.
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

        /**
         * Maps "1" and "2" to the two deal-type labels; any other value gives "", and null throws
         * NullPointerException.
         */
        String getjylx(String bs) {
            String dw = "";
            if (bs.equals("1")) {
                dw = "担保交易";
            } else if (bs.equals("2")) {
                dw = "传统交易";
            }
            return dw;
        }
    }

}
