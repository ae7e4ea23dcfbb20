/*
 * Shows one row per myjiedexuqBean.ListBean order and lets the user act on it. createViewHolder
 * inflates view_item_myxuqiu, and bindViewHolder passes each entry to the holder's bindData.
 * bindData fills the text fields, wires the click listeners, and then switches on the order status
 * to choose the status label and which action views are visible. The accept, reject, cancel and
 * ann2 taps send an operation code with the order id through post, and tkz sends a reminder
 * through cuikuan. Both requests call callback.zx after a response that NRUtils.getYse accepts,
 * while zong and ddpj open the detail and rating screens.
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
import com.ixvafen.slm.activity.SH_pj_Activity;
import com.ixvafen.slm.bean.me.myjiedexuqBean;
import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.AlertDialog;

public class MyXuQiuDelegate implements ItemViewDelegate<myjiedexuqBean.ListBean, MyXuQiuDelegate.Type1ViewHolder> {

    /**
     * Used for dialogs, toasts and startActivity calls made from the rows and request callbacks.
     */
    Context content;
    /**
     * Called with ("", 1) after a successful post or cuikuan response.
     */
    lbhd callback;
    public MyXuQiuDelegate(Context content,lbhd callback) {
        this.content = content;
        this.callback=callback;
    }

    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        // Every holder inflates view_item_myxuqiu, which must contain all ids that the holder
        // binds.
        return new Type1ViewHolder(parent, R.layout.view_item_myxuqiu);
    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, myjiedexuqBean.ListBean entity) {
        holder.bindData(entity);
    }

    class Type1ViewHolder extends BaseViewHolder{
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
        @BindView(R.id.dw)
        TextView dw;
        @BindView(R.id.zong)
        LinearLayout zong;
        @BindView(R.id.ty)
        TextView ty;
        @BindView(R.id.jj)
        TextView jj;
        @BindView(R.id.ddpj)
        TextView ddpj;
        @BindView(R.id.tkz)
        TextView tkz;
        @BindView(R.id.ddje)
        TextView ddje;

        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * Wires the listeners before the status switch, so every tap handler exists whatever the
         * status, and only visibility decides which ones can be reached.
         */
        public void bindData(final myjiedexuqBean.ListBean entity) {
            bt.setText(entity.getName() + "");
            // A deal type of 1 shows "担保交易", and any other value, not only 2, shows "传统交易".
            jylx.setText(entity.getDeal_type()==1?"担保交易":"传统交易");
            jg.setText("" + entity.getPrice());
            ddje.setText("订单金额: "+entity.getAmount()+"元");
            // Adds the price-unit suffix; for example, price type "2" shows "/天", and an unknown
            // code shows only "/".
            dw.setText("/" + getdanwei(entity.getPrice_type()));
            // Joins the start and stop dates with " - ", and each date goes through string
            // concatenation, so null shows as "null".
            time.setText("" + entity.getStart_date()+" - "+entity.getStop_date());

            // Sets a hidden starting state for the action views on each bind.
            ann1.setVisibility(View.GONE);
            ann2.setVisibility(View.GONE);
            ty.setVisibility(View.GONE);
            jj.setVisibility(View.GONE);
            tkz.setVisibility(View.GONE);
            // Accept asks for confirmation, and only the positive button sends operation "4" for
            // this order; the negative button does no work.
            ty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog(content).builder().setTitle("温馨提醒").setMsg("是否同意!").setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyXuQiuDelegate.this.post("4" ,""+entity.getOrderId());
                        }
                    }).setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();

                }
            });
            // Reject follows the same confirm pattern but sends operation "5".
            jj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog(content).builder().setTitle("温馨提醒").setMsg("是否拒绝!").setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyXuQiuDelegate.this.post("5" ,""+entity.getOrderId());
                        }
                    }).setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }
            });
            // Cancel confirms first, with its own wording, and then sends operation "6".
            ann1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog(content).builder().setTitle("取消订单").setMsg("确定不合作了吗?取消后只能重新开始!").setPositiveButton("确认取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyXuQiuDelegate.this.post("6" ,""+entity.getOrderId());
                        }
                    }).setNegativeButton("返回", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            });
            // Unlike the other actions, ann2 sends operation "7" at once, with no dialog.
            ann2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyXuQiuDelegate.this.post("7" ,""+entity.getOrderId());
                }
            });
            // A tap on the row container opens DingDanxqActivity with the order id passed as a
            // String under "id".
            zong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(content, DingDanxqActivity.class);
                    intent.putExtra("id",""+entity.getOrderId());
                    content.startActivity(intent);
                }
            });

            // Opens SH_pj_Activity with the order id and the order name, both as Strings.
            ddpj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intex = new Intent(content, SH_pj_Activity.class);
                    intex.putExtra("id", "" + entity.getOrderId());
                    intex.putExtra("name", "" + entity.getName());
                    content.startActivity(intex);
                }
            });
            // tkz sends a reminder for this order through cuikuan, with no confirmation dialog.
            tkz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyXuQiuDelegate.this.cuikuan("7" ,""+entity.getOrderId());
                }
            });


            // Hides the action views again just before the switch so that only the case taken
            // decides what appears; this is the only place where ddpj is reset.
            ann1.setVisibility(View.GONE);
            tkz.setVisibility(View.GONE);
            ddpj.setVisibility(View.GONE);
            ty.setVisibility(View.GONE);
            jj.setVisibility(View.GONE);

            // Clears the label first, so any status not listed below, such as 3, leaves the label
            // empty and every action view hidden.
            ddzt.setText("");
            // For example, status 2 with pay_status1 1 shows "待付款" with cancel, while any other
            // pay_status1 shows "进行中" with both cancel and tkz.
            switch (entity.getOrder_status()){
                case 1:
                    ddzt.setText("待同意");
                    ann1.setVisibility(View.VISIBLE);
                    ty.setVisibility(View.GONE);
                    jj.setVisibility(View.GONE);
                    break;
                case 2:
                    if(entity.getPay_status1()==1){
                        ddzt.setText("待付款");
                        ann1.setVisibility(View.VISIBLE);
                    }else {
                        ddzt.setText("进行中");
                        ann1.setVisibility(View.VISIBLE);
                        tkz.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    ddzt.setText("已完成");
                    // A completed order offers rating only while comment1 is 0.
                    if(entity.getComment1()==0){
                        ddpj.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    ddzt.setText("已完成");
                    break;
                // Status 0 is the only case that reveals the accept and reject views.
                case 0:
                    ddzt.setText("未开工");
                    ty.setVisibility(View.VISIBLE);
                    jj.setVisibility(View.VISIBLE);
                    break;
            }

        }

        /**
         * Same code-to-unit mapping used by the row's dw suffix: "1" through "6" map to unit
         * words, other codes give "", and a null code throws.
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

    /**
     * no1 is the operation code chosen by the tapped view, and id is the order id; both are sent
     * as the "type" and "orderId" fields.
     */
    void post(String no1, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + no1);
        map.put("orderId", "" + id);
        // Inside the callbacks the int parameter id hides the order id argument, so there it
        // refers to the callback's own id.
        NR.posts("api.php/Need/needOperate", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(content, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                // Shows the success toast and calls the callback only when NRUtils.getYse accepts
                // the response; otherwise nothing further happens here.
                if (NRUtils.getYse(content, response)) {
                    IsZH.getToast(content, "操作成功");
                    callback.zx("",1);
                }
            }
        });
    }

    /**
     * Sends the stored member id from SharedPreferencesUtil together with the order id.
     */
    void cuikuan(String no1, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("orderId", "" + id);
        NR.posts("api.php/Refund/pressmoney", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(content, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                // On an accepted response it toasts the reminder message and calls callback.zx("",
                // 1), the same as post.
                if (NRUtils.getYse(content, response)) {
                    IsZH.getToast(content, "催款成功!请耐心等待!");
                    callback.zx("",1);
                }
            }
        });
    }

}
