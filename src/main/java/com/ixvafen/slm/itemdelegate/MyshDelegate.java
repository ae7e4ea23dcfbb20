/*
 * Shows one refund order per list item and lets the user agree to or refuse it while it is open.
 * createViewHolder builds a Type1ViewHolder from R.layout.view_item_sh, and its bindView override
 * hands the item view to ButterKnife.bind to fill the annotated fields. bindViewHolder passes each
 * shouhouddBean to bindData, which sets texts, state-dependent visibility and click listeners. The
 * two buttons call tongyishenqing or jujushenqing with the refund id. A tap on the whole row opens
 * SH_gj_shActivity with the bean. The constructor's Context is shared by image loading, toasts and
 * that activity start.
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
import com.ixvafen.slm.bean.zhuye.shouhouddBean;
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

public class MyshDelegate implements ItemViewDelegate<shouhouddBean, MyshDelegate.Type1ViewHolder> {
    lbhd callback;
    Context content;

    public MyshDelegate(Context content, lbhd callback) {
        this.content = content;
        this.callback = callback;
    }

    @NonNull
    @Override
    public MyshDelegate.Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new MyshDelegate.Type1ViewHolder(parent, R.layout.view_item_sh);
    }

    @Override
    public void bindViewHolder(MyshDelegate.Type1ViewHolder holder, shouhouddBean entity) {
        holder.bindData(entity);
    }

    class Type1ViewHolder extends BaseViewHolder {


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
        @BindView(R.id.tv_kfjr)
        TextView tvKfjr;
        @BindView(R.id.iv_kfjr)
        ImageView ivKfjr;
        @BindView(R.id.zong)
        LinearLayout zong;
        @BindView(R.id.dierh)
        LinearLayout dierh;

        /**
         * layoutId goes straight to BaseViewHolder; createViewHolder always passes
         * R.layout.view_item_sh.
         */
        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
        @Override
        public void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
        /**
         * A holder can be bound again to another entity. Each branch below therefore sets the
         * visibilities it needs instead of relying on what a previous bind left.
         */
        public void bindData(final shouhouddBean entity) {
            bt.setText(entity.getTitle());
            xm.setText(entity.getNickName());
            // For example, price 30 and nums 2 give "30元, 数量 : 2".
            sl.setText(entity.getPrice() + "元" + ", 数量 : " + entity.getNums());
            sj.setText(entity.getStart_date() + "至 " + entity.getStop_date());
            // skzt is made visible again a few lines down, so only cxsq, ivKfjr and xgsh stay
            // hidden after this block.
            skzt.setVisibility(View.INVISIBLE);
            cxsq.setVisibility(View.INVISIBLE);
            ivKfjr.setVisibility(View.GONE);
            xgsh.setVisibility(View.INVISIBLE);
            tvKfjr.setText("同意申请");
            ljgt.setText("拒绝申请");
            skzt.setVisibility(View.VISIBLE);
            // agree selects the layout: "0" shows and wires both buttons, while "1" and "2" hide
            // them along with dierh. A null agree throws NullPointerException. Any other value
            // matches no branch, leaving tvKfjr, ljgt and dierh as an earlier bind on this holder
            // set them.
            if (entity.getAgree().equals("0")) {
                skzt.setText("待同意");
                // The agree action hangs on the kfjr container, not on tvKfjr. Listeners are
                // attached only in this branch, so for other states any listeners from an earlier
                // bind stay on kfjr and ljgt.
                kfjr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tongyishenqing(entity.getRefundId());
                    }
                });
                ljgt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jujushenqing(entity.getRefundId());
                    }
                });
                // These are restored because an earlier bind on this holder may have hidden them
                // in the "1"/"2" branches or the types check.
                tvKfjr.setVisibility(View.VISIBLE);
                dierh.setVisibility(View.VISIBLE);
                ljgt.setVisibility(View.VISIBLE);
                // types is a separate getter from type, which is used below. A types value of "1"
                // keeps both listeners but replaces the status text and hides dierh.
                if (entity.getTypes().equals("1")) {
                    skzt.setText("等待客服处理");
                    dierh.setVisibility(View.GONE);
                }
            } else if (entity.getAgree().equals("1")) {
                skzt.setText("已退款");
                tvKfjr.setVisibility(View.GONE);
                ljgt.setVisibility(View.GONE);
                dierh.setVisibility(View.GONE);
            } else if (entity.getAgree().equals("2")) {
                skzt.setText("已拒绝");
                tvKfjr.setVisibility(View.GONE);
                ljgt.setVisibility(View.GONE);
                dierh.setVisibility(View.GONE);
            }
            wz.setText("上海嘉定");
            ddjw.setText("订单金额:" + CommonUtil.Stringtodouble(entity.getAmount()) + "元");
            // A type of "0" shows the refund as the order amount; any other type shows getNum.
            // Both values pass through CommonUtil.Stringtodouble.
            if (entity.getType().equals("0")) {
                tkjr.setText("退款 ￥" + CommonUtil.Stringtodouble(entity.getAmount()) + "元");
            } else {
                tkjr.setText("退款 ￥" + CommonUtil.Stringtodouble(entity.getNum()) + "元");
            }
            // The avatar URL is NR.urll with the bean's image path appended.
            PicassoUtil.loadPicassoARGB_8888(content, NR.urll + entity.getImage_head(), fragPersonalIvHead, false);
            zong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, SH_gj_shActivity.class);
                    // The bean travels under "bs". The "id" extra is always 1 for rows from this
                    // delegate.
                    intent.putExtra("bs", entity);
                    intent.putExtra("id", 1);
                    content.startActivity(intent);
                }
            });
        }

        /**
         * Passes refundId with the path api.php/Refund/agree to NR.posts. The expression id + ""
         * turns a null id into the text "null". Inside the callbacks, id is the callback's int
         * parameter, not this refund id.
         */
        void tongyishenqing(String id) {
            Map<String, String> map = new HashMap<>();
            map.put("refundId", id + "");
            NR.posts("api.php/Refund/agree", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Every failure reported through onError shows the same string resource.
                    // Nothing is retried and the row is not rebound.
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String response, int id) {
                    // The success toast appears only when NRUtils.getYse accepts the response. The
                    // item keeps its old status text either way.
                    if (NRUtils.getYse(content, response)) {
                        IsZH.getToast(content, "操作成功!");
                    }
                }
            });
        }

        /**
         * Builds the same one-entry map as tongyishenqing and handles the callback the same way,
         * but uses the path api.php/Refund/noagree.
         */
        void jujushenqing(String id) {
            Map<String, String> map = new HashMap<>();
            map.put("refundId", id + "");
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
    }
}
