/*
 * Loads one order's details by the "id" extra and fills the detail screen with them. The "bs"
 * extra decides whether the need user or the rent user is shown. chushiahua starts the request and
 * shows a progress dialog, and the response callback stores the parsed bean in mye and calls
 * chushihuashuj to fill the views. The call and chat buttons act on the same party as the header
 * and do nothing until mye is set.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.DingDanxqsadBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DingDanxqActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.ddzt)
    TextView ddzt;
    @BindView(R.id.frag_personal_iv_head)
    CircleImageView fragPersonalIvHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.dingdan)
    TextView dingdan;
    @BindView(R.id.lxgz)
    TextView lxgz;
    @BindView(R.id.fwdd)
    TextView fwdd;
    @BindView(R.id.fwfs)
    TextView fwfs;
    @BindView(R.id.yysj)
    TextView yysj;
    @BindView(R.id.bcdj)
    TextView bcdj;
    @BindView(R.id.cjsj)
    TextView cjsj;
    @BindView(R.id.ddbh)
    TextView ddbh;
     /**
      * Details from the last accepted response; null until then, and the click handlers check for
      * that.
      */
     DingDanxqsadBean mye;
    @BindView(R.id.wz)
    TextView wz;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.zhanwei)
    TextView zhanwei;
    @BindView(R.id.zhanwei2)
    TextView zhanwei2;
    @BindView(R.id.skzt)
    TextView skzt;
    @BindView(R.id.zt)
    TextView zt;
    int bs = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddxq);
        ButterKnife.bind(this);
        chushiahua();
        bs2 = getIntent().getIntExtra("bs", 0);
    }

    /**
     * 0 selects the need user for the header, call and chat; any other value selects the rent
     * user.
     */
    int bs2 = 0;

    @OnClick({R.id.frag_login_iv_back, R.id.dingdan, R.id.lxgz, R.id.fwdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.dingdan://拨打电话
                // Clicks that arrive before the details have loaded are ignored.
                if (mye == null) {
                    break;
                }
                if (bs2 == 0) {
                    CommonUtil.callPhone(this, mye.getNeeduser().getTel());
                } else {
                    CommonUtil.callPhone(this, mye.getRentuser().getTel());
                }
                break;
            case R.id.lxgz:
                if (mye == null) {
                    break;
                }
                if (bs2 == 0) {
                    RongIM.getInstance().startPrivateChat(this,
                            "" + mye.getNeeduser().getMemberId(),
                            "" + mye.getNeeduser().getNickName());
                } else {
                    // When the rent user's member id is empty, a fixed id is used as the chat
                    // target instead.
                    RongIM.getInstance().startPrivateChat(this,
                            StringUtils.isEmpty(mye.getRentuser().getMemberId()) ? "666666" : "" + mye.getRentuser().getMemberId(),
                            "" + mye.getRentuser().getNickName());
                }

                break;
            case R.id.fwdd:

                break;
        }
    }


    void chushiahua() {
        // Non-cancelable progress dialog; both callbacks close it before doing anything else.
        showProcessDialog("", "请稍候", false);
        final Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", "" + getIntent().getStringExtra("id"));
        NR.posts("api.php/Need/needorderInfo", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissProcessDialog();
                IsZH.getToast(DingDanxqActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                dismissProcessDialog();
                if (NRUtils.getYse(DingDanxqActivity.this, s)) {
                    // The details are read here only after getYse accepts the
                    // response.
                    mye = NRUtils.getData(s, DingDanxqsadBean.class);
                    chushihuashuj();
                }
            }
        });
    }

    /**
     * Copies mye into the views and dereferences it and the chosen user directly, so it must run
     * only after mye is set.
     */
    void chushihuashuj() {
        ddzt.setText("" + ddzt(mye.getOrder_status()));
        if (bs2 == 0) {
            PicassoUtil.loadPicassoARGB_8888(this, NR.urll + mye.getNeeduser().getImage_head(), fragPersonalIvHead, new boolean[]{false});
            name.setText("" + mye.getNeeduser().getNickName());
            time.setText("好评率:" + mye.getNeeduser().getGoods() + "    接单量:" + mye.getNeeduser().getJie_count());
        } else {
            PicassoUtil.loadPicassoARGB_8888(this, NR.urll + mye.getRentuser().getImage_head(), fragPersonalIvHead, new boolean[]{false});
            name.setText("" + mye.getRentuser().getNickName());
            time.setText("好评率:" + mye.getRentuser().getGoods() + "    接单量:" + mye.getRentuser().getJie_count());
        }

        // The trade mode number is turned into its label by getzt.
        fwfs.setText("" + getzt(mye.getTrade_mode()));
        // Shows the booking period as start~stop.
        yysj.setText(mye.getStart_date() + "~" + mye.getStop_date());
        fwdd.setText("" + mye.getAddress());
        bcdj.setText("" + mye.getAmount());
        cjsj.setText("" + mye.getCreate_time());
        ddbh.setText("" + mye.getOrderId());
    }


    /**
     * Maps a status code string to its label. Codes other than "1", "2", "4" and "5" give an empty
     * label, and a null id would throw because equals is called on it.
     */
    String ddzt(String id) {
        String fhz = "";
        if (id.equals("1")) {
            fhz = "待同意";
        } else if (id.equals("2")) {
            fhz = "进行中";
        } else if (id.equals("4")) {
            fhz = "已结束";
        } else if (id.equals("5")) {
            fhz = "已终止";
        }

        return fhz;
    }

    /**
     * Maps trade modes 1 to 5 to their labels; any other value gives an empty string.
     */
    String getzt(int bs) {
        String zt = "";
        switch (bs) {
            case 1://人上门
                zt = "人上门";
                break;
            case 2://人携带物上门
                zt = "人携物上门";
                break;
            case 3://需求方上门取物
                zt = "需求方上门取物";
                break;
            case 4://面谈
                zt = "当面沟通";
                break;
            case 5://网上交易
                zt = "线上交易";
                break;

        }
        return zt;

    }


    /**
     * Maps unit codes "1" to "6" to a unit label. Any other code gives an empty string, and null
     * would throw on equals.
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
