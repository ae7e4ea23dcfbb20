/*
 * Renders one row of the user's demand list (myxuqBean.ListBean) and wires its actions.
 * createViewHolder inflates view_item_xuqiu into a Type1ViewHolder, whose bindView fills its
 * fields with ButterKnife. bindViewHolder passes each entity to bindData, which sets the texts,
 * resets the four action buttons and then shows some of them according to status. Button clicks
 * either open another activity or call post, which sends an operation to the server and reports
 * success through the shared lbhd callback. The Context held by the delegate serves all intents,
 * dialogs and toasts.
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
import com.ixvafen.slm.activity.FaBuXuQiuActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.activity.ZhaoRenActivity;
import com.ixvafen.slm.bean.me.myxuqBean;
import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.AlertDialog;

public class XuQiuDelegate implements ItemViewDelegate<myxuqBean.ListBean, XuQiuDelegate.Type1ViewHolder> {

    /**
     * Used to start every activity, build the confirmation dialog and show toasts, so it must be
     * able to start activities.
     */
    Context content;
    /**
     * Notified with zx("", 1) only after post gets a response that NRUtils.getYse accepts.
     */
    lbhd callback;

    public XuQiuDelegate(Context content, lbhd callback) {
        this.content = content;
        this.callback = callback;
    }

    @Override
    @NonNull
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new Type1ViewHolder(parent, R.layout.view_item_xuqiu);
    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, myxuqBean.ListBean entity) {
        holder.bindData(entity);
    }

    /**
     * Holds one row's views. Holders are reused for different entities, so bindData overwrites
     * every listener and visibility it touches on each call.
     */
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
        @BindView(R.id.ann4)
        TextView ann4;
        @BindView(R.id.ddgl)
        LinearLayout ddgl;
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

        public void bindData(myxuqBean.ListBean entity) {
            // The listeners capture the current entity. Rebinding replaces them, so a recycled row
            // never acts on its previous entity.
            ddgl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(content, ZhaoRenActivity.class);
                    // Concatenating with "" turns a null id or name into the text "null" rather
                    // than failing.
                    intent.putExtra("id", "" + entity.getNeedId());

                    intent.putExtra("name", "" + entity.getName());
                    // The price extra is price, slash, unit; for example, price 100 with
                    // price_type "2" gives "100/天".
                    intent.putExtra("jg", entity.getPrice() + "/" + getdanwei(entity.getPrice_type()));
                    content.startActivity(intent);
                }
            });
            zong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(content, WebViewsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", entity.getNeedId());
                    intent.putExtra("uesrid", SharedPreferencesUtil.getInstance().getID());
                    // An empty name falls back to the needId so the extra is never blank.
                    if (StringUtils.isEmpty(entity.getName())) {
                        intent.putExtra("name", "" + entity.getNeedId());

                    } else {
                        intent.putExtra("name", "" + entity.getName());
                    }
                    content.startActivity(intent);
                }
            });
            bt.setText("" + entity.getName());
            jylx.setText(entity.getDeal_type() == 1 ? "担保交易" : "传统交易");
            tj1.setText("" + entity.getStyle_name());
            tj2.setText("" + entity.getFangshi());
            // Sex 1 and 2 get their own labels, and any other value, such as 0, shows the
            // unrestricted label.
            tj3.setText(entity.getSex() == 1 ? "限男性" : (entity.getSex() == 2 ? "限女性" : "男女不限"));
            time.setText(entity.getStart_date() + " - " + entity.getStop_date());
            jg.setText("" + entity.getPrice());
            dw.setText("/" + getdanwei(entity.getPrice_type()));
            toux1.setVisibility(View.GONE);
            toux2.setVisibility(View.GONE);
            // Both avatars are hidden first, and then the order count goes to CommonUtil.setjb.
            // getOrders() must not be null, or size() throws here.
            CommonUtil.setjb(content, toux1, entity.getOrders().size());
            // This must run before the switch: it hides all four buttons, so a button shown for an
            // earlier entity on this recycled row does not stay visible.
            dianji(entity);
            // Statuses not listed here, including 1, leave ddzt empty and show no button.
            ddzt.setText("");
            switch (entity.getStatus()) {
                case 0:
                    ddzt.setText("审核中");
                    break;
                // Status 2 shows only ann2, the take-down button that asks for confirmation first.
                case 2:
                    ddzt.setText("已上架");
                    ann2.setVisibility(View.VISIBLE);
                    break;
                // Status 3 offers ann1 (post type "1") and ann4 (reopen the publish form with this
                // entity).
                case 3:
                    ddzt.setText("已下架");
                    ann1.setVisibility(View.VISIBLE);
                    ann4.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    ddzt.setText("已驳回");
                    ann4.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    ddzt.setText("已取消");
                    break;
                default:
                    break;
            }
        }

        /**
         * Maps a price_type code from "1" to "6" to its unit label, for example "5" to 工时. Any
         * other code returns "". A null code throws, because equals is called on bs.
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
         * Hides every action button and sets its click behaviour. The caller decides afterwards
         * which buttons become visible.
         */
        void dianji(myxuqBean.ListBean entity) {
            ann4.setVisibility(View.GONE);
            ann3.setVisibility(View.GONE);
            ann2.setVisibility(View.GONE);
            ann1.setVisibility(View.GONE);
            ann4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重新发布
                    Intent intent = new Intent(content, FaBuXuQiuActivity.class);
                    // The whole entity is passed as an extra, which requires ListBean to be
                    // Serializable or Parcelable for this putExtra overload.
                    intent.putExtra("xuqiu", entity);
                    content.startActivity(intent);
                }
            });
            ann3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    post("3", entity.getNeedId());
                }
            });
            // Only the dialog's confirm button posts type "2". Cancel closes the dialog without
            // sending anything.
            ann2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //下架 
                    new AlertDialog(content).builder().setTitle("下架订单").setMsg("是否确认下架!").setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            post("2", entity.getNeedId());
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();

                }
            });
            ann1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //上架 
                    post("1", entity.getNeedId());
                }
            });

        }

        /**
         * Sends the operation code and needId as form fields to api.php/Need/needOperate through
         * NR.posts. The result arrives asynchronously in the callback below, so the row is not
         * updated here.
         */
        void post(String type, String id) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "" + type);
            map.put("needId", "" + id);
            NR.posts("api.php/Need/needOperate", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // A transport error shows only a toast; the list callback is not notified, so
                    // the row keeps its old state.
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String s, int i) {
                    // getYse decides whether the response counts as success. Only then do the
                    // toast and the list refresh through callback happen; otherwise nothing
                    // further runs here.
                    if (NRUtils.getYse(content, s)) {

                        IsZH.getToast(content, "成功");
                        callback.zx("", 1);
                    }
                }
            });
        }


    }


}
