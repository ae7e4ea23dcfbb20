/*
 * Shows one chat group's details and lets the current user act on it. onCreate reads the group id
 * and calls chushihua, which posts it with the stored user id and parses the reply into groupInfo.
 * chushihua then rebuilds the member grid in cyuan, five cells per row, through addView1 and
 * addView2, and shows buttons according to the owner and member flags. groupInfo is the shared
 * state every action reads, and the click handler ignores everything but back until it is set.
 * Renaming, disbanding, leaving and joining each post one request through NR and, on success,
 * update a label or finish the activity.
 */
package com.ixvafen.slm.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.tongzhi.QunZhuXQBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class QunZhuXiangQingActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.cyuan)
    LinearLayout cyuan;
    @BindView(R.id.qlmc)
    TextView qlmc;
    @BindView(R.id.llqlmc)
    LinearLayout llqlmc;
    @BindView(R.id.nc)
    TextView nc;
    @BindView(R.id.ll_nc)
    LinearLayout llNc;
    @BindView(R.id.fasong)
    TextView fasong;
    @BindView(R.id.jiesan)
    TextView jiesan;
    @BindView(R.id.jiaqun)
    TextView jiaqun;
    /**
     * Group id taken from the "id" intent extra and sent as group_id by chushihua; addView2's
     * parameter of the same name shadows it.
     */
    String id = "";//群id
    /**
     * Parsed reply of the last getGroup request. It is null until the first load succeeds, and set
     * back to null if a later reply parses to null. Its member list is extended with two trailing
     * slot entries before the grid is built.
     */
    private QunZhuXQBean groupInfo;
    /**
     * Row views this activity added to cyuan, kept so a reload removes exactly those rows and
     * leaves the layout's other children in place.
     */
    private List<View> viewss = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any child activity finishing with 200 triggers a
        // full reload of the group and grid.
        if (resultCode == 200) {
            chushihua();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qun_zhu_xiang_qing);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Without a non-empty id no request is made, groupInfo stays null and only the back button
        // responds.
        if (!StringUtils.isEmpty(id)) {
            //获取群住首页
            chushihua();
        }
    }

    @OnClick({R.id.frag_login_iv_back, R.id.llqlmc, R.id.ll_nc, R.id.fasong, R.id.jiesan, R.id.jiaqun})
    public void onViewClicked(View view) {
        // Until the group has loaded, only back works.
        if (groupInfo == null && view.getId() != R.id.frag_login_iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.llqlmc:
                // Only the owner may rename the group; for anyone else the tap does nothing.
                if (groupInfo.getIs_groupowner() == 1) {
                    showMyDialog(1);
                }
                break;
            case R.id.ll_nc:
                // No owner check here: once the group has loaded, any user can open the nickname
                // dialog.
                showMyDialog(2);
                break;
            case R.id.fasong:
                // Opens the RongIM group conversation keyed by the group id as a string, with the
                // group nickname as its title.
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.GROUP, groupInfo.getGroup_id() + "", groupInfo.getGroup_nickname());
                break;
            case R.id.jiesan:
                // The same button disbands the group for its owner and leaves it for anyone else,
                // matching the label chosen in chushihua.
                if (groupInfo.getIs_groupowner() == 1) {
                    jiesan();
                } else {
                    tuichu();
                }
                break;
            case R.id.jiaqun:
                jiaqun();
                break;
        }
    }

    /**
     * Dialog state shared with the send button's listener, which dismisses alertDialog; each
     * showMyDialog call replaces both fields.
     */
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;

    /**
     * Shows a one-field text dialog with the same title and hint in both modes. Mode 1 sends the
     * text as the new group name through setqun, and any other mode sends it as the user's own
     * nickname through setMyname. The dialog closes before the request, and the typed text is sent
     * as it is.
     */
    String showMyDialog(int mode) {
        String[] name = new String[]{""};
        builder = super.showAlertDialog(null, null, true);
        View v = LayoutInflater.from(this).inflate(R.layout.act_address_change_text, null);
        builder.setView(v);
        alertDialog = builder.show();
        EditText mDiscussEr = (EditText) v.findViewById(R.id.write_et_content);
        TextView mTvTile = (TextView) v.findViewById(R.id.writer_tv_title);
        mTvTile.setText(IsZH.Transformation(this, R.string.lt_xgnc));
        mDiscussEr.setHint(IsZH.Transformation(this, R.string.lt_scnc));
        Button mSendBtn = (Button) v.findViewById(R.id.write_btn_send);
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAlertDialog(alertDialog);
                String text = mDiscussEr.getText().toString();
                if (mode == 1) {
                    setqun(text);
                } else {
                    setMyname(text);
                }
            }
        });
        return name[0];
    }

    //修改我的群名称
    void setMyname(String name) {
        // Posts the group id, the stored user's id and the new nickname. nc changes only when
        // NRUtils.getYse accepts the reply; a network error shows a toast instead.
        Map<String, String> map = new HashMap<>();
        User userBean = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("group_id", groupInfo.getGroup_id() + "");
        map.put("member_user_id", userBean.getUser_id() + "");
        map.put("member_user_nickname", name + "");
        NR.post("/app/message/updateGroupMemberName", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(QunZhuXiangQingActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(QunZhuXiangQingActivity.this, s)) {
                    nc.setText(name + "");
                }
            }
        });
    }

    //修改群名称
    void setqun(String name) {
        // Renames the group; qlmc updates only on an accepted reply, so a rejected rename keeps
        // the old name on screen.
        Map<String, String> map = new HashMap<>();
        map.put("group_id", groupInfo.getGroup_id() + "");
        map.put("group_nickname", name + "");
        map.put("group_img", "");
        NR.post("/app/message/refreshGroup", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(QunZhuXiangQingActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(QunZhuXiangQingActivity.this, s)) {
                    qlmc.setText(name + "");
                }
            }
        });
    }

    //获取群住首页
    void chushihua() {
        Map<String, String> map = new HashMap<>();
        User userBean = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", userBean.getUser_id() + "");
        map.put("group_id", id + "");
        NR.post("/app/message/getGroup", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(QunZhuXiangQingActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(QunZhuXiangQingActivity.this, s)) {
                    // Old rows are removed before parsing, so a reload never stacks a second grid,
                    // and a reply that parses to null leaves the grid empty.
                    for (View rowView : viewss) {
                        cyuan.removeView(rowView);
                    }
                    // A null parse still overwrites groupInfo, which sends onViewClicked back to
                    // ignoring every view but back.
                    groupInfo = NRUtils.getData(s, QunZhuXQBean.class);
                    if (groupInfo == null) {
                        return;
                    }
                    // two placeholder entries for the invite / remove buttons
                    if (!groupInfo.getMemberList().isEmpty()) {
                        // Copies of the first member are appended only when the list is non-empty,
                        // and addView1 treats the last two indexes as slots rather than people.
                        // For 7 members the list becomes 9 entries, with slots at indexes 7 and 8.
                        groupInfo.getMemberList().add(groupInfo.getMemberList().get(0));
                        groupInfo.getMemberList().add(groupInfo.getMemberList().get(0));
                    }
                    if (groupInfo != null) {
                        qlmc.setText(groupInfo.getGroup_nickname() + "");
                        nc.setText(groupInfo.getMember_user_nickname() + "");
                        // viewss is emptied after the old rows were removed above, then refilled
                        // with the rows added below.
                        viewss.clear();
                        // Five cells per row. Example: 7 members plus 2 slots = 9 entries, (9 + 4)
                        // / 5 = 2 rows holding indexes 0–4 and 5–8.
                        for (int row = 0; row < (groupInfo.getMemberList().size() + 4) / 5; row++) {
                            View rowView = addView1(row);
                            viewss.add(rowView);
                            cyuan.addView(rowView);
                        }
                    }
                    // The owner flag picks the label for the jiesan button, whose click does the
                    // matching action in onViewClicked.
                    if (groupInfo.getIs_groupowner() == 1) {
                        jiesan.setText(IsZH.Transformation(QunZhuXiangQingActivity.this, R.string.lt_jsqz) + "");
                    } else {
                        jiesan.setText(IsZH.Transformation(QunZhuXiangQingActivity.this, R.string.lt_tcqz) + "");
                    }
                    // Members see the chat and disband or leave buttons; non-members see only the
                    // join button.
                    if (groupInfo.getIs_member() == 1) {
                        jiaqun.setVisibility(View.GONE);
                        jiesan.setVisibility(View.VISIBLE);
                        fasong.setVisibility(View.VISIBLE);
                    } else {
                        jiaqun.setVisibility(View.VISIBLE);
                        jiesan.setVisibility(View.GONE);
                        fasong.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 最外层
     */
    private View addView1(int i) {
        // Builds grid row i from list indexes i*5 up to the smaller of (i+1)*5 and the list size.
        // With 9 entries, row 1 gets siz = 9 and covers indexes 5 to 8. For the owner, index
        // size-2 becomes the invite cell and size-1 the remove cell. For others both slot indexes
        // are skipped, so their last row can hold fewer cells.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.item_qcy_jp, null);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.llid);
        int siz = 0;
        if ((i + 1) * 5 > groupInfo.getMemberList().size()) {
            siz = groupInfo.getMemberList().size();
        } else {
            siz = (i + 1) * 5;
        }
        for (int index = i * 5; index < siz; index++) {
            if (groupInfo.getIs_groupowner() == 1) {
                if (index == groupInfo.getMemberList().size() - 1) {
                    ll.addView(addView2("", "", "-"));
                } else if (index == groupInfo.getMemberList().size() - 2) {
                    ll.addView(addView2("", "", "+"));
                } else {
                    ll.addView(addView2(groupInfo.getMemberList().get(index).getHead_img() + "", groupInfo.getMemberList().get(index).getMember_user_nickname() + "", ""));
                }
            } else {
                if (!(index == groupInfo.getMemberList().size() - 1) && !(index == groupInfo.getMemberList().size() - 2)) {
                    ll.addView(addView2(groupInfo.getMemberList().get(index).getHead_img() + "", groupInfo.getMemberList().get(index).getMember_user_nickname() + "", ""));
                }
            }
        }
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * 人
     */
    private View addView2(String url, String name, String id) {
        // Builds one grid cell. An empty id marks a member cell, which loads the avatar from
        // NR.url plus url and shows the name. "+" and "-" show the invite or remove icon and hide
        // the name. Either one opens QunLiaoAddHaoYouActivity with that flag in "bs", plus the
        // group id, the group name and the whole groupInfo bean under "qzb".
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.item_qcyx_jp, null);
        TextView tv = (TextView) view.findViewById(R.id.uesename);
        CircleImageView cc = (CircleImageView) view.findViewById(R.id.iv);
        tv.setVisibility(View.VISIBLE);
        // Member cells get no click listener; only the two slot cells react to taps.
        if (StringUtils.isEmpty(id)) {
            PicassoUtil.loadPicassoARGB_8888(this, NR.url + url, cc, false);
            tv.setText(name + "");
        }

        // id is never null here, since addView1 passes only "", "+" or "-".
        if (id.equals("+")) {
            cc.setImageResource(R.drawable.yaoqing);
            tv.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(QunZhuXiangQingActivity.this, QunLiaoAddHaoYouActivity.class);
                    intent.putExtra("bs", "+");
                    intent.putExtra("id", groupInfo.getGroup_id() + "");
                    intent.putExtra("name", groupInfo.getGroup_nickname() + "");
                    intent.putExtra("qzb", groupInfo);
                    // Both slot cells use request code 200; onActivityResult reloads only when the
                    // result code is 200.
                    startActivityForResult(intent, 200);
                }
            });
        }
        if (id.equals("-")) {
            cc.setImageResource(R.drawable.shanchu);
            tv.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(QunZhuXiangQingActivity.this, QunLiaoAddHaoYouActivity.class);
                    intent.putExtra("bs", "-");
                    intent.putExtra("id", groupInfo.getGroup_id() + "");
                    intent.putExtra("name", groupInfo.getGroup_nickname() + "");
                    intent.putExtra("qzb", groupInfo);
                    startActivityForResult(intent, 200);
                }
            });
        }
        view.setLayoutParams(lp);
        return view;
    }

    //解散群组
    void jiesan() {
        // Disbands the group, sending the stored user id as create_user_id, and closes the page
        // once the reply is accepted.
        Map<String, String> map = new HashMap<>();
        map.put("group_id", groupInfo.getGroup_id() + "");
        User userBean = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("create_user_id", userBean.getUser_id() + "");
        NR.post("/app/message/dismissGroup", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(QunZhuXiangQingActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(QunZhuXiangQingActivity.this, s)) {
                    finish();
                }
            }
        });
    }

    //加群请求
    void jiaqun() {
        // Sends a join request for the stored user and closes the page on an accepted reply
        // instead of reloading it.
        Map<String, String> map = new HashMap<>();
        map.put("group_id", groupInfo.getGroup_id() + "");
        User userBean = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", userBean.getUser_id() + "");
        NR.post("/app/message/addGroupRequest", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(QunZhuXiangQingActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(QunZhuXiangQingActivity.this, s)) {
                    finish();
                }
            }
        });
    }

    //退出群组
    void tuichu() {
        // Leaves the group as member_user_id and closes the page on an accepted reply; errors only
        // show a toast.
        Map<String, String> map = new HashMap<>();
        map.put("group_id", groupInfo.getGroup_id() + "");
        User userBean = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("member_user_id", userBean.getUser_id() + "");
        NR.post("/app/message/quitGroupMember", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(QunZhuXiangQingActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(QunZhuXiangQingActivity.this, s)) {
                    finish();
                }
            }
        });
    }
}
