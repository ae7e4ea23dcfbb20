/*
 * Shows one DingDanxqlBean.ListBean order as a list row. createViewHolder inflates
 * view_item_myxqlb, and bindViewHolder passes the entity to the holder's bindData, which sets the
 * text, loads the avatar and attaches click handlers. bindData then uses order_status, pay_status,
 * refund_status, refund_types and comment1 to choose which action views stay visible. Each action
 * either opens another activity, with the order id and amount as string extras, or sends an
 * operation code for the order through post. When post gets a successful reply it calls the shared
 * lbhd callback, so the row's owner is told about the change.
 */
package com.ixvafen.slm.itemdelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ixvafen.slm.bean.me.DingDanxqlBean;
import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.AlertDialog;

public class ZhaoRenDelegate implements ItemViewDelegate<DingDanxqlBean.ListBean, ZhaoRenDelegate.Type1ViewHolder> {
    /**
     * Used for image loading, dialogs, toasts and startActivity. startActivity is called with no
     * extra flags, so this context needs to be able to start activities directly.
     */
    Context content;
    /**
     * Shared by every holder this delegate creates; post calls it after each successful operation.
     */
    lbhd callback;

    public ZhaoRenDelegate(Context content, lbhd callback) {
        this.content = content;
        this.callback = callback;
    }
    @NonNull
    @Override
    public ZhaoRenDelegate.Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new Type1ViewHolder(parent, R.layout.view_item_myxqlb);

    }
    @Override
    public void bindViewHolder(ZhaoRenDelegate.Type1ViewHolder holder, DingDanxqlBean.ListBean entity) {
        holder.bindData(entity);

    }

    /**
     * A non-static inner class, so each holder reads content and callback from the delegate that
     * created it.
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
        @BindView(R.id.zong)
        LinearLayout zong;
        @BindView(R.id.qrwcbzf)
        TextView qrwcbzf;
        @BindView(R.id.sc)
        TextView sc;
        @BindView(R.id.dh)
        ImageView dh;
        @BindView(R.id.dingdanty)
        TextView dingdanty;
        @BindView(R.id.sqsh)
        TextView sqsh;
        @BindView(R.id.ddpj)
        TextView ddpj;
        @BindView(R.id.tuikz)
        TextView tuikz;
        @BindView(R.id.ddje)
        TextView ddje;


        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
        @Override
        public void bindView(@NonNull View itemView) {
            // Fills the @BindView fields through the matching _ViewBinding class; bindData depends
            // on this having run first.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The listeners are attached first, and all seven action views are then hidden. The switch
         * at the end shows again only those that fit the entity's state, so a view is visible only
         * if some case turns it on. Each listener captures entity and reads it when clicked, so it
         * acts on the order bound most recently.
         */
        public void bindData(DingDanxqlBean.ListBean entity) {
            name.setText(entity.getNickName());
            // The avatar URL is NR.urll followed by the entity's relative image_head path.
            PicassoUtil.loadPicassoARGB_8888(content, NR.urll+entity.getImage_head(), fragPersonalIvHead, false);
            // Plain string concatenation: goods 5 and jie_count 12 give "好评率: 5   接单量:12".
            time.setText("好评率: "+entity.getGoods() + "   接单量:" + entity.getJie_count());
            // jine is never shown in this row; ddje at the line below the listeners shows the
            // amount instead.
            jine.setVisibility(View.GONE);
            dh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtil.callPhone(content, entity.getTel());

                }
            });
            dingdan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // dingdan sends operation code "5" only after the positive button is pressed;
                    // the negative button does nothing.
                    new AlertDialog(content).builder().setTitle("温馨提醒").setMsg("是否确定拒绝!").setPositiveButton("是", new View.OnClickListener() {//设置你的操作事项
                        @Override
                        public void onClick(View v) {
                            post("5", "" + entity.getOrderId());
                        }
                    }).setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();

                }
            });
            qrwcbzf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // pay_status 2 asks for confirmation and sends code "8". Any other value opens
                    // ZhiFuActivity, where orderId 42 and amount 9.5 become the string extras "42"
                    // and "9.5".
                    if (entity.getPay_status() == 2) {
                        new AlertDialog(content).builder().setTitle("温馨提醒").setMsg("是否确认完成!").setPositiveButton("是", new View.OnClickListener() {//设置你的操作事项
                            @Override
                            public void onClick(View v) {
                                post("8", "" + entity.getOrderId());
                            }
                        }).setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    } else {
                        Intent intent = new Intent(content, ZhiFuActivity.class);
                        intent.putExtra("id", "" + entity.getOrderId());
                        intent.putExtra("Amount", "" + entity.getAmount());
                        content.startActivity(intent);
                    }
                }
            });

            // For example, amount 30 is shown as "订单金额: 30元".
            ddje.setText("订单金额: " + entity.getAmount() + "元");
            sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the other post calls, code "7" is sent at once, with no confirmation
                    // dialog.
                    post("7", "" + entity.getOrderId());
                }
            });
            dingdanty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // deal_type 1 opens the payment screen, as qrwcbzf does. Every other value
                    // asks for confirmation and sends code "4".
                    if (entity.getDeal_type() == 1) {
                        Intent intent = new Intent(content, ZhiFuActivity.class);
                        intent.putExtra("id", "" + entity.getOrderId());
                        intent.putExtra("Amount", "" + entity.getAmount());
                        content.startActivity(intent);
                    } else {
                        new AlertDialog(content).builder().setTitle("温馨提醒").setMsg("是否确定同意!").setPositiveButton("是", new View.OnClickListener() {//设置你的操作事项
                            @Override
                            public void onClick(View v) {
                                post("4", "" + entity.getOrderId());
                            }
                        }).setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }
                }
            });
            zong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, DingDanxqActivity.class);
                    intent.putExtra("id", "" + entity.getOrderId());
                    // bs is passed as an int, while id is passed as a string.
                    intent.putExtra("bs", 1);
                    content.startActivity(intent);
                }
            });
            // Resets all action views to hidden before the switch decides which ones to show.
            dingdan.setVisibility(View.GONE);
            tuikz.setVisibility(View.GONE);
            dingdanty.setVisibility(View.GONE);
            qrwcbzf.setVisibility(View.GONE);
            sc.setVisibility(View.GONE);
            sqsh.setVisibility(View.GONE);
            ddpj.setVisibility(View.GONE);

            sqsh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intex = new Intent(content, SH_gj_sh_Activity.class);
                    intex.putExtra("id", "" + entity.getOrderId());
                    intex.putExtra("Amount", "" + entity.getAmount());
                    // sqsh and tuikz open SH_gj_sh_Activity with the same extras, except that
                    // cishu is 1 here and 2 in the tuikz handler.
                    intex.putExtra("cishu", 1);
                    intex.putExtra("refund_types", "" + entity.getRefund_types());
                    content.startActivity(intex);
                }
            });
            tuikz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only refund_types 0 opens the refund page. Any other value changes the label
                    // and shows a toast, with no request and no new screen.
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

            ddpj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intex = new Intent(content, SH_pj_Activity.class);
                    intex.putExtra("id", "" + entity.getOrderId());
                    intex.putExtra("name", "" + entity.getNickName());
                    content.startActivity(intex);
                }
            });
            // Only values 0 to 5 are handled. Any other status leaves every action view hidden and
            // skzt with whatever text it had before.
            switch (entity.getOrder_status()) {
                case 0:
                    skzt.setText("全部");
                    dingdan.setVisibility(View.GONE);
                    zhanwei2.setVisibility(View.GONE);
                    zhanwei.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    skzt.setText("有人抢单");
                    zhanwei2.setVisibility(View.VISIBLE);
                    zhanwei.setVisibility(View.GONE);
                    dingdan.setVisibility(View.VISIBLE);
                    dingdanty.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    skzt.setText("等待同意");
                    zhanwei2.setVisibility(View.VISIBLE);
                    zhanwei.setVisibility(View.GONE);
                    dingdan.setVisibility(View.GONE);
                    dingdanty.setVisibility(View.GONE);
                    break;
                case 3:
                    skzt.setText("等待付款");
                    zhanwei2.setVisibility(View.VISIBLE);
                    zhanwei.setVisibility(View.GONE);
                    dingdan.setVisibility(View.VISIBLE);
                    dingdanty.setVisibility(View.VISIBLE);
                    // pay_status 2 overrides the awaiting-payment layout set just above. It shows
                    // only qrwcbzf, plus at most one refund view chosen by refund_status: 1 shows
                    // sqsh, 2 shows tuikz labelled by refund_types, and 4 shows tuikz with the
                    // refusal label. Any other refund_status shows neither.
                    if (entity.getPay_status() == 2) {
                        skzt.setText("进行中");

                        dingdan.setVisibility(View.GONE);
                        zhanwei2.setVisibility(View.GONE);
                        dingdanty.setVisibility(View.GONE);
                        zhanwei.setVisibility(View.VISIBLE);
                        qrwcbzf.setVisibility(View.VISIBLE);
                        if (entity.getRefund_status() == 1) {
                            sqsh.setVisibility(View.VISIBLE);
                        }else if (entity.getRefund_status() == 2) {

                            tuikz.setText("退款中");
                            tuikz.setVisibility(View.VISIBLE);
                            if (entity.getRefund_types() == 0) {
                                tuikz.setText("退款中");
                            } else {
                                tuikz.setText("客服介入中");
                            }
                        }  else if (entity.getRefund_status() == 4) {

                            tuikz.setText("拒绝退款");
                            tuikz.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 4:
                    skzt.setText("已完成");
                    dingdan.setVisibility(View.GONE);
                    zhanwei2.setVisibility(View.VISIBLE);
                    zhanwei.setVisibility(View.GONE);
                    jine.setVisibility(View.GONE);
                    // The ddpj review action appears only for a completed order whose comment1 is
                    // 0.
                    if (entity.getComment1() == 0) {
                        ddpj.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    skzt.setText("已取消");
                    ddpj.setVisibility(View.GONE);
                    break;
            }
        }
        /**
         * Sends type and orderId as form fields to api.php/Need/needOperate. A network error shows
         * the login_rs_loginno toast. A reply counts as success only when NRUtils.getYse returns
         * true for the body; in that case a toast appears and the callback is called. Any other
         * reply leads to no callback.
         */
        void post(String no, String id) {
            Map<String, String> map = new HashMap<>();
            map.put("type", no + "");
            map.put("orderId", id + "");
            NR.posts("api.php/Need/needOperate", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String s, int i) {
                    if (NRUtils.getYse(content, s)) {
                        IsZH.getToast(content, "操作成功");
                        // Calls the shared lbhd with an empty string and 1 after every successful
                        // operation, whatever its code.
                        callback.zx("", 1);
                    }
                }
            });
        }
    }
}
