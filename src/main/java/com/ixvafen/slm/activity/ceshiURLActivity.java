/*
 * Polls a test server for call-session state and lets the user pick one of two fixed ids, invite
 * the other id, and accept or refuse a pending invitation. Picking an id calls OpenTime, which
 * sends an empty message to mHandler. The handler schedules goToMainActivity after SHOW_TIME_MIN,
 * and that runnable sends myID to Ceshi/index and calls OpenTime again from both callbacks, so the
 * requests form a loop. Poll results fill fangjian and fangjhao, which OK, no and go read later.
 * onPause sets mPaused and clears pending handler work, which stops the loop; onResume restarts it
 * once an id is set.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.gouwuche.shipinBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;

import okhttp3.Call;

public class ceshiURLActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate assigns these views, so the fields cannot be private.
     */
    @BindView(R.id.dengl1)
    TextView dengl1;
    @BindView(R.id.dengl2)
    TextView dengl2;
    @BindView(R.id.kaishipin1)
    TextView kaishipin1;
    @BindView(R.id.kaishipin2)
    TextView kaishipin2;
    @BindView(R.id.tongyi)
    TextView tongyi;
    @BindView(R.id.jujue)
    TextView jujue;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Delay in milliseconds between one poll finishing and the next request being sent.
     */
    private static final int SHOW_TIME_MIN = 2000;
    /**
     * An empty myID means no login button has been pressed yet. youID is set just before kaihsipin
     * sends an invitation.
     */
    String myID = "";
    String youID = "";
    // The test server follows the server setting (slm.server), as NR's bases do.
    String URL = System.getProperty("slm.server", "http://192.168.9.37");
    /**
     * While mPaused is true, OpenTime returns at once, and that is what breaks the polling chain.
     */
    private boolean mPaused;
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity. Each
     * message only schedules the runnable, and removeCallbacksAndMessages(null) cancels both the
     * messages and the delayed runnable.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // 延迟后再次查询会话状态
            mHandler.postDelayed(goToMainActivity, SHOW_TIME_MIN);
        }
    };
    /**
     * Both callbacks end in OpenTime, so a failed request is simply retried SHOW_TIME_MIN later.
     */
    Runnable goToMainActivity = new Runnable() {
        public void run() {
            NR.post3(URL + "/FB/api.php/Ceshi/index", "" + myID, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    OpenTime();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Only the first entry of each list is read. A will entry stores the room
                    // values without joining. An agree entry overwrites the same fields and opens
                    // the room through go, so when both lists have entries, the agree values win.
                    shipinBean shipin = NRUtils.getData(response, shipinBean.class);
//等人
                    if (shipin.getWill().size() > 0) {
                        IsZH.getToast(ceshiURLActivity.this, shipin.getWill().get(0).getName() + "邀请通话,房间号:" + shipin.getWill().get(0).getRoomId());
                        fangjian = "" + shipin.getWill().get(0).getRoomId();
                        fangjhao = "" + shipin.getWill().get(0).getNums();
                    }
//同意
                    if (shipin.getAgree().size() > 0) {
                        IsZH.getToast(ceshiURLActivity.this, shipin.getAgree().get(0).getName() + "同意会话");
                        fangjian = "" + shipin.getAgree().get(0).getRoomId();
                        fangjhao = "" + shipin.getAgree().get(0).getNums();
                        go();
                    }
//不同意
                    if (shipin.getRefure().size() > 0) {
                        IsZH.getToast(ceshiURLActivity.this, "被拒绝了");
                    }
                    // Schedules the next poll. A response that arrives after onPause stops here,
                    // because mPaused is set.
                    OpenTime();
                }
            });
        }
    };
    /**
     * fangjian is the room id sent to agree and noagree, and fangjhao is the number put into the
     * room URL. Both stay empty until a poll reports an invitation, and nothing here clears them
     * afterwards.
     */
    String fangjian = "";
    String fangjhao = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceshiurl);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPaused = false;
        // Polling resumes only after a login button has set myID.
        if (!"".equals(myID)) {
            OpenTime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPaused = true;
        // Drops the pending message and the delayed runnable. A request already in flight still
        // completes, but its OpenTime call returns early.
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Clears all handler work before sending, so repeated calls from clicks and callbacks leave at
     * most one pending cycle.
     */
    public void OpenTime() {
        if (mPaused) {
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessage(new Message());
    }

    /**
     * Sends myID and youID to Ceshi/apply, and the result only shows a toast. The invitation
     * reaches the other id through the will list of its own poll.
     */
    private void kaihsipin() {
        NR.post4(URL + "/FB/api.php/Ceshi/apply", myID, youID, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(ceshiURLActivity.this, "邀请发送失败!");
            }

            @Override
            public void onResponse(String response, int id) {
                IsZH.getToast(ceshiURLActivity.this, "邀请发送成功!");
            }
        });
    }

    @OnClick({R.id.dengl1, R.id.dengl2, R.id.kaishipin1, R.id.kaishipin2, R.id.tongyi, R.id.jujue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dengl1:
                // Each login press sets a fixed id and restarts polling.
                myID = "1";
                OpenTime();
                IsZH.getToast(ceshiURLActivity.this, "登陆成功!请勿重复点击");
                break;
            case R.id.dengl2:
                myID = "2";
                OpenTime();
                IsZH.getToast(ceshiURLActivity.this, "登陆成功!请勿重复点击");
                break;
            case R.id.kaishipin1:

                // The pressed button's id is refused when it matches the current id, since a user
                // cannot invite themselves.
                if (myID == "1") {
                    IsZH.getToast(ceshiURLActivity.this, "不能和自己开视频");
                } else {
                    youID = "1";
                    kaihsipin();
                }
                break;
            case R.id.kaishipin2:

                if (myID == "2") {
                    IsZH.getToast(ceshiURLActivity.this, "不能和自己开视频");
                } else {
                    youID = "2";
                    kaihsipin();
                }
                break;
            case R.id.tongyi:
                OK();
                break;
            case R.id.jujue:
                no();
                break;
        }
    }

    /**
     * Builds the room address from URL, port 3000 and fangjhao as the fragment; for example,
     * fangjhao "5" gives URL + ":3000/#5". The intent names an explicit package and class, so it
     * resolves only to that component.
     */
    private void go() {
        if (fangjhao != "") {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(URL + ":3000/#" + fangjhao));
            intent.setClassName("com.android.chrome", "com.android.chrome.Main");
            startActivity(intent);
        } else {
            IsZH.getToast(ceshiURLActivity.this, "没有会话邀请");
        }
    }

    /**
     * Needs a room id from an earlier poll and sends it to Ceshi/noagree. Success and failure each
     * only show a toast.
     */
    private void no() {
        if (fangjian == "") {
            IsZH.getToast(ceshiURLActivity.this, "没有会话邀请");
        } else {
            NR.post5(URL + "/FB/api.php/Ceshi/noagree", fangjian, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    IsZH.getToast(ceshiURLActivity.this, "拒绝发送失败!");
                }

                @Override
                public void onResponse(String response, int id) {
                    IsZH.getToast(ceshiURLActivity.this, "拒绝发送成功!");
                }
            });
        }
    }

    /**
     * Sends the stored room id to Ceshi/agree, and only a successful reply opens the room through
     * go.
     */
    private void OK() {
        if (fangjian == "") {
            IsZH.getToast(ceshiURLActivity.this, "没有会话邀请");
        } else {
            NR.post5(URL + "/FB/api.php/Ceshi/agree", fangjian, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    IsZH.getToast(ceshiURLActivity.this, "同意发送失败!");
                }

                @Override
                public void onResponse(String response, int id) {
                    IsZH.getToast(ceshiURLActivity.this, "同意发送成功!");
                    go();

                }
            });
        }

    }
}
