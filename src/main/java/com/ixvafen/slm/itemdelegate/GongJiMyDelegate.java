/*
 * Renders one order row of a list from a MyGONGJIBean.ListBean and wires the row's buttons to
 * other screens and to server actions. createViewHolder builds a Type1ViewHolder on
 * view_item_mygongji, and bindViewHolder passes each entity to that holder's bindData. bindData
 * fills the text, hides every action button, and then shows some of them again according to
 * order_status, pay_status and refund_status. A click either starts an activity with the order id
 * as an extra or sends a type code and the order id through post or post2; when the reply is
 * accepted, the shared lbhd callback is invoked with ("", 1).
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

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.DingDanxqActivity;
import com.ixvafen.slm.activity.SH_gj_sh_Activity;
import com.ixvafen.slm.activity.SH_pj_Activity;
import com.ixvafen.slm.activity.ZhiFuActivity;
import com.ixvafen.slm.bean.me.MyGONGJIBean;
import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.AlertDialog;

public class GongJiMyDelegate implements ItemViewDelegate<MyGONGJIBean.ListBean, GongJiMyDelegate.Type1ViewHolder> {
    /**
     * Context used for every intent, dialog and toast in the holders, so it must be able to start
     * activities.
     */
    Context content;
    /**
     * Invoked with ("", 1) after either server action succeeds.
     */
    lbhd callback;

    public GongJiMyDelegate(Context content, lbhd callback) {
        this.content = content;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        // The layout's ids must match the BindView fields declared in Type1ViewHolder.
        return new Type1ViewHolder(parent, R.layout.view_item_mygongji);
    }

    /**
     * This method only forwards the call; all per-item logic lives in bindData, so the listeners
     * capture the entity being bound.
     */
    @Override
    public void bindViewHolder(Type1ViewHolder holder, final MyGONGJIBean.ListBean entity) {
        holder.bindData(entity);
    }

    /**
     * Non-static inner class, so its listeners can reach the enclosing delegate's content and
     * callback.
     */
    class Type1ViewHolder extends BaseViewHolder {
        @BindView(R.id.frag_personal_iv_head)
        CircleImageView fragPersonalIvHead;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.zt)
        TextView zt;
        @BindView(R.id.wz)
        TextView wz;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.skzt)
        TextView skzt;
        @BindView(R.id.zhanwei)
        TextView zhanwei;
        @BindView(R.id.jine)
        TextView jine;
        @BindView(R.id.zhanwei2)
        TextView zhanwei2;
        @BindView(R.id.dingdan)
        TextView dingdan;
        @BindView(R.id.dingdanqr)
        TextView dingdanqr;
        @BindView(R.id.zong)
        LinearLayout zong;
        @BindView(R.id.fkzje)
        TextView fkzje;
        @BindView(R.id.ddpj)
        TextView ddpj;
        @BindView(R.id.dingdansc)
        TextView dingdansc;
        @BindView(R.id.sqsh)
        TextView sqsh;
        @BindView(R.id.tuikz)
        TextView tuikz;

        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Fills the annotated fields from itemView; this must happen before bindData touches any
         * of them.
         */
        @Override
        public void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are reused across items, so every visibility and every listener is set again
         * here instead of being carried over from the previous entity.
         */
        public void bindData(final MyGONGJIBean.ListBean entity) {
            name.setText(entity.getName());
            // For example, an amount of 120 is shown as "订单金额: 120 元".
            jine.setText("订单金额: " + entity.getAmount() + " 元");
            time.setText(entity.getStart_date() + "-" + entity.getStop_date());
            dingdan.setVisibility(View.GONE);
            dingdanqr.setVisibility(View.GONE);
            dingdansc.setVisibility(View.GONE);
            sqsh.setVisibility(View.GONE);
            tuikz.setVisibility(View.GONE);
            // Tapping the row body opens the order detail, with the id passed as a string and bs
            // fixed at 1.
            zong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, DingDanxqActivity.class);
                    intent.putExtra("id", "" + entity.getOrderId());
                    intent.putExtra("bs", 1);
                    content.startActivity(intent);
                }
            });
            // Passes the order id and the nick name; because both are concatenated with "", a null
            // nick name arrives as the text "null".
            ddpj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intex = new Intent(content, SH_pj_Activity.class);
                    intex.putExtra("id", "" + entity.getOrderId());
                    intex.putExtra("name", "" + entity.getNickName());
                    content.startActivity(intex);
                }
            });
            // Both refund buttons open SH_gj_sh_Activity with the same extras; only cishu differs,
            // 1 for sqsh and 2 for tuikz.
            sqsh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intex = new Intent(content, SH_gj_sh_Activity.class);
                    intex.putExtra("id", "" + entity.getOrderId());
                    intex.putExtra("Amount", "" + entity.getAmount());
                    intex.putExtra("cishu", 1);
                    intex.putExtra("refund_types", "" + entity.getRefund_types());
                    content.startActivity(intex);
                }
            });
            tuikz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A refund_types of 0 reopens the refund screen; any other value only relabels
                    // the button and shows a toast, without leaving the list.
                    if (entity.getRefund_types() == 0) {
                        Intent intex = new Intent(content, SH_gj_sh_Activity.class);
                        intex.putExtra("id", "" + entity.getOrderId());
                        intex.putExtra("Amount", "" + entity.getAmount());
                        intex.putExtra("cishu", 2);
                        intex.putExtra("refund_types", "" + entity.getRefund_types());
                        content.startActivity(intex);
                    } else {
                        tuikz.setText("客服介入中");
                        IsZH.getToast(content, "客服3天内会进行处理!");
                    }
                }
            });
            // These are reset before the switch so that only the buttons a case turns back on are
            // shown; this is also the first point where ddpj is hidden, since the earlier block
            // does not touch it.
            dingdan.setVisibility(View.GONE);
            dingdanqr.setVisibility(View.GONE);
            sqsh.setVisibility(View.GONE);
            tuikz.setVisibility(View.GONE);
            ddpj.setVisibility(View.GONE);
            // Status codes 0 to 5 each set skzt; any other value leaves skzt with whatever text
            // the reused view already had.
            switch (entity.getOrder_status()) {
                case 0:
                    skzt.setText("全部");
                    break;
                case 1:
                    skzt.setText("等待同意");
                    dingdan.setVisibility(View.VISIBLE);
                    break;
                // Worked case: pay_status 2, refund_status 2 and refund_types 1 give skzt "进行中",
                // show dingdanqr, and show tuikz as "客服介入中". With pay_status 1, only "待付款" and
                // dingdanqr appear, because the refund branches require pay_status 2.
                case 2:
                    if (entity.getPay_status() == 1) {
                        skzt.setText("待付款");
                    } else {
                        skzt.setText("进行中");
                    }
                    dingdanqr.setVisibility(View.VISIBLE);
                    if (entity.getPay_status() == 2) {
                        if (entity.getRefund_status() == 1) {
                            sqsh.setVisibility(View.VISIBLE);
                        } else if (entity.getRefund_status() == 2) {
                            // The label is set once unconditionally and then overwritten according
                            // to refund_types, so the final text depends only on refund_types.
                            tuikz.setText("退款中");
                            tuikz.setVisibility(View.VISIBLE);
                            if (entity.getRefund_types() == 0) {
                                tuikz.setText("退款中");
                            } else {
                                tuikz.setText("客服介入中");
                            }
                        } else if (entity.getRefund_status() == 4) {
                            tuikz.setText("拒绝退款");
                            tuikz.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 3:
                    skzt.setText("已拒绝");
                    break;
                // Completed and cancelled orders show ddpj only while comment1 is 0.
                case 4:
                    skzt.setText("已完成");
                    if (entity.getComment1() == 0) {
                        ddpj.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    skzt.setText("已取消");
                    if (entity.getComment1() == 0) {
                        ddpj.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            // Cancelling goes through a confirmation dialog; only its positive button sends type
            // 6, and the negative button's listener is empty.
            dingdan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog(content).builder()
                            .setTitle("取消订单")
                            .setMsg("确定不合作了吗?取消后只能重新开始!")
                            .setPositiveButton("确认取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    post("6", entity.getOrderId());
                                }
                            }).setNegativeButton("返回", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }
            });
            // Sends type 7 immediately, with no dialog, even though both blocks above keep
            // dingdansc hidden.
            dingdansc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    post("7", entity.getOrderId());
                }
            });
            // dingdanqr is visible only for status 2. With pay_status 1 it opens payment with the
            // id and amount; otherwise it asks for confirmation and sends type 8 through post2
            // rather than post.
            dingdanqr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (entity.getPay_status() == 1) {
                        Intent intent = new Intent(content, ZhiFuActivity.class);
                        intent.putExtra("id", "" + entity.getOrderId());
                        intent.putExtra("Amount", "" + entity.getAmount());
                        content.startActivity(intent);
                    } else {
                        new AlertDialog(content).builder()
                                .setTitle("温馨提醒")
                                .setMsg("是否确定完成!")
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        post2("8", "" + entity.getOrderId());
                                    }
                                }).setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    }
                }
            });
        }

        /**
         * Maps codes 1 to 5 to their text; any other code returns an empty string.
         */
        String getzt(int bs) {
            String zt = "";
            switch (bs) {
                case 1:
                    zt = "人上门";
                    break;
                case 2:
                    zt = "人携物上门";
                    break;
                case 3:
                    zt = "需求方上门取物";
                    break;
                case 4:
                    zt = "当面沟通";
                    break;
                case 5:
                    zt = "线上交易";
                    break;
            }
            return zt;
        }

        /**
         * Checks against "1" to "6"; any other value returns "", and a null bs throws
         * NullPointerException because equals is called on it.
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
         * Sends type and orderId as strings to the Rent endpoint. A network error shows
         * login_rs_loginno; a reply counts as success only when NRUtils.getYse(content, s) returns
         * true, and only then do the toast and callback fire.
         */
        void post(String type, String rentId) {
            Map map = new HashMap<>();
            map.put("type", "" + type);
            map.put("orderId", "" + rentId);
            NR.posts("api.php/Rent/rentOperate", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String s, int i) {
                    if (NRUtils.getYse(content, s)) {
                        IsZH.getToast(content, "成功");
                        callback.zx("", 1);
                    }
                }
            });
        }

        /**
         * Same body and reply handling as post, but sent to the Need endpoint; the dingdanqr
         * completion path is its only caller.
         */
        void post2(String type, String rentId) {
            Map map = new HashMap<>();
            map.put("type", "" + type);
            map.put("orderId", "" + rentId);
            NR.posts("api.php/Need/needOperate", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String s, int i) {
                    if (NRUtils.getYse(content, s)) {
                        IsZH.getToast(content, "成功");
                        callback.zx("", 1);
                    }
                }
            });
        }
    }
}
