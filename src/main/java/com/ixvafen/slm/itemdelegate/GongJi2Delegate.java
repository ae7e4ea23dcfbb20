/*
 * Renders one gongjiBean.ListBean per list row using view_item_zhaoren2 and wires that row's
 * actions. bindViewHolder hands the entity to the holder's bindData, which fills the text fields,
 * lays out the week slots through setxq and attaches button listeners through dianji. It then uses
 * the entity's status to choose which of ann1 to ann4 stay visible. Tapping a button either opens
 * another activity or posts an operation through post; tapping the whole row returns the entity to
 * the calling activity as its result.
 */
package com.ixvafen.slm.itemdelegate;

import android.app.Activity;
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
import com.ixvafen.slm.activity.YaoQingHeZuo_TanChuangActivity;
import com.ixvafen.slm.activity.gongjilbActivity;
import com.ixvafen.slm.bean.me.gongjiBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class GongJi2Delegate implements ItemViewDelegate<gongjiBean.ListBean, GongJi2Delegate.Type1ViewHolder> {
    public Context content;
    /**
     * Member id that is sent back as the memberId extra when a row is picked.
     */
    String cs;
    /**
     * Activity that receives the result and is finished when the row container zong is tapped.
     */
    Activity act;
    public GongJi2Delegate(Context content,String cs,Activity act) {
        this.content = content;
        this.cs=cs;
        this.act=act;
    }

    @NonNull
    @Override
    public Type1ViewHolder createViewHolder(ViewGroup parent) {
        return new Type1ViewHolder(parent, R.layout.view_item_zhaoren2);
    }

    @Override
    public void bindViewHolder(Type1ViewHolder holder, gongjiBean.ListBean entity) {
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
            ButterKnife.bind(this, itemView);
        }

        /**
         * Listeners are replaced on every call, so a recycled holder always acts on the entity it
         * was most recently bound to.
         */
        public void bindData(final gongjiBean.ListBean entity) {
            ddgl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(content,gongjilbActivity.class);
                    // The "" + concatenation turns every extra into a String; a null name, for
                    // example, is sent as the text "null".
                    intent.putExtra("id",""+entity.getRentId());
                    intent.putExtra("name",""+entity.getName());
                    // Combines the price with its unit: a price of 100 with price_type "2" gives
                    // "100/" followed by the unit text that getdanwei returns for "2".
                    intent.putExtra("jg",""+entity.getPrice()+"/"+getdanwei(entity.getPrice_type()));
                    content.startActivity(intent);
                }
            });
            // Picking a row sends it back to the caller instead of opening a screen: act gets
            // result code 209 with memberId and entity extras, then finishes.
            zong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(content, YaoQingHeZuo_TanChuangActivity.class);
                    intent.putExtra("memberId",""+cs);
                    intent.putExtra("entity",entity);
                    LogUtils.i("xxxxx","0="+entity.getPrice());
                    act.setResult(209,intent);
                    act.finish();

                }
            });
            bt.setText(entity.getName());
            // deal_type 1 selects the first label; every other value, including 0, selects the
            // second.
            jylx.setText(entity.getDeal_type()==1?"担保交易":"传统交易");
            tj1.setText(entity.getStyle_name());
            // getdanwei is called on price_type here and twice more during binding, so a null
            // price_type throws a NullPointerException.
            tj2.setText("按"+getdanwei(entity.getPrice_type()));
            tj3.setText("男女不限");
            jg.setText(""+entity.getPrice());
            dw.setText("/"+getdanwei(entity.getPrice_type()));
            // Week slots are set up before the status buttons, and setxq resets all seven slots,
            // so values from the previous row do not carry over.
            setxq(entity);
            // Passes the number of orders to CommonUtil.setjb; getOrders() must not be null, or
            // this line throws.
            CommonUtil.setjb(content, toux1, entity.getOrders().size());

            dianji(entity);
            // All four buttons are hidden and ddzt is shown before the switch, so each case only
            // has to turn on the buttons it needs.
            ddzt.setVisibility(View.VISIBLE);
            ann4.setVisibility(View.GONE);
            ann3.setVisibility(View.GONE);
            ann2.setVisibility(View.GONE);
            ann1.setVisibility(View.GONE);
            // Example: status 3 makes ann1 and ann3 visible; their listeners post operation types
            // "1" and "3" for this rentId.
            switch (entity.getStatus()) {
                case 0:
                    ddzt.setText("上架审核中");
                    ann3.setVisibility(View.VISIBLE);
                    ann4.setVisibility(View.VISIBLE);
                    break;
                // Only one action button is shown in this state: ann2, which posts type "2".
                case 2:
                    ddzt.setText("已上架");
                    ann2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    ddzt.setText("已下架");
                    ann1.setVisibility(View.VISIBLE);
                    ann3.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    ddzt.setText("已驳回");
                    ann3.setVisibility(View.VISIBLE);
                    ann4.setVisibility(View.VISIBLE);
                    break;
                // Status 1 and any other value that is not listed hide the status label, and all
                // four buttons stay hidden.
                default:
                    ddzt.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Maps a price_type code from "1" to "6" to its unit text; any other code gives an empty
         * string, so the price shows a bare "/".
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
         * Week entries fill sj1 to sj7 in order; slots past the list's size are left INVISIBLE so
         * they keep their space, and entries beyond the seventh are not shown.
         */
        void setxq(gongjiBean.ListBean entity) {
            sj1.setVisibility(View.INVISIBLE);
            sj2.setVisibility(View.INVISIBLE);
            sj3.setVisibility(View.INVISIBLE);
            sj4.setVisibility(View.INVISIBLE);
            sj5.setVisibility(View.INVISIBLE);
            sj6.setVisibility(View.INVISIBLE);
            sj7.setVisibility(View.INVISIBLE);
            // For example, a week list of 3 entries makes sj1 to sj3 visible with get(0) to
            // get(2), while sj4 to sj7 stay invisible.
            if (entity.getWeek().size() > 0) {
                sj1.setVisibility(View.VISIBLE);
                sj1.setText("" + entity.getWeek().get(0));
            }
            if (entity.getWeek().size() > 1) {
                sj2.setVisibility(View.VISIBLE);
                sj2.setText(""+entity.getWeek().get(1));
            }
            if (entity.getWeek().size() > 2) {
                sj3.setVisibility(View.VISIBLE);
                sj3.setText(""+entity.getWeek().get(2));
            }
            if (entity.getWeek().size() > 3) {
                sj4.setVisibility(View.VISIBLE);
                sj4.setText(""+entity.getWeek().get(3));
            }
            if (entity.getWeek().size() > 4) {
                sj5.setVisibility(View.VISIBLE);
                sj5.setText(""+entity.getWeek().get(4));
            }
            if (entity.getWeek().size() > 5) {
                sj6.setVisibility(View.VISIBLE);
                sj6.setText(""+entity.getWeek().get(5));
            }
            if (entity.getWeek().size() > 6) {
                sj7.setVisibility(View.VISIBLE);

                sj7.setText(""+entity.getWeek().get(6));
            }

        }

        /**
         * Wires the listeners for all four buttons whatever the status; the switch in bindData
         * then decides which of them are visible and can be tapped.
         */
        void dianji(gongjiBean.ListBean entity) {
            ann4.setVisibility(View.GONE);
            ann3.setVisibility(View.GONE);
            ann2.setVisibility(View.GONE);
            ann1.setVisibility(View.GONE);
            // ann1, ann2 and ann3 send operation codes "1", "2" and "3" for this rentId, each
            // through post.
            ann3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    post("3", entity.getRentId());

                }
            });
            ann2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    post("2", entity.getRentId());

                }
            });
            ann1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    post("1", entity.getRentId());
                }
            });
            // ann4 opens FaBuGongJiActivity with the whole entity as the gongji extra, rather than
            // calling the server.
            ann4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(content,FaBuGongJiActivity.class);
                    intent.putExtra("gongji",entity);
                    content.startActivity(intent);

                }
            });
        }

        /**
         * Sends type and rentId as form fields; the response only triggers a toast, and nothing in
         * this row is changed afterwards.
         */
        void post(String type, String id) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "" + type);
            map.put("rentId", "" + id);
            NR.posts("api.php/Rent/rentOperate", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network or transport failures show the string resource login_rs_loginno.
                    IsZH.getToast(content, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String response, int id) {
                    // The success toast appears only when NRUtils.getYse accepts the response
                    // body; when it does not, nothing is shown from this method.
                    if (NRUtils.getYse(content, response)) {

                        IsZH.getToast(content, "成功");
                    }

                }
            });

        }
    }
}
