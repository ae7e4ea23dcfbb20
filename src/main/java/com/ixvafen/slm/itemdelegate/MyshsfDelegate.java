/*
 * Shows one after-sale order record (shouhouddBean) as a list item and wires up its buttons.
 * createViewHolder builds a holder on view_item_sh, and bindViewHolder passes each record to
 * Type1ViewHolder.bindData. bindData fills the texts and uses the record's types and agree string
 * codes to choose which action views show. Its click listeners start an activity, open a RongIM
 * private chat, or pass the record's ids to NR.posts. The request callbacks here only show toasts
 * and do not change the item's views.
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
import com.ixvafen.slm.activity.SH_gj_shActivity;
import com.ixvafen.slm.activity.SH_gj_sh_Activity;
import com.ixvafen.slm.bean.zhuye.shouhouddBean;
import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyshsfDelegate implements ItemViewDelegate<shouhouddBean,MyshsfDelegate.Type1ViewHolder> {
    /**
     * Context used for toasts, image loading and starting activities from the click handlers.
     */
    Context content;
    lbhd callback;

    public MyshsfDelegate(Context content, lbhd callback) {
        this.content = content;
        this.callback = callback;
    }

    /**
     * Each holder is built on R.layout.view_item_sh. The holder's bindView override is where its
     * ButterKnife binding happens.
     */
    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new Type1ViewHolder(parent, R.layout.view_item_sh);
    }

    /**
     * All per-record logic lives in the holder's bindData.
     */
    @Override
    public void bindViewHolder(Type1ViewHolder holder, shouhouddBean entity) {
        holder.bindData(entity);
    }

    /**
     * Holds one item's views and the click listeners for the record last passed to bindData.
     */
    class Type1ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_kfjr)
        TextView tvKfjr;
        @BindView(R.id.dierh)
        LinearLayout dierh;
        @BindView(R.id.frag_personal_iv_head)
        CircleImageView fragPersonalIvHead;
        @BindView(R.id.xm)
        TextView xm;
        @BindView(R.id.fuwu)
        TextView fuwu;
        @BindView(R.id.xyfp)
        TextView xyfp;
        @BindView(R.id.sl)
        TextView sl;
        @BindView(R.id.bt)
        TextView bt;
        @BindView(R.id.skzt)
        TextView skzt;
        @BindView(R.id.sj)
        TextView sj;
        @BindView(R.id.wz)
        TextView wz;
        @BindView(R.id.ddjw)
        TextView ddjw;
        @BindView(R.id.tkjr)
        TextView tkjr;
        @BindView(R.id.cxsq)
        LinearLayout cxsq;
        @BindView(R.id.xgsh)
        TextView xgsh;
        @BindView(R.id.kfjr)
        LinearLayout kfjr;
        @BindView(R.id.ljgt)
        TextView ljgt;
        @BindView(R.id.zong)
        LinearLayout zong;
        @BindView(R.id.iv_kfjr)
        ImageView ivKfjr;
        /**
         * The tvKfjr text as it comes from the layout, read once in bindView before bindData can
         * replace it with "已介入". The else branch of bindData restores it, so a holder bound again
         * with another record does not keep the earlier label.
         */
        CharSequence kfjrLabel;

        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * ButterKnife.bind must run before tvKfjr is read, or the field is still null.
         */
        @Override
        public void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
            kfjrLabel = tvKfjr.getText();
        }

        /**
         * Works in two passes. The types code first decides the kfjr row and the tvKfjr label. The
         * agree code then sets the skzt text and which of cxsq, xgsh, dierh and ljgt show,
         * overriding the first pass wherever both touch a view. getTypes, getAgree, getType and
         * getSonId are each called with .equals on their result, so a null value there throws
         * NullPointerException.
         */
        public void bindData(shouhouddBean entity) {
            bt.setText(entity.getTitle());
            xm.setText(entity.getNickName());
            // Example: with price 20 and nums 2, sl shows "20元, 数量 : 2".
            sl.setText(entity.getPrice() + "元, 数量 : " + entity.getNums());
            sj.setText(entity.getStart_date() + "至 " + entity.getStop_date());
            skzt.setVisibility(View.INVISIBLE);
            cxsq.setVisibility(View.INVISIBLE);
            xgsh.setVisibility(View.INVISIBLE);
            skzt.setVisibility(View.VISIBLE);
            dierh.setVisibility(View.VISIBLE);
            // When types is "1", cxsq, xgsh and kfjr are hidden and tvKfjr shows "已介入". Any other
            // value restores the layout label, shows kfjr, and makes a tap on it call post2 with
            // types 1.
            if (entity.getTypes().equals("1")) {
                tvKfjr.setText("已介入");
                cxsq.setVisibility(View.GONE);
                xgsh.setVisibility(View.GONE);
                kfjr.setVisibility(View.GONE);
                kfjr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IsZH.getToast(content, "客服3天内会进行处理");
                    }
                });
            } else {
                tvKfjr.setText(kfjrLabel);
                kfjr.setVisibility(View.VISIBLE);
                kfjr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        post2(1,entity);
                    }
                });
            }
            // Example: agree "0" with types "0" sets skzt to "待同意" and leaves cxsq shown. Agree
            // "0" with types "1" sets "等待客服处理" and hides cxsq. An agree value other than "0", "1"
            // or "2" changes neither the visibility from above nor the skzt text, which keeps
            // whatever an earlier bind set.
            if (entity.getAgree().equals("0")) {
                cxsq.setVisibility(View.VISIBLE);
                xgsh.setVisibility(View.GONE);
                dierh.setVisibility(View.VISIBLE);
                if (entity.getTypes().equals("0")) {
                    skzt.setText("待同意");
                } else {
                    skzt.setText("等待客服处理");
                    cxsq.setVisibility(View.GONE);
                }
            } else if (entity.getAgree().equals("1")) {
                skzt.setText("已退款");
                cxsq.setVisibility(View.GONE);
                xgsh.setVisibility(View.GONE);
                dierh.setVisibility(View.VISIBLE);
                ljgt.setVisibility(View.VISIBLE);
                cxsq.setVisibility(View.GONE);
            } else if (entity.getAgree().equals("2")) {
                skzt.setText("已拒绝");
                cxsq.setVisibility(View.VISIBLE);
                xgsh.setVisibility(View.VISIBLE);
                dierh.setVisibility(View.VISIBLE);
                ljgt.setVisibility(View.VISIBLE);
            }

            // The listener checks types when it is clicked, using the record captured at bind
            // time. For types "0" it opens SH_gj_sh_Activity with the order id and amount as
            // strings, cishu 1 and refund_types "1". Otherwise it only shows a toast.
            xgsh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (entity.getTypes().equals("0")) {
                        Intent intex = new Intent(content, SH_gj_sh_Activity.class);
                        intex.putExtra("id", "" + entity.getOrderId());
                        intex.putExtra("Amount", "" + entity.getAmount());
                        intex.putExtra("cishu", 1);
                        intex.putExtra("refund_types", "1");
                        content.startActivity(intex);
                    } else {
                        IsZH.getToast(content, "客服3天内会进行处理");
                    }
                }
            });
            ljgt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If sonId equals the stored own ID, only a toast is shown and no chat opens.
                    // Otherwise a RongIM private chat opens with sonId, titled with the nickname;
                    // appending "" turns a null nickname into the text "null".
                    if (entity.getSonId().equals(SharedPreferencesUtil.getInstance().getID())) {
                        IsZH.getToast(content, "不能和自己聊天");
                    } else {
                        RongIM.getInstance().startPrivateChat(content, entity.getSonId(), entity.getNickName() + "");
                    }
                }
            });
            cxsq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cancel request is keyed by refundId, not orderId.
                    quxiaoshenqing(entity.getRefundId());
                }
            });
            // wz is given the same fixed text for every record.
            wz.setText("上海嘉定");
            ddjw.setText("订单金额:" + CommonUtil.Stringtodouble(entity.getAmount()) + "元");
            // type is a separate field from types. A type of "0" shows the refund as getAmount,
            // and any other value shows getNum, each formatted through CommonUtil.Stringtodouble.
            if (entity.getType().equals("0")) {
                tkjr.setText("退款 ￥" + CommonUtil.Stringtodouble(entity.getAmount()) + "元");
            } else {
                tkjr.setText("退款 ￥" + CommonUtil.Stringtodouble(entity.getNum()) + "元");
            }
            // The image address is NR.urll followed by getImage_head.
            PicassoUtil.loadPicassoARGB_8888(content, NR.urll + entity.getImage_head(), fragPersonalIvHead, new boolean[]{false});
            // A tap on the whole row passes the full record under "bs". putExtra only accepts that
            // object because shouhouddBean is Serializable or Parcelable.
            zong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sd=new Intent(content, SH_gj_shActivity.class);
                    sd.putExtra("bs",entity);
                    sd.putExtra("id",0);
                    content.startActivity(sd);
                }
            });
        }

        /**
         * 商家同意申请
         */
        void tongyishenqing(String id) {
            // Sends refundId through NR.posts to api.php/Refund/agree. A failed call shows
            // login_rs_loginno, and a response for which NRUtils.getYse returns true shows a
            // success toast.
            Map<String, String> map = new HashMap<>();
            map.put("refundId", "" + id);
            NR.posts("api.php/Refund/agree", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String response, int id) {
                    if (NRUtils.getYse(content, response)) {
                        IsZH.getToast(content, "操作成功!");
                    }
                }
            });
        }
        /**
         * 商家拒绝申请
         */
        void jujushenqing(String id) {
            // Same request and callback shape as tongyishenqing, but for api.php/Refund/noagree.
            Map<String, String> map = new HashMap<>();
            map.put("refundId", "" + id);
            NR.posts("api.php/Refund/noagree", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String response, int id) {
                    if (NRUtils.getYse(content, response)) {
                        IsZH.getToast(content, "操作成功!");
                    }
                }
            });
        }

        /**
         * 用户取消申请
         */
        void quxiaoshenqing(String id) {
            // Reached from the cxsq click. It uses the same shape as the two methods above, for
            // api.php/Refund/norefund.
            Map<String, String> map = new HashMap<>();
            map.put("refundId", "" + id);
            NR.posts("api.php/Refund/norefund", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String response, int id) {
                    if (NRUtils.getYse(content, response)) {
                        IsZH.getToast(content, "操作成功!");
                    }
                }
            });
        }
        /**
         * 客服介入
         */
        void post2(int types,shouhouddBean entity) {
            // Builds the api.php/Refund/kefu request from the record plus the stored own member
            // ID. Each value is joined with "", so a null field is sent as the text "null" rather
            // than left out. The types value is the argument, which is 1 from the kfjr click,
            // while type and typed come from the record.
            Map<String, String> map = new HashMap<>();
            map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
            map.put("content", "" + entity.getContent());
            map.put("orderId", "" + entity.getOrderId());
            map.put("type", "" + entity.getType());
            map.put("types", "" + types);
            map.put("typed", "" + entity.getTyped());
            map.put("num", "" + entity.getNum());
            map.put("contact", "" + entity.getContact());
            NR.posts("api.php/Refund/kefu", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String response, int id) {
                    if (NRUtils.getYse(content, response)) {
                        IsZH.getToast(content, "成功");
                    }
                }
            });
        }
    }

}
