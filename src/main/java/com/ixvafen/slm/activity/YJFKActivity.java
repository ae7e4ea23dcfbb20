/*
 * Collects feedback text and posts it with the stored member id to api.php/User/add_idea. Tapping
 * tj calls posff and the back image finishes. posff sends only when CommonUtil.isEmpty reports the
 * field filled, shows a progress dialog while the request runs, and finishes after NRUtils.getYse
 * accepts the response.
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

public class YJFKActivity extends BaseActivity {
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.gznr)
    EditText gznr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_yyjfk);
        ButterKnife.bind(this);
        chushihua();
    }

    /**
     * Called from onCreate after binding; it has no body.
     */
    void chushihua()
    {
    }

    @OnClick({R.id.frag_login_iv_back, R.id.tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.tj:
                posff();
                break;
        }
    }
    void posff()
    {
        // isEmpty gets the field, the context and the prompt text; a true result skips the whole
        // request.
        if (!CommonUtil.isEmpty(gznr, this, "请输入反馈内容!")) {
            showProcessDialog("", "请稍候", false);
            Map<String, String> map = new HashMap<>();
            map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
            // Trimmed, so leading and trailing blanks are not sent.
            map.put("content", "" + gznr.getText().toString().trim());
            NR.posts("api.php/User/add_idea", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // Both callbacks dismiss the dialog first, so it closes on an error as well as
                    // on a response.
                    dismissProcessDialog();
                    IsZH.getToast(YJFKActivity.this, R.string.login_rs_loginno);
                }
                @Override
                public void onResponse(String s, int i) {
                    dismissProcessDialog();
                    // If getYse rejects the response, the screen stays open with the text kept, so
                    // the user can submit again.
                    if(NRUtils.getYse(YJFKActivity.this,s)){
                        IsZH.getToast(YJFKActivity.this,"投诉成功");
                        finish();
                    }
                }
            });
        }
    }
}
