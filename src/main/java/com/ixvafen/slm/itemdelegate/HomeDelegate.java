/*
 * Renders one listing row from a ListBean and routes its two taps. createViewHolder builds a
 * Type1ViewHolder on view_item_home, and bindViewHolder passes the entity to bindData. bindData
 * writes the name, distance, tags, price with its unit, deal type and date range, then sets the
 * click listeners. Tapping the row body opens WebViewsActivity for the need, while ljqd opens
 * LiJiQiangGou_TanChuangActivity unless the listing's member id equals the ID stored in
 * SharedPreferencesUtil.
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
import com.ixvafen.slm.activity.LiJiQiangGou_TanChuangActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.bean.me.ListBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

public class HomeDelegate implements ItemViewDelegate<ListBean, HomeDelegate.Type1ViewHolder> {
    /**
     * Launch context for both intents and for the toast.
     */
    Context content;

    public HomeDelegate(Context content) {
        this.content = content;
    }

    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new Type1ViewHolder(parent, R.layout.view_item_home);
    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, final ListBean entity) {
        holder.bindData(entity);
    }

    /**
     * Non-static inner class, so its listeners can use the enclosing delegate's content.
     */
    class Type1ViewHolder extends BaseViewHolder {
        @BindView(R.id.bt)
        TextView bt;
        @BindView(R.id.tj1)
        TextView tj1;
        @BindView(R.id.tj2)
        TextView tj2;
        @BindView(R.id.tj3)
        TextView tj3;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.sj1)
        TextView sj1;
        @BindView(R.id.sj2)
        TextView sj2;
        @BindView(R.id.sj3)
        TextView sj3;
        @BindView(R.id.jg)
        TextView jg;
        @BindView(R.id.qianmi)
        TextView qianmi;
        @BindView(R.id.jylx)
        TextView jylx;
        @BindView(R.id.ljqd)
        TextView ljqd;
        @BindView(R.id.dw)
        TextView dw;
        @BindView(R.id.zong)
        LinearLayout zong;

        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind of a reused holder, so tj3's visibility and both listeners are set
         * again each time.
         */
        public void bindData(final ListBean entity) {
            bt.setText("" + entity.getName());
            // For example, a distance of 2.5 and num of 3 give "2.5Km  还剩3单".
            qianmi.setText(entity.getDistance() + "Km  还剩" + entity.getNum() + "单");
            tj1.setText("" + entity.getStyle_name());
            tj2.setText("" + entity.getFangshi());
            // tj3 is shown only when the sex code is non-empty; getsex turns "1", "2" or "0" into
            // text, and any other code leaves an empty label that is still visible.
            if (!StringUtils.isEmpty(entity.getSex())) {
                tj3.setText(getsex("" + entity.getSex()));
                tj3.setVisibility(View.VISIBLE);
            } else {
                tj3.setVisibility(View.GONE);
            }
            jg.setText("" + entity.getPrice());
            // The unit gets a slash prefix, so price_type "2" gives "/天", and an unknown code
            // leaves just "/".
            dw.setText("/" + getdanwei(entity.getPrice_type()));
            jylx.setText("" + getjylx(entity.getDeal_type()));
            time.setText(entity.getStart_date() + " - " + entity.getStop_date());
            zong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, WebViewsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", entity.getNeedId());
                    // The member id is stored under the key "uesrid", so the receiving activity
                    // must read that exact key.
                    intent.putExtra("uesrid", entity.getMemberId());
                    // When the nick name is empty, the need id is used as the name instead.
                    if (StringUtils.isEmpty(entity.getNickName())) {
                        intent.putExtra("name", "" + entity.getNeedId());
                    } else {
                        intent.putExtra("name", "" + entity.getNickName());
                    }
                    content.startActivity(intent);
                }
            });
            ljqd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A listing posted by the current user cannot be taken; equals is called on
                    // getMemberId, so that value must not be null.
                    if (entity.getMemberId().equals(SharedPreferencesUtil.getInstance().getID())) {
                        IsZH.getToast(content, "无法操作自己的订单");
                    } else {
                        Intent intent = new Intent(content, LiJiQiangGou_TanChuangActivity.class);
                        intent.putExtra("id", "" + entity.getNeedId());
                        content.startActivity(intent);
                    }
                }
            });
        }

        /**
         * Same code table as in GongJiMyDelegate: "1" to "6" map to units, anything else gives "",
         * and null throws.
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
         * Only "1" and "2" are recognised; any other code gives an empty label.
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

        /**
         * "0" is a valid code here and maps to the no-preference text; anything outside "0" to "2"
         * returns "".
         */
        String getsex(String bs) {
            String dw = "";
            if (bs.equals("1")) {
                dw = "男";
            } else if (bs.equals("2")) {
                dw = "女";
            } else if (bs.equals("0")) {
                dw = "男女不限";
            }
            return dw;
        }
    }
}
