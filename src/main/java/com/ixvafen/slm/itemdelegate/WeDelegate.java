/*
 * Supplies one list item type backed by xuQiuBean.ListBean. createViewHolder builds a
 * Type1ViewHolder on R.layout.view_item_we, and bindViewHolder passes each entity to that holder's
 * bindData. bindData picks a panel from the deal type: "99999" shows the zyldz member panel, and
 * any other value shows the xuqiulb listing panel with price, unit, deal label and up to seven
 * week entries. Click listeners set during binding capture the entity and use the stored Context
 * to start activities, show toasts or open a RongIM private chat. Login state and the current
 * user's ID come from SharedPreferencesUtil.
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
import com.ixvafen.slm.activity.LjYY_TanChuangActivity;
import com.ixvafen.slm.activity.LoginActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.activity.WebViewyhActivity;
import com.ixvafen.slm.activity.XuQiuOKActivity;
import com.ixvafen.slm.bean.me.xuQiuBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

public class WeDelegate implements ItemViewDelegate<xuQiuBean.ListBean, WeDelegate.Type1ViewHolder> {
    /**
     * Each click listener below uses this Context to start activities or show toasts. It is kept
     * for the delegate's lifetime.
     */
    Context content;

    public WeDelegate(Context content) {
        this.content = content;
    }

    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        // Both display modes share this one layout. bindData switches between them by visibility
        // rather than by choosing a different layout.
        return new Type1ViewHolder(parent, R.layout.view_item_we);
    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, xuQiuBean.ListBean entity) {
        // All the work happens in the holder, so each rebind rewrites the panel that the entity's
        // deal type selects.
        holder.bindData(entity);
    }

    /**
     * Holds the views of one row. Its fields stay null until bindView has run, so bindData depends
     * on that binding having happened first.
     */
    class Type1ViewHolder extends BaseViewHolder {
        @BindView(R.id.bt)
        TextView bt;
        @BindView(R.id.jylx)
        TextView jylx;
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
        @BindView(R.id.sj4)
        TextView sj4;
        @BindView(R.id.sj5)
        TextView sj5;
        @BindView(R.id.sj6)
        TextView sj6;
        @BindView(R.id.sj7)
        TextView sj7;
        @BindView(R.id.jg)
        TextView jg;
        @BindView(R.id.dw)
        TextView dw;
        @BindView(R.id.qianmi)
        TextView qianmi;
        @BindView(R.id.ljqd)
        TextView ljqd;
        @BindView(R.id.ljyy)
        TextView ljyy;
        /**
         * Clickable container of the listing panel. Its listener is set only in the non-99999
         * branch.
         */
        @BindView(R.id.zong)
        LinearLayout zong;
        /**
         * Clickable container of the member panel, which opens WebViewyhActivity.
         */
        @BindView(R.id.zyldzzong)
        LinearLayout zyldzzong;
        @BindView(R.id.zybt)
        TextView zybt;
        @BindView(R.id.zytime)
        TextView zytime;
        @BindView(R.id.zyscgz)
        TextView zyscgz;
        @BindView(R.id.zyqianmi)
        TextView zyqianmi;
        @BindView(R.id.zyljqd)
        TextView zyljqd;
        @BindView(R.id.zyljyy)
        TextView zyljyy;
        /**
         * Toggled against xuqiulb, so after bindData exactly one of the two panels is visible.
         */
        @BindView(R.id.zyldz)
        LinearLayout zyldz;

        @BindView(R.id.xuqiulb)
        LinearLayout xuqiulb;


        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView(@NonNull View itemView) {
            // Attaches the @BindView fields above to views in itemView through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Both branches set the visibility of both panels because holders are reused across rows
         * with different deal types. Without this, a holder last used for a 99999 row would keep
         * showing the member panel.
         */
        public void bindData(xuQiuBean.ListBean entity) {
            //在这里使用您的对象数据填充布局中的控件
            if (entity.getDeal_type().equals("99999")) {
                xuqiulb.setVisibility(View.GONE);
                zyldz.setVisibility(View.VISIBLE);
                // The empty-string prefix turns the value into text. A null nickname shows as
                // "null".
                zybt.setText("" + entity.getNickName());
                // Fixed suffixes are appended: distance 3.5 and price 120 display as "3.5Km" and
                // "120元/天".
                zyqianmi.setText(entity.getDistance() + "Km");
                zytime.setText(entity.getPrice() + "元/天");
                zyscgz.setText(entity.getStyle_name() + "," + entity.getName());

                // Opens XuQiuOKActivity with the member ID as the string extra gjID. The same
                // action is wired to ljqd in the listing branch.
                zyljqd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(content, XuQiuOKActivity.class);
                        intent.putExtra("gjID", "" + entity.getMemberId());
                        content.startActivity(intent);
                    }
                });

                zyljyy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A user who is not logged in gets a toast and the login screen instead of
                        // a chat.
                        if (SharedPreferencesUtil.getInstance().isdenglu() == false) {
                            IsZH.getToast(content, R.string.login_dl1);
                            content.startActivity(new Intent(content, LoginActivity.class));
                        } else {
                            // Chat is refused when the row's member ID equals the stored ID of the
                            // current user.
                            if (entity.getMemberId().equals(SharedPreferencesUtil.getInstance().getID())) {
                                IsZH.getToast(content, "不能和自己聊天");

                            } else {
                                // The member ID becomes the chat target and the nickname the
                                // conversation title, both turned into strings by concatenation.
                                RongIM.getInstance().startPrivateChat(content, "" + entity.getMemberId(), "" + entity.getNickName());
                            }
                        }
                    }
                });

                zyldzzong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent sdsd = new Intent(content, WebViewyhActivity.class);
                        sdsd.putExtra("id", "" + entity.getMemberId());
                        // The member panel sends type 1 here, and the listing panel sends type 2
                        // under the same key.
                        sdsd.putExtra("type", 1);
                        content.startActivity(sdsd);
                    }
                });

            } else {
                // Listing branch: taken for every deal type other than "99999".
                xuqiulb.setVisibility(View.VISIBLE);
                zyldz.setVisibility(View.GONE);
                zong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(content, WebViewsActivity.class);
                        intent.putExtra("type", 2);
                        // These extras go in as their getter types, without the "" + conversion
                        // used elsewhere. The member ID key is uesrid.
                        intent.putExtra("id", entity.getRentId());
                        intent.putExtra("name", entity.getNickName());
                        intent.putExtra("uesrid", entity.getMemberId());
                        content.startActivity(intent);
                    }
                });

                bt.setText("" + entity.getName());
                qianmi.setText(entity.getDistance() + "Km");
                tj1.setText("" + entity.getStyle_name());
                tj2.setText("" + entity.getFangshi());
                // Fixed text; no entity field feeds this tag.
                tj3.setText("男女不限");
                jg.setText("" + entity.getPrice());
                // Price type "2" with price 50 shows "50" and "/天". An unmapped code leaves just
                // "/".
                dw.setText("/" + getdanwei(entity.getPrice_type()));
                // Deal types other than "1" and "2" give empty text.
                jylx.setText("" + getjylx(entity.getDeal_type()));
                setxq(entity);
                ljqd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(content, XuQiuOKActivity.class);
                        intent.putExtra("gjID", "" + entity.getMemberId());
                        content.startActivity(intent);
                    }
                });

                ljyy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Booking one's own listing is refused. Otherwise LjYY_TanChuangActivity
                        // opens with the rent ID under gjID, the same key ljqd uses for the member
                        // ID.
                        if (entity.getMemberId().equals(SharedPreferencesUtil.getInstance().getID())) {
                            IsZH.getToast(content, "无法操作自己的订单");

                        } else {
                            Intent intent = new Intent(content, LjYY_TanChuangActivity.class);
                            intent.putExtra("gjID", "" + entity.getRentId());
                            content.startActivity(intent);
                        }
                    }
                });
            }

        }

        /**
         * Maps price-type codes "1" through "6" to unit labels and returns an empty string for any
         * other code. bs must be non-null because equals is called on it.
         */
        String getdanwei(String bs) {
            String dw = "";
            if (bs.equals("1"))
                dw = "月";
            else if (bs.equals("2"))
                dw = "天";
            else if (bs.equals("3"))
                dw = "时";
            else if (bs.equals("4"))
                dw = "次";
            else if (bs.equals("5"))
                dw = "工时";
            else if (bs.equals("6"))
                dw = "条";
            return dw;
        }

        /**
         * Same scheme for the deal type: only "1" and "2" have labels, and every other value maps
         * to empty text.
         */
        String getjylx(String bs) {
            String dw = "";
            if (bs.equals("1"))
                dw = "担保交易";
            else if (bs.equals("2"))
                dw = "传统交易";
            return dw;
        }

        /**
         * Hides all seven slots first so entries from a previously bound row do not linger, then
         * shows one slot per week entry in order. INVISIBLE keeps the hidden slots' space in the
         * layout. With three entries, sj1 to sj3 show them and sj4 to sj7 stay hidden; entries
         * past the seventh are not shown.
         */
        void setxq(xuQiuBean.ListBean entity) {
            sj1.setVisibility(View.INVISIBLE);
            sj2.setVisibility(View.INVISIBLE);
            sj3.setVisibility(View.INVISIBLE);
            sj4.setVisibility(View.INVISIBLE);
            sj5.setVisibility(View.INVISIBLE);
            sj6.setVisibility(View.INVISIBLE);
            sj7.setVisibility(View.INVISIBLE);

            // getWeek() must be non-null. An empty list leaves all seven slots hidden.
            if (entity.getWeek().size() > 0) {
                sj1.setVisibility(View.VISIBLE);
                sj1.setText("" + entity.getWeek().get(0));
            }
            if (entity.getWeek().size() > 1) {
                sj2.setVisibility(View.VISIBLE);
                sj2.setText("" + entity.getWeek().get(1));
            }
            if (entity.getWeek().size() > 2) {
                sj3.setVisibility(View.VISIBLE);
                sj3.setText("" + entity.getWeek().get(2));
            }

            if (entity.getWeek().size() > 3) {
                sj4.setVisibility(View.VISIBLE);
                sj4.setText("" + entity.getWeek().get(3));
            }

            if (entity.getWeek().size() > 4) {
                sj5.setVisibility(View.VISIBLE);
                sj5.setText("" + entity.getWeek().get(4));
            }

            if (entity.getWeek().size() > 5) {
                sj6.setVisibility(View.VISIBLE);
                sj6.setText("" + entity.getWeek().get(5));
            }
            if (entity.getWeek().size() > 6) {
                sj7.setVisibility(View.VISIBLE);
                sj7.setText("" + entity.getWeek().get(6));
            }
        }
    }
}
