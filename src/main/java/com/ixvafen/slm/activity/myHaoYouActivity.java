/*
 * Shows another user's profile and lets the current user add them, open a private chat with them,
 * change their remark, blacklist them or delete them. onCreate reads the "id" and "bs" extras,
 * labels the main button from bs, then chushihua loads the friend details and fills the views. hyb
 * holds those details once a detail response has been accepted, and the chat button depends on it.
 * Each action method posts the stored user's id together with idd, shows a toast on error, and
 * shows a toast and finishes the activity once NRUtils.getYse accepts the response.
 */
package com.ixvafen.slm.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.tongzhi.HaoYouxBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.ActionSheetDialog;

public class myHaoYouActivity extends BaseActivity {

    @BindView(R.id.wdtgid)
    TextView wdtgid;
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    ImageView fragLoginTvHelp;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;
    @BindView(R.id.touxiang)
    CircleImageView touxiang;
    @BindView(R.id.toubu)
    TextView toubu;
    /**
     * The other user's id from the "id" extra; it is sent as friends_id or black_user_id in every
     * request.
     */
    String idd = "";
    /**
     * Mode from the "bs" extra, 0 when absent; only the value 2 changes behaviour: the button
     * chats instead of adding, and stays visible for friends.
     */
    int bs = 0;
    /**
     * Set only when the detail response passes NRUtils.getYse; it stays null until then, so the
     * chat branch does nothing before the details arrive.
     */
    HaoYouxBean hyb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_hao_you);
        ButterKnife.bind(this);
        idd = getIntent().getStringExtra("id");
        bs = getIntent().getIntExtra("bs", 0);
        // The label is set before the details load; chushihua later decides only whether the
        // button is visible.
        if (bs == 2) {
            actLoginTvLogin.setText("" + IsZH.Transformation(this,R.string.lt_lt));
        } else {
            actLoginTvLogin.setText("" + IsZH.Transformation(this, R.string.lt_jhyy));
        }
        chushihua();
    }

    /**
     * Posts user_id and friends_id with the path /app/message/getUserFriendsDetail through
     * NR.post, then fills the avatar, remark, nickname and id views from the parsed HaoYouxBean.
     */
    void chushihua() {
        Map<String, String> map = new HashMap<String, String>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        map.put("friends_id", "" + idd);
        NR.post("/app/message/getUserFriendsDetail", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(myHaoYouActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int i) {
                if (NRUtils.getYse(myHaoYouActivity.this, response)) {
                    // The parsed bean is stored in the field, not a local, because the chat branch
                    // of onViewClicked reads it later.
                    hyb = NRUtils.getData(response, HaoYouxBean.class);
                    if (hyb != null) {
                        // The avatar address is NR.url followed by the head_img path from the
                        // response.
                        PicassoUtil.loadPicassoARGB_8888(myHaoYouActivity.this, NR.url + hyb.getHead_img(), touxiang, new boolean[]{false});
                        wdtgid.setText(IsZH.Transformation(myHaoYouActivity.this, R.string.lt_bz) + StringUtils.Isnull(hyb.getFriends_nikename()));
                        name.setText(IsZH.Transformation(myHaoYouActivity.this, R.string.lt_nc) + StringUtils.Isnull(hyb.getUser_nikename()));
                        id.setText("" + hyb.getJubao_id());
                        // Example: with is_friend 1 and bs 1 the button is hidden and the menu
                        // icon shows; with is_friend 1 and bs 2 both show; with is_friend 0 the
                        // button shows and the menu icon is hidden whatever bs is.
                        if (hyb.getIs_friend() == 0) {
                            actLoginTvLogin.setVisibility(View.VISIBLE);
                            fragLoginTvHelp.setVisibility(View.GONE);
                        } else {
                            if (bs == 2) {
                                actLoginTvLogin.setVisibility(View.VISIBLE);
                            } else {
                                actLoginTvLogin.setVisibility(View.GONE);
                            }
                            fragLoginTvHelp.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        });
    }

    /**
     * Posts user_id and friends_id with /app/message/addUserFriends; on an accepted response it
     * shows the success toast and closes the screen.
     */
    void add() {
        Map<String, String> map = new HashMap<String, String>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        map.put("friends_id", "" + idd);
        NR.post("/app/message/addUserFriends", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(myHaoYouActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(myHaoYouActivity.this, response)) {
                    IsZH.getToast(myHaoYouActivity.this, R.string.lt_tjcg);
                    finish();
                }
            }

        });
    }

    /**
     * Kept as fields so that the send button's listener inside showMyDialog can dismiss the dialog
     * it belongs to.
     */
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    /**
     * Back closes the screen, the menu icon opens the action sheet, and the main button either
     * chats or adds depending on bs.
     */
    @OnClick({R.id.frag_login_iv_back, R.id.frag_login_tv_help, R.id.act_login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.frag_login_tv_help:
                // Three sheet items, in order: edit remark through showMyDialog, blacklist through
                // lahei, and delete through shanchu; each item calls its method directly, with no
                // confirmation step.
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(true)
                        .settxt_cancel(IsZH.Transformation(this, R.string.my_qx))
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(IsZH.Transformation(this, R.string.lt_xgbzxm), ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        showMyDialog("");
                                    }
                                })
                        .addSheetItem(IsZH.Transformation(this, R.string.lt_lh), ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        lahei();
                                    }
                                })
                        .addSheetItem(IsZH.Transformation(this, R.string.lt_sc), ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        shanchu();
                                    }
                                }).show();
                break;
            case R.id.act_login_tv_login:
                if (bs == 2) {
                    // Needs both a RongIM instance and loaded details; if either is missing the
                    // tap is ignored.
                    if (RongIM.getInstance() != null && hyb != null) {
                        // The chat title is the remark when it is non-empty; otherwise it falls
                        // back to the user's nickname.
                        if (StringUtils.isEmpty(StringUtils.Isnull(hyb.getFriends_nikename()))) {
                            RongIM.getInstance().startPrivateChat(this, "" + idd, StringUtils.Isnull(hyb.getUser_nikename()));
                        } else {
                            RongIM.getInstance().startPrivateChat(this, "" + idd, StringUtils.Isnull(hyb.getFriends_nikename()));
                        }

                    }
                } else {
                    add();
                }
                break;
        }
    }

    /**
     * Inflates the text-input layout into a dialog from BaseActivity.showAlertDialog, shows it,
     * then sets the title, hint and button text on the inflated views.
     */
    String showMyDialog(final String msg) {
        final String[] name = {""};
        builder = super.showAlertDialog(null, null, true);
        // 初始化 View -- 处理输入框
        View v = LayoutInflater.from(this).inflate(R.layout.act_address_change_text, null);
        // alert设置 View
        builder.setView(v);

        // show returns the dialog instance, which is stored so the button can close it later.
        alertDialog = builder.show();

        // 输入框
        final EditText mDiscussEr = (EditText) v.findViewById(R.id.write_et_content);
        TextView mTvTile = (TextView) v.findViewById(R.id.writer_tv_title);
        mTvTile.setText(IsZH.Transformation(this, R.string.lt_xgnc));
        mDiscussEr.setHint(IsZH.Transformation(this, R.string.lt_scnc));
        Button mSendBtn = (Button) v.findViewById(R.id.write_btn_send);
        mSendBtn.setText("" + IsZH.Transformation(this, R.string.lt_xg));
        // 点击事件
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 消除
                dismissAlertDialog(alertDialog);
                // The dialog is dismissed first; the text is then sent as is, so an empty field
                // posts an empty remark.
                String s = mDiscussEr.getText().toString();
                xgnc(s);
            }
        });

        return name[0];
    }

    /**
     * Posts user_id, friends_id and the new remark as friends_nickname with
     * /app/message/updateFriendsRemark; on an accepted response it shows a toast and finishes, so
     * the screen does not reload the new remark.
     */
    void xgnc(String nc) {
        Map<String, String> map = new HashMap<String, String>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        map.put("friends_id", "" + idd);
        map.put("friends_nickname", "" + nc);
        NR.post("/app/message/updateFriendsRemark", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(myHaoYouActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(myHaoYouActivity.this, response)) {
                    IsZH.getToast(myHaoYouActivity.this, R.string.lt_xgcg);
                    finish();
                }
            }

        });
    }

    /**
     * Posts to /app/message/addUserBlackList; on an accepted response it shows a toast and
     * finishes.
     */
    void lahei() {
        Map<String, String> map = new HashMap<String, String>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        // The blacklist request names the other user black_user_id rather than friends_id.
        map.put("black_user_id", "" + idd);
        NR.post("/app/message/addUserBlackList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(myHaoYouActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(myHaoYouActivity.this, response)) {
                    IsZH.getToast(myHaoYouActivity.this, R.string.lt_lahcg);
                    finish();
                }
            }

        });
    }

    /**
     * Posts user_id and friends_id with /app/message/deleteFriends; on an accepted response it
     * shows a toast and closes the screen.
     */
    void shanchu() {

        Map<String, String> map = new HashMap<String, String>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        map.put("friends_id", "" + idd);
        NR.post("/app/message/deleteFriends", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(myHaoYouActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(myHaoYouActivity.this, response)) {
                    IsZH.getToast(myHaoYouActivity.this, R.string.lt_schcg);
                    finish();
                }
            }

        });

    }
}
