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
import com.ixvafen.slm.activity.SH_pj_Activity;
import com.ixvafen.slm.bean.me.gongjilbBean;
import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.AlertDialog;

/**
 * Binds one gongjilbBean.ListBean order row into view_item_zhaoren. The lbhd callback's zx("",1)
 * is called only after a server operation from this row succeeds.
 */
public class gongjilbDelegate implements ItemViewDelegate<gongjilbBean.ListBean, gongjilbDelegate.Type1ViewHolder> {
    Context content;
    lbhd callback;

    public gongjilbDelegate(Context content, lbhd callback) {
        this.content = content;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        // The layout must contain every view id bound in Type1ViewHolder, or binding throws.
        return new Type1ViewHolder(parent, R.layout.view_item_zhaoren);
    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, gongjilbBean.ListBean entity) {
        holder.bindData(entity);
    }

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
        @BindView(R.id.dh)
        ImageView dh;
        @BindView(R.id.zhanwei)
        TextView zhanwei;
        @BindView(R.id.jine)
        TextView jine;
        @BindView(R.id.zhanwei2)
        TextView zhanwei2;
        @BindView(R.id.dingdan)
        TextView dingdan;
        @BindView(R.id.dingdanty)
        TextView dingdanty;
        @BindView(R.id.qx)
        TextView qx;
        @BindView(R.id.sc)
        TextView sc;
        @BindView(R.id.ddpj)
        TextView ddpj;
        @BindView(R.id.tkz)
        TextView tkz;
        @BindView(R.id.zongds)
        LinearLayout zongds;
        @BindView(R.id.ddje)
        TextView ddje;

        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView(@NonNull View itemView) {
            ButterKnife.bind(this,itemView);
        }
        /**
         * Runs on every bind of a possibly recycled holder. All listeners are attached again here
         * so they capture the current entity; otherwise a tap would act on the order shown before.
         */
        public void bindData(gongjilbBean.ListBean entity) {
            name.setText(entity.getNickName());
            PicassoUtil.loadPicassoARGB_8888(content, NR.urll+entity.getImage_head(),fragPersonalIvHead,new boolean[]{false});
            time.setText(entity.getStart_date()+" - "+entity.getStop_date());
            // getzt returns an empty string for trade modes outside 1 to 5, so the label is blank
            // rather than failing.
            zt.setText(""+getzt(entity.getTrade_mode()));
            // String concatenation shows a null address as the text "null".
            wz.setText(""+entity.getAddress());
            // The amount label starts invisible for every row. Statuses 4 and 5 go further and
            // remove it with GONE.
            jine.setVisibility(View.INVISIBLE);
            ddje.setText("订单金额: "+entity.getAmount()+"元");
            dh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtil.callPhone(content,entity.getTel());
                }
            });
            // dingdan sends type "5" only after the dialog is confirmed. Choosing "否" just closes
            // the dialog.
            dingdan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog(content).builder()
                            .setTitle("温馨提醒")
                            .setMsg("是否确定拒绝!")
                            .setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    post("5",entity.getOrderId());
                                }
                            })
                            .setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }
            });
            // dingdanty sends type "4" only after the dialog is confirmed.
            dingdanty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog(content).builder()
                            .setTitle("温馨提醒")
                            .setMsg("是否确定同意!")
                            .setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    post("4",entity.getOrderId());
                                }
                            })
                            .setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }
            });
            // qx sends type "6" only after the cancel dialog is confirmed.
            qx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog(content).builder()
                            .setTitle("取消订单")
                            .setMsg("确定不合作了吗?取消后只能重新开始!")
                            .setPositiveButton("确认取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    post("6",entity.getOrderId());
                                }
                            })
                            .setNegativeButton("返回", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }
            });
            // sc sends type "7" at once, with no confirmation dialog.
            sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    post("7",entity.getOrderId());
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
            // tkz presses for payment through cuikuan, which sends the logged-in member id from
            // SharedPreferencesUtil.
            tkz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cuikuan("7", "" + entity.getOrderId());
                }
            });
            // Tapping the zongds container opens the order detail screen, passing the order id as
            // a string extra.
            zongds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, DingDanxqActivity.class);
                    intent.putExtra("id", "" + entity.getOrderId());
                    content.startActivity(intent);
                }
            });
            // Hide every action first so a recycled holder keeps no buttons from its previous
            // status. The switch below shows again only the ones that fit this status.
            dingdan.setVisibility(View.GONE);
            dingdanty.setVisibility(View.GONE);
            qx.setVisibility(View.GONE);
            sc.setVisibility(View.GONE);
            tkz.setVisibility(View.GONE);
            ddpj.setVisibility(View.GONE);

            // Status values outside 1 to 5 leave skzt and the zhanwei placeholders as the previous
            // bind set them.
            switch (entity.getOrder_status()){
                case 1:
                    skzt.setText("等待同意");
                    zhanwei2.setVisibility(View.VISIBLE);
                    zhanwei.setVisibility(View.GONE);
                    dingdan.setVisibility(View.VISIBLE);
                    dingdanty.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // Within status 2, pay_status 1 reads as awaiting payment and any other value
                    // reads as in progress.
                    if (entity.getPay_status()==1){
                        skzt.setText("待付款");
                    }else{
                        skzt.setText("进行中");
                    }
                    zhanwei2.setVisibility(View.VISIBLE);
                    qx.setVisibility(View.VISIBLE);
                    zhanwei.setVisibility(View.GONE);
                    tkz.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    skzt.setText("已拒绝");
                    dingdan.setVisibility(View.GONE);
                    zhanwei2.setVisibility(View.GONE);
                    zhanwei.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    skzt.setText("已完成");
                    // The review button appears only while comment1 is 0.
                    if (entity.getComment1()==0){
                        ddpj.setVisibility(View.VISIBLE);
                    }
                    dingdan.setVisibility(View.GONE);
                    zhanwei2.setVisibility(View.GONE);
                    zhanwei.setVisibility(View.VISIBLE);
                    jine.setVisibility(View.GONE);
                    break;
                case 5:
                    skzt.setText("已取消");
                    if (entity.getComment1()==0){
                        ddpj.setVisibility(View.VISIBLE);
                    }
                    dingdan.setVisibility(View.GONE);
                    zhanwei2.setVisibility(View.GONE);
                    zhanwei.setVisibility(View.VISIBLE);
                    jine.setVisibility(View.GONE);
                    break;

            }
        }
        /**
         * Maps trade_mode 1 to 5 to its label. Any other value yields "".
         */
        String getzt(int bs) {
            String zt = "";
            switch (bs) {
                case 1:
                    zt="人上门";
                    break;
                case 2:
                    zt="人携物上门";
                    break;
                case 3:
                    zt="需求方上门取物";
                    break;
                case 4:
                    zt="当面沟通";
                    break;
                case 5:
                    zt="线上交易";
                    break;
            }
            return zt;
        }
        /**
         * no1 is the rentOperate type code chosen by the tapped button (4, 5, 6 or 7 above).
         */
        void post(String no1, String id) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "" + no1);
            map.put("orderId", "" + id);
            NR.posts("api.php/Rent/rentOperate", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String response, int id) {
                    // When NRUtils.getYse rejects the response, no toast is shown here and the
                    // callback is not notified.
                    if (NRUtils.getYse(content, response)) {
                        IsZH.getToast(content,"操作成功");
                        callback.zx("",1);
                    }
                }
            });
        }    void cuikuan(String no1, String id) {
            // Sends memberId and orderId to Refund/pressmoney. It follows the same success rule as
            // post: toast and callback only when the response is accepted.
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
                    if (NRUtils.getYse(content, response)) {
                        IsZH.getToast(content,"催款成功!请耐心等待!");
                        callback.zx("",1);
                    }
                }
            });
        }
    }
}
