/*
 * Edits or adds a delivery address, and in edit mode can also delete it. An optional serialized
 * ShouHuoDiSBean under the "id" extra switches the screen into edit mode: the form is pre-filled,
 * the button text changes and the delete row appears. Saving checks four fields in order, then
 * posts to the same addAddress path, with addressId included only when editing. Saving and
 * deleting both finish with result 200 when NRUtils.getYse accepts the response.
 */
package com.ixvafen.slm.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.ShouHuoDiSBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.AlertDialog;

public class AddShouHuoActivity extends BaseActivity {

    Context mContext;
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.act_login_tv_login)
    TextView baocun;
    @BindView(R.id.llsc)
    LinearLayout llsc;
    @BindView(R.id.llbj)
    LinearLayout llbj;
    @BindView(R.id.toubu)
    TextView toubu;

    @BindView(R.id.ybhm)
    EditText ybhm;
    @BindView(R.id.shr)
    EditText shr;
    @BindView(R.id.lxdh)
    EditText lxdh;
    @BindView(R.id.xxdz)
    EditText xxdz;
    @BindView(R.id.gj)
    EditText gj;


    /**
     * The address being edited, or null in add mode. It is read again in xiugaidizhi for its
     * address id.
     */
    ShouHuoDiSBean person;
    /**
     * A non-empty id means edit mode. It stays "" when no bean was passed.
     */
    String id = "";
    String name = "";
    String iphone = "";
    String dizhi = "";
    String guojia = "";
    String youbian = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shou_huo);
        ButterKnife.bind(this);
        // The extra's key is "id", but it holds the whole address bean rather than an id string.
        person = (ShouHuoDiSBean) getIntent().getSerializableExtra("id");
        if (person != null) {
            id = person.getAddressId();
        }

        mContext = this;
        chushihua();
    }

    void chushihua() {
        // In edit mode the form is filled from the bean. Each value is prefixed with "", so a null
        // field shows up as the text "null".
        if (!StringUtils.isEmpty(id)) {
            baocun.setText(IsZH.Transformation(mContext, R.string.gr_bc));
            llsc.setVisibility(View.VISIBLE);
            shr.setText("" + person.getTrueName());
            lxdh.setText("" + person.getTel());
            xxdz.setText("" + person.getAddress());
            gj.setText("" + person.getArea());
        } else {
            baocun.setText(IsZH.Transformation(mContext, R.string.sh_tj));
            // INVISIBLE keeps the delete row's space in the layout. An invisible view also
            // receives no clicks, so shanchu can only run in edit mode.
            llsc.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.frag_login_iv_back, R.id.act_login_tv_login, R.id.llsc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.llsc:
               shanchu();
                break;
            case R.id.act_login_tv_login:
                baocun1();
                break;
        }

    }

    /**
     * Checks the fields in order (name, phone, address, region). The first empty one shows its
     * toast and stops, so at most one message appears per press.
     */
    void baocun1() {
        name = shr.getText().toString().trim();
        iphone = lxdh.getText().toString().trim();
        dizhi = xxdz.getText().toString().trim();
        guojia = gj.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            IsZH.getToast(mContext, R.string.sh_qsrxm);
        } else if (StringUtils.isEmpty(iphone)) {
            IsZH.getToast(mContext, R.string.sh_qsrdz);
        } else if (StringUtils.isEmpty(dizhi)) {
            IsZH.getToast(mContext, R.string.sh_qxxdz);
        } else if (StringUtils.isEmpty(guojia)) {
            IsZH.getToast(mContext, R.string.sh_qsrdh);
        } else {

            // Only non-empty input reaches here. The mode chosen in onCreate decides between
            // update and add.
            if (!StringUtils.isEmpty(id)) {
                xiugaidizhi();
            } else {
                add();
            }
        }

    }

    /**
     * Posts a new address for the member id in SharedPreferencesUtil. On success it shows a toast,
     * returns 200 and finishes.
     */
    void add() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("trueName", "" + name);
        map.put("tel", "" + iphone);
        map.put("area", "" + guojia);
        map.put("address", "" + dizhi);
        NR.posts("api.php/User/addAddress", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(mContext, R.string.login_rs_loginno);

            }

            @Override
            public void onResponse(String response, int i) {
                if (NRUtils.getYse(mContext, response)) {
                    IsZH.getToast(mContext, "添加成功");
                    setResult(200);
                    finish();
                } else {
                    // On a rejected response, code "404" gets an extra name-taken toast. Other
                    // failure codes get nothing more from this method.
                    if (NRUtils.getCode(response).equals("404")) {
                        IsZH.getToast(mContext, "名称已被占用");
                    }
                }

            }
        });
    }

    void xiugaidizhi() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        // The only difference from add(): the same path is posted, with the edited bean's
        // addressId added.
        map.put("addressId", "" + person.getAddressId());
        map.put("trueName", "" + name);
        map.put("tel", "" + iphone);
        map.put("area", "" + guojia);
        map.put("address", "" + dizhi);
        NR.posts("api.php/User/addAddress", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(mContext, R.string.login_rs_loginno);

            }

            @Override
            public void onResponse(String response, int i) {
                if (NRUtils.getYse(mContext, response)) {
                    IsZH.getToast(mContext, "修改成功");
                    setResult(200);
                    finish();
                } else {
                    if (NRUtils.getCode(response).equals("404")) {
                        IsZH.getToast(mContext, "名称已被占用");
                    }
                }
            }
        });
    }

    void shanchu() {
    // The delete request is sent only after the user confirms, and cancel sends nothing. Deletion
    // uses the address id from the bean, through the same request as the list's delete.
    new  AlertDialog(mContext).builder().setTitle("删除地址").setMsg("确认删除？").setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
                map.put("type", "1");
                // Uses the id taken from the bean in onCreate, which is non-empty whenever this
                // row could be clicked.
                map.put("addressId", "" + id);
                NR.posts("api.php/User/memberChange", map, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        IsZH.getToast(mContext, R.string.login_rs_loginno);
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (NRUtils.getYse(mContext, response)) {
                            // On success the caller gets result 200 and the screen closes. A
                            // rejected response leaves the screen open.
                            setResult(200);
                            finish();
                        }
                    }
                });
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

}
