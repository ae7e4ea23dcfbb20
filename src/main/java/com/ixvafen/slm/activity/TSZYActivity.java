/*
 * Screen where the user writes complaint text and submits it against either a person or a
 * resource, chosen by the "type" intent extra. onCreate binds the views and calls chushihua, which
 * stores the type in tpid and sets the heading. The submit button reads tpid again to choose
 * between posgr and posff. Both submit paths stop on an empty text box, show a wait dialog, post a
 * map built from the stored member ID, the trimmed text and intent extras, and close the screen
 * once the response is judged successful.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TSZYActivity extends BaseActivity {
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.gznr)
    EditText gznr;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.zj)
    TextView zj;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tszy);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout it inflates; chushihua then relies on zj being bound.
        ButterKnife.bind(this);

        chushihua();


    }

    /**
     * Holds the "type" extra: "3" means a complaint about a person, and any other value means a
     * resource complaint. It is set once in chushihua and read on each submit click.
     */
    String tpid = "";

    void chushihua() {
        tpid = getIntent().getStringExtra("type");
        if (tpid.equals("3")) {
            zj.setText("投诉个人");
        } else {
            zj.setText("投诉资源");
        }
    }


    @OnClick({R.id.frag_login_iv_back, R.id.tj})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.tj:
                // Uses the same test as chushihua, so the heading shown and the request sent
                // always agree.
                if (tpid.equals("3")) {
                    posgr();
                } else {
                    posff();
                }
                break;
        }
    }

    void posff() {
        // A true result from CommonUtil.isEmpty, which is handed the prompt asking for content,
        // ends the submit before any dialog or request.
        if (CommonUtil.isEmpty(gznr, this, "请输入反馈内容!")) {
            return;
        }
        showProcessDialog("", "请稍候", false);
        Map<String, String> map = new HashMap<>();
        // Each value is prefixed with "", so a missing extra is sent as the text "null" rather
        // than put into the map as a null value.
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("connect", "" + gznr.getText().toString().trim());
        // type, needId and rentId are copied straight from the launching intent, so the caller
        // must supply the ids that identify the resource.
        map.put("type", "" + getIntent().getStringExtra("type"));
        map.put("needId", "" + getIntent().getStringExtra("needId"));
        map.put("rentId", "" + getIntent().getStringExtra("rentId"));
        NR.posts("api.php/Report/reportpro", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProcessDialog();
                IsZH.getToast(TSZYActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                // The dialog is closed before the result check, so it disappears on both success
                // and server-reported failure; only a true NRUtils.getYse result shows the success
                // toast and finishes.
                dismissProcessDialog();
                if (NRUtils.getYse(TSZYActivity.this, response)) {
                    IsZH.getToast(TSZYActivity.this, "举报成功");
                    finish();
                }
            }
        });
    }

    void posgr() {
        if (CommonUtil.isEmpty(gznr, this, "请输入反馈内容!")) {
            return;
        }
        showProcessDialog("", "请稍候", false);
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("connect", "" + gznr.getText().toString().trim());
        // A person complaint sends sonId instead of the resource ids and goes to the reportman
        // path.
        map.put("sonId", "" + getIntent().getStringExtra("sonId"));
        NR.posts("api.php/Report/reportman", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProcessDialog();
                IsZH.getToast(TSZYActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                dismissProcessDialog();
                if (NRUtils.getYse(TSZYActivity.this, response)) {
                    IsZH.getToast(TSZYActivity.this, "举报成功");
                    finish();
                }
            }
        });
    }


}
