/*
 * Fills one list row with a rental listing and lets the user act on it. The adapter gets a
 * Type1ViewHolder built from view_item_zhaoren1 and, for each gongjiBean.ListBean, calls bindData.
 * bindData writes the name, deal type, price and unit, shows up to seven week entries, sets the
 * status label and shows only the action buttons that fit the status. Clicks open other activities
 * with the listing's data, or send a status change through post, whose success is reported to the
 * lbhd given at construction. The holder is an inner class, so every row shares the delegate's
 * context and callback.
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
import com.ixvafen.slm.activity.FaBuGongJiActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.activity.gongjilbActivity;
import com.ixvafen.slm.bean.me.gongjiBean;
import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.AlertDialog;

public class GongJiDelegate implements ItemViewDelegate<gongjiBean.ListBean, GongJiDelegate.Type1ViewHolder> {
    /**
     * Context that starts every activity and shows every dialog and toast raised from the rows.
     */
    public Context content;
    /**
     * Notified with zx("", 1) after the server accepts a status change.
     */
    lbhd callback;

    public GongJiDelegate(Context content, lbhd callback) {
        this.content = content;
        this.callback=callback;
    }

    @NonNull
    @Override
    public GongJiDelegate.Type1ViewHolder createViewHolder(ViewGroup parent) {
        // Every holder inflates the same layout, so each id bound in the holder must exist in
        // view_item_zhaoren1.
        return new GongJiDelegate.Type1ViewHolder(parent, R.layout.view_item_zhaoren1);
    }

    @Override
    public void bindViewHolder(GongJiDelegate.Type1ViewHolder holder, gongjiBean.ListBean entity) {
        // Holders are recycled, so bindData rewrites every view and listener it touches on each
        // call instead of relying on what a previous row left behind.
        holder.bindData(entity);
    }

    class Type1ViewHolder extends BaseViewHolder {
        @BindView(R.id.bt)
        TextView bt;
        @BindView(R.id.ddzt)
        TextView ddzt;
        @BindView(R.id.tj1)
        TextView tj1;
        @BindView(R.id.tj2)
        TextView tj2;
        @BindView(R.id.jylx)
        TextView jylx;
        @BindView(R.id.tj3)
        TextView tj3;
        @BindView(R.id.jg)
        TextView jg;
        @BindView(R.id.dw)
        TextView dw;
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
        @BindView(R.id.toux1)
        CircleImageView toux1;
        @BindView(R.id.toux2)
        CircleImageView toux2;
        @BindView(R.id.ddgl)
        LinearLayout ddgl;
        @BindView(R.id.ll_fx)
        LinearLayout llFx;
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
        @BindView(R.id.zong)
        LinearLayout zong;

        public Type1ViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);

        }

        @Override
        public void bindView(@NonNull View itemView) {
            // ButterKnife.bind locates the generated GongJiDelegate$Type1ViewHolder_ViewBinding
            // and fills the annotated fields from itemView; they stay null until this has run.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Order matters: dianji hides the four action buttons and sets their listeners, the lines
         * after it hide them again, and only then does the status switch show the allowed ones.
         */
        public void bindData(final gongjiBean.ListBean entity) {
            ddgl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, gongjilbActivity.class);
                    intent.putExtra("id", "" + entity.getRentId());
                    intent.putExtra("name", "" + entity.getName());
                    // Uses the same unit mapping as dw; for price 50 and price type "2" the extra
                    // is "50/天".
                    intent.putExtra("jg", entity.getPrice()+"/"+getdanwei(entity.getPrice_type()));
                    content.startActivity(intent);
                }
            });
            zong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, WebViewsActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", entity.getRentId());
                    // Passes the stored user ID together with the listing's rentId and name.
                    intent.putExtra("uesrid", SharedPreferencesUtil.getInstance().getID());
                    intent.putExtra("name", entity.getName());
                    content.startActivity(intent);
                }
            });
            bt.setText(entity.getName());
            // Deal type 1 shows "担保交易"; any other value shows "传统交易".
            jylx.setText(entity.getDeal_type()==1?"担保交易":"传统交易");
            tj1.setText(entity.getStyle_name());
            tj2.setText("按" + getdanwei(entity.getPrice_type()));
            // Fixed text; no entity field feeds this label.
            tj3.setText("男女不限");
            jg.setText("" + entity.getPrice());

            dw.setText("/" + getdanwei(entity.getPrice_type()));
            setxq(entity);
            // Passes the number of the listing's orders, so getOrders must not return null.
            CommonUtil.setjb(content, toux1, entity.getOrders().size());
            dianji(entity);
            ddzt.setVisibility(View.VISIBLE);
            ann4.setVisibility(View.GONE);
            ann3.setVisibility(View.GONE);
            ann2.setVisibility(View.GONE);
            ann1.setVisibility(View.GONE);
            // Status 2 shows ann2, whose confirmed click posts type "2"; 3 shows ann1 and ann4; 4
            // shows only ann4, which opens the edit screen; 0 and 5 show only the label. Any other
            // status leaves ddzt's text unchanged and shows no action button.
            switch (entity.getStatus()) {
                case 0:
                    ddzt.setText("上架审核中");
                    break;
                case 2:
                    ddzt.setText("已上架");
                    ann2.setVisibility(View.VISIBLE);
                    break;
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
            }
        }

        /**
         * Maps the price type code to a unit label: "3" gives "时", so price 30 reads "30" then
         * "/时". Codes outside "1" to "6" give an empty unit and dw shows just "/". bs must not be
         * null, since equals is called on it.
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

        /**
         * Every slot is reset to INVISIBLE first, which keeps its layout space, so a row with
         * fewer week entries than the previous one shows no stale values.
         */
        void setxq(gongjiBean.ListBean entity) {
            sj1.setVisibility(View.INVISIBLE);
            sj2.setVisibility(View.INVISIBLE);
            sj3.setVisibility(View.INVISIBLE);
            sj4.setVisibility(View.INVISIBLE);
            sj5.setVisibility(View.INVISIBLE);
            sj6.setVisibility(View.INVISIBLE);
            sj7.setVisibility(View.INVISIBLE);
            // Slot n shows item n-1 when the list has at least n items; for three items sj1 to sj3
            // show items 0 to 2 and sj4 to sj7 stay hidden. Entries past the seventh are not
            // shown, and each item must be a String for the cast.
            if (entity.getWeek().size() > 0) {
                sj1.setVisibility(View.VISIBLE);
                sj1.setText("" + (String) entity.getWeek().get(0));
            }
            if (entity.getWeek().size() > 1) {
                sj2.setVisibility(View.VISIBLE);
                sj2.setText("" + (String) entity.getWeek().get(1));
            }
            if (entity.getWeek().size() > 2) {
                sj3.setVisibility(View.VISIBLE);
                sj3.setText("" + (String) entity.getWeek().get(2));
            }
            if (entity.getWeek().size() > 3) {
                sj4.setVisibility(View.VISIBLE);
                sj4.setText("" + (String) entity.getWeek().get(3));
            }
            if (entity.getWeek().size() > 4) {
                sj5.setVisibility(View.VISIBLE);
                sj5.setText("" + (String) entity.getWeek().get(4));
            }
            if (entity.getWeek().size() > 5) {
                sj6.setVisibility(View.VISIBLE);
                sj6.setText("" + (String) entity.getWeek().get(5));
            }
            if (entity.getWeek().size() > 6) {
                sj7.setVisibility(View.VISIBLE);
                sj7.setText("" + (String) entity.getWeek().get(6));
            }
        }

        /**
         * Attaches the four action-button listeners; the buttons start hidden here and bindData
         * decides which to show.
         */
        void dianji(final gongjiBean.ListBean entity) {
            ann4.setVisibility(View.GONE);
            ann3.setVisibility(View.GONE);
            ann2.setVisibility(View.GONE);
            ann1.setVisibility(View.GONE);
            ann3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    post("3", entity.getRentId());
                }
            });
            ann2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the confirm button posts; the cancel button sends no request.
                    new AlertDialog(content).builder()
                            .setTitle("下架订单")
                            .setMsg("是否确认下架!")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    post("2", entity.getRentId());
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .show();
                }
            });
            ann1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    post("1", entity.getRentId());
                }
            });
            // Hands the whole entity to FaBuGongJiActivity under "gongji", so ListBean must be a
            // type putExtra accepts, such as Serializable or Parcelable.
            ann4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, FaBuGongJiActivity.class);
                    intent.putExtra("gongji", entity);
                    content.startActivity(intent);
                }
            });
        }

        /**
         * Sends the operation code and listing id as form fields to the rentOperate endpoint;
         * ann1, ann2 and ann3 call it with codes "1", "2" and "3".
         */
        void post(String type, String id) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "" + type);
            map.put("rentId", "" + id);
            NR.posts("api.php/Rent/rentOperate", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed request shows the login_rs_loginno string; nothing is retried and
                    // the callback is not called.
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String response, int id) {
                    // NRUtils.getYse decides from the response body whether the operation
                    // succeeded; only then do the toast and callback run.
                    if (NRUtils.getYse(content, response)){
                        IsZH.getToast(content,"成功");
                        // Reports success to the lbhd passed to the delegate, with the same
                        // arguments for every operation.
                        callback.zx("",1);
                    }
                }
            });
        }
    }
}
