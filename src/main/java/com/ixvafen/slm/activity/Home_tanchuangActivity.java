/*
 * Collects an expected fee and two chosen categories, then submits them as a profile change.
 * Tapping either category field starts FuWuFanWeiActivity for a result and passes "bs" as "1" or
 * "2". onActivityResult reads "bs" back to decide which field gets the returned name and which id
 * string gets the returned id. The submit tap runs baocun, which checks all three fields and then
 * posts the member id, type "7", both stored category ids and the price. The id strings are the
 * state shared between onActivityResult and baocun. They start empty and hold whatever was last
 * returned.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.Usere;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.ActionSheetDialog;

public class Home_tanchuangActivity extends BaseActivity {

    /**
     * The two category fields are EditTexts, but they are also click targets that open the picker.
     */
    @BindView(R.id.fenlei1)
    EditText fenlei1;
    @BindView(R.id.fenlei2)
    EditText fenlei2;
    @BindView(R.id.baochou)
    EditText baochou;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;

    /**
     * Last values returned by the picker. Only fenlei1ID and fenlei2ID are sent by baocun.
     */
    String leimu = "";
    String leimuid = "";
    String erjiID = "";
    String fenlei1ID = "";
    String fenlei2ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tanchuang);
        // Binding must come after setContentView, because the views it looks up only exist once
        // the layout is inflated.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.fenlei1, R.id.fenlei2,  R.id.act_login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fenlei1:
                // Both category taps use request code 200. The "bs" extra, read back from the
                // result data, is what tells the two apart.
                Intent intent= new Intent(this,FuWuFanWeiActivity.class);
                intent.putExtra("bs","1");
                startActivityForResult(intent,200);
                break;
            case R.id.fenlei2:
                Intent intent2= new Intent(this,FuWuFanWeiActivity.class);
                intent2.putExtra("bs","2");
                startActivityForResult(intent2,200);
                break;
            case R.id.act_login_tv_login:
                baocun();
                break;
        }
    }

    void  baocun(){
        // Each check stops the save when CommonUtil.isEmpty returns true and passes it the prompt
        // for that field. The order here (fee, then category 1, then category 2) decides which
        // prompt the user sees first.
        if (CommonUtil.isEmpty(baochou, this, "请输入期望报酬")){
            return;
        }
        if (CommonUtil.isEmpty(fenlei1, this,"请选择擅长分类1")){
            return;
        }
        if (CommonUtil.isEmpty(fenlei2, this,"请选择擅长分类2")){
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Prefixing with "" turns the stored id into a string whatever its type.
        map.put("memberId", ""+SharedPreferencesUtil.getInstance().getID());
        map.put("type", "7");
        // The request carries the ids saved from the picker, not the names shown in the fields.
        map.put("shanchang1", ""+fenlei1ID);
        map.put("shanchang2", ""+fenlei2ID);
        map.put("price", ""+baochou.getText().toString());
        NR.posts("api.php/User/memberChange", map,
                new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a failed request the activity shows the login_rs_loginno string and
                        // stays open.
                        IsZH.getToast(Home_tanchuangActivity.this, R.string.login_rs_loginno);
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // The activity closes only when the response is accepted; otherwise it
                        // stays open. The stored login takes the new price, which HomeFragment checks.
                        if (NRUtils.getYse(Home_tanchuangActivity.this, s)) {
                            // The price is read from the field again at response time and merged
                            // into the stored user, which is then saved back.
                            Usere user = SharedPreferencesUtil.getInstance().getUserBeans();
                            user.setPrice(baochou.getText().toString());
                            SharedPreferencesUtil.getInstance().setUserBean(user);
                            IsZH.getToast(Home_tanchuangActivity.this, "成功");
                            finish();
                        }
                    }
                }
        );

    }
    /**
     * Shows a cancelable action sheet with one item per string, and tapping outside closes it.
     * Appending "" makes a null entry appear as "null".
     */
    public void tanchuang(String[] shuju) {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (int i = 0; i < shuju.length; i++) {
            dialog.addSheetItem(shuju[i] + "", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                }
            });
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 is handled, and the request code is not checked. For example, a
        // result with bs "2", name "A" and id "5" sets fenlei2 to "A" and fenlei2ID to "5". Any bs
        // other than "1" fills the second field.
        if (resultCode == 200) {
            String bs = data.getStringExtra("bs");
            leimuid = data.getStringExtra("id");
            leimu = data.getStringExtra("name");
            erjiID = data.getStringExtra("erjiID");
            if (bs.equals("1")) {
                // Appending "" shows "null" if the result has no name extra.
                fenlei1.setText(leimu+"");
               fenlei1ID=leimuid;
            } else {
                fenlei2.setText(leimu+"");
                fenlei2ID=leimuid;
            }
        }
    }
}
