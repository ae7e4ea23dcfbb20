/*
 * Shows the member's profile page. It binds the layout with ButterKnife and waits until a login
 * flag in SharedPreferencesUtil is set, then loads the member record and a support-contact list
 * over HTTP. With that data it fills in the name, phone, avatar, badge counts and certification
 * text. lazyLoad starts either the 3-second poll in dingshi or the load in chushihua, and
 * chushihua chains chushihua2, so contacts are fetched only after a successful profile response.
 * The record sits in mye and is shared through DanLiBean, and click handlers pass it on to other
 * screens. onActivityResult reloads the page, restarts from SplashActivity or forwards a scan
 * result, depending on the codes that come back.
 */
package com.ixvafen.slm.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.GongJiActivity;
import com.ixvafen.slm.activity.GongJiMyActivity;
import com.ixvafen.slm.activity.MyQianBaoActivity;
import com.ixvafen.slm.activity.MyXuQiuActivity;
import com.ixvafen.slm.activity.My_sh_Activity;
import com.ixvafen.slm.activity.My_sh_fc_Activity;
import com.ixvafen.slm.activity.MypjActivity;
import com.ixvafen.slm.activity.MyxxActivity;
import com.ixvafen.slm.activity.MyyjrjlActivity;
import com.ixvafen.slm.activity.SheZhiActivity;
import com.ixvafen.slm.activity.ShenQingActivity;
import com.ixvafen.slm.activity.ShouhuoActivity;
import com.ixvafen.slm.activity.SplashActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.activity.XuQiuActivity;
import com.ixvafen.slm.activity.YJFKActivity;
import com.ixvafen.slm.activity.xtxxActivity;
import com.ixvafen.slm.base.BaseFragment;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.bean.me.MyHomeBean;
import com.ixvafen.slm.bean.zhuye.kefuBean;
import com.ixvafen.slm.contract.IFragPersonalContract;
import com.ixvafen.slm.presenter.FragPersonalPresenterImpl;
import com.ixvafen.slm.presenter.SaoMiaoJG;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;
import com.ixvafen.slm.zxing.activity.CaptureActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.ActionSheetDialog;

/**
 * 个人中心
 */

public class PersonalFragment extends BaseFragment implements IFragPersonalContract.IFragPersonalView {

    @BindView(R.id.wdxq)
    RelativeLayout wdxq;
    @BindView(R.id.wjdxq)
    LinearLayout wjdxq;
    @BindView(R.id.wdgj)
    LinearLayout wdgj;
    @BindView(R.id.wjdgj)
    LinearLayout wjdgj;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    Unbinder unbinder3;
    Unbinder unbinder4;
    Unbinder unbinder5;

    /**
     * Set to true once initLayout has bound the views. chushihua returns early while it is false,
     * so no response handler writes to views that are not bound yet.
     */
    private boolean isPrepared;
    private IFragPersonalContract.IFragPersonalPresenter presenter;

    @BindView(R.id.frag_personal_iv_msg)
    ImageView fragPersonalIvMsg;
    @BindView(R.id.frag_personal_iv_head)
    CircleImageView mFragPersonalIvHead;
    @BindView(R.id.frag_personal_tv_nick_name)
    TextView mFragPersonalTvNickName;
    @BindView(R.id.frag_personal_tv_nick_iphone)
    TextView fragPersonalTvNickIphone;
    @BindView(R.id.frag_personal_tv_setting)
    TextView fragPersonalTvSetting;

    @BindView(R.id.im_wdxq1)
    ImageView imWdxq1;
    @BindView(R.id.im_wjdxq1)
    ImageView imWjdxq1;
    @BindView(R.id.im_wdgj1)
    ImageView imWdgj1;
    @BindView(R.id.im_wjdgj1)
    ImageView imWjdgj1;

    @BindView(R.id.ll_sqrz)
    LinearLayout llSqrz;


    @BindView(R.id.iv_sqrz)
    ImageView ivSqrz;
    @BindView(R.id.tv_sqrz)
    TextView tvSqrz;
    @BindView(R.id.iv_wdqb)
    ImageView ivWdqb;
    @BindView(R.id.ll_wdqb)
    LinearLayout llWdqb;

    @BindView(R.id.im_wdxq)
    ImageView imWdxq;
    @BindView(R.id.im_wjdxq)
    ImageView imWjdxq;
    @BindView(R.id.im_wdgj)
    ImageView imWdgj;
    @BindView(R.id.im_wjdgj)
    ImageView imWjdgj;

    @BindView(R.id.ll_cydzgl)
    LinearLayout llCydzgl;
    @BindView(R.id.ll_yjrjl)
    LinearLayout llYjrjl;
    @BindView(R.id.tv_yjrjl)
    TextView tvYjrjl;
    @BindView(R.id.ll_tscl)
    LinearLayout llTscl;
    @BindView(R.id.iv_tscl)
    ImageView ivTscl;
    @BindView(R.id.ll_zxkf)
    LinearLayout llZxkf;
    @BindView(R.id.iv_zxkf)
    ImageView ivZxkf;
    @BindView(R.id.ll_shdd)
    LinearLayout llShdd;
    @BindView(R.id.iv_shdd)
    ImageView ivShdd;
    @BindView(R.id.iv_xtxx)
    ImageView ivXtxx;
    @BindView(R.id.ll_xtxx)
    LinearLayout llXtxx;
    @BindView(R.id.iv_sz)
    ImageView ivSz;
    @BindView(R.id.ll_sz)
    LinearLayout llSz;

    @BindView(R.id.ll_xyjsm)
    LinearLayout llXyjsm;
    @BindView(R.id.ll_wdpj)
    LinearLayout llWdpj;
    @BindView(R.id.iv_wdpj)
    ImageView ivWdpj;
    /**
     * Latest member record from User/index. It is null until the first successful response, and
     * the ll_sqrz and ll_wdqb clicks do nothing while it is null.
     */
    MyHomeBean mye;
    /**
     * Contact list from User/kefu, filled only by chushihua2. zxkf shows no sheet while it is null
     * or empty.
     */
    List<kefuBean> kefu;
    /**
     * Request code for CaptureActivity. onActivityResult matches on it before reading the
     * "codedContent" extra.
     */
    int REQUEST_CODE_SCAN = 201;
    /**
     * Posts to the looper of the thread that creates the fragment. The Runnable below re-enters
     * dingshi, so each tick schedules the next one until the login flag turns true.
     */
    private final Handler dingshiHandler = new Handler();
    private final Runnable dingshiRunnable = new Runnable() {
        public void run() {
            dingshi();
        }
    };

    /**
     * Chooses between polling and an immediate profile load, based on the stored login flag.
     * initLayout calls it right after binding and setting isPrepared.
     */
    @Override
    protected void lazyLoad() {

        if (isPrepared && !isVisible) {
        }
        if (!SharedPreferencesUtil.getInstance().isdenglu()) {//如果没登陆

            dingshi();
        } else {
            chushihua();
        }
    }

    /**
     * Re-checks the login flag every 3000 ms on the current thread's looper and keeps doing so for
     * as long as the user stays logged out. Each pass drops any pending Runnable before posting it
     * again, so only one poll chain exists at a time.
     */
    private void dingshi() {
        if (!SharedPreferencesUtil.getInstance().isdenglu()) {//如果没登陆，3 秒后再检查
            dingshiHandler.removeCallbacks(dingshiRunnable);
            dingshiHandler.postDelayed(dingshiRunnable, 3000);
        } else {
            // Nothing is reposted on this path, so the poll chain ends here and the profile load
            // takes over.
            chushihua();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the pending poll. Without this, the Runnable would keep firing after the view is
        // gone and would keep this fragment reachable through the anonymous class's outer
        // reference.
        dingshiHandler.removeCallbacks(dingshiRunnable);
        super.onDestroyView();
    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container, boolean b) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        View rootView = inflater.inflate(R.layout.frag_personals, null);
        ButterKnife.bind(this, rootView);
        // Must be set before lazyLoad so that chushihua's guard can pass on this first call.
        isPrepared = true;
        lazyLoad();
        return rootView;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // presenter is assigned only in setPresenter, so the next line needs that call to have
        // happened during this constructor.
        new FragPersonalPresenterImpl(this);

        presenter.initData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 200 reloads the profile, whatever the request code was. Both
        // ShenQingActivity and MyxxActivity are started with request code 200.
        if (resultCode == 200) {
            chushihua();
        }

        // A result code of 202 restarts the app at SplashActivity and finishes the host activity.
        // SheZhiActivity is started with request code 202, but the test here is on the result
        // code.
        if (resultCode == 202) {
            startActivity(new Intent(getContext(), SplashActivity.class));
            getActivity().finish();
        }
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == REQUEST_CODE_SCAN) {
            // A scan result with no Intent is ignored. Otherwise the decoded text, possibly null
            // if the extra is absent, is handed to SaoMiaoJG, which acts on it.
            if (null != data) {
                //扫描成功
                String content = data.getStringExtra("codedContent");
                SaoMiaoJG saoMiaoJG = new SaoMiaoJG(getContext(), content);
                saoMiaoJG.go();
            }
        }

    }


    @Override
    public Context getintent() {
        return null;
    }

    /**
     * The only place presenter is assigned.
     */
    @Override
    public void setPresenter(IFragPersonalContract.IFragPersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void jumpActivity(int type) {

    }

    @Override
    public void showLoadingDialog(String title, String msg, boolean flag) {

    }

    @Override
    public void canelLoadingDialog() {
    }

    @Override
    public GridView getmFragPersonalGvCenter() {
        return null;
    }

    @Override
    public GridView getmFragPersonalGvBottom() {
        return null;
    }


    /**
     * Posts the stored member id to User/index. On success it caches the record in mye and
     * DanLiBean, refreshes the header, badges and certification text, then starts the contact-list
     * request. If either isPrepared or isVisible is false, it returns without sending anything,
     * and nothing in this class reschedules it.
     */
    void chushihua() {
        if (!isPrepared || !isVisible) {
            return;
        }
        Map<String, String> map2 = new HashMap();
        // Appending "" turns whatever getID returns into its text form for the form field.
        map2.put("memberId", SharedPreferencesUtil.getInstance().getID() + "");
        NR.posts("api.php/User/index", map2, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a transport failure a toast appears and the views keep their previous values.
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                // If NRUtils.getYse rejects the response, nothing below runs, so mye and the views
                // keep their previous state.
                if (NRUtils.getYse(getContext(), response)) {
                    mye = NRUtils.getData(response, MyHomeBean.class);
                    DanLiBean.getDb().setMye(mye);
                    if (StringUtils.isEmpty(mye.getNickName())) {

                        mFragPersonalTvNickName.setText("会员");
                    } else {
                        mFragPersonalTvNickName.setText("" + mye.getNickName());

                    }

                    fragPersonalTvNickIphone.setText("" + mye.getTel());
                    // The stored avatar value is a relative path appended to NR.urll. When it is
                    // empty, the current image is left as it is.
                    if (!StringUtils.isEmpty(mye.getImage_head())) {
                        PicassoUtil.loadPicassoARGB_8888(getContext(), NR.urll + mye.getImage_head(), mFragPersonalIvHead, false);


                    }


                    // Each setjb call sets the badge on one icon from one count: the need and rent
                    // counts and orders, and the cash count for the wallet.
                    CommonUtil.setjb(getContext(), imWdxq1, mye.getNeed_count());
                    CommonUtil.setjb(getContext(), imWjdxq1, mye.getNeed_order());
                    CommonUtil.setjb(getContext(), imWdgj1, mye.getRent_count());
                    CommonUtil.setjb(getContext(), imWjdgj1, mye.getRent_order());

                    CommonUtil.setjb(getContext(), ivWdqb, mye.getCash_count());

                    // Runs only after a successful profile response, so kefu stays unset if the
                    // profile request fails.
                    chushihua2();
                    //认证状态，0为认证前，1为认证中，2为已认证，3为认证失败
                    if (mye.getIs_ok() == 0) {
                        tvSqrz.setText("未提交认证资料");
                    } else if (mye.getIs_ok() == 1) {
                        tvSqrz.setText("等待审核");
                    } else if (mye.getIs_ok() == 2) {
                        tvSqrz.setText("已认证");
                        // Only the certified state swaps the icon. The other branches change the
                        // text alone.
                        ivSqrz.setImageResource(R.drawable.yirenzheng);
                    } else if (mye.getIs_ok() == 3) {
                        tvSqrz.setText("审核不通过");
                    }
                }
            }
        });
    }

    /**
     * Sends an empty form to User/kefu and stores the parsed contacts in kefu for zxkf. It is
     * called only from chushihua's success path.
     */
    void chushihua2() {
        Map<String, String> map2 = new HashMap();
        NR.posts("api.php/User/kefu", map2, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                // A rejected response leaves kefu holding whatever list it already had.
                if (NRUtils.getYse(getContext(), response)) {
                    //客服列表
                    kefu = NRUtils.getDataList(response, kefuBean.class);

                }
            }
        });
    }

    /**
     * One handler serves every listed view id and dispatches on the clicked view's id.
     */
    @OnClick({R.id.wdxq, R.id.wjdxq, R.id.ll_sqrz, R.id.ll_wdqb, R.id.ll_yjrjl, R.id.ll_cydzgl, R.id.ll_xtxx,
            R.id.ll_zxkf, R.id.ll_tscl, R.id.ll_shdd, R.id.ll_wdpj, R.id.ll_sz, R.id.ll_xyjsm, R.id.wdgj, R.id.wjdgj,
            R.id.frag_personal_iv_msg, R.id.frag_personal_iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wdxq:
                startActivity(new Intent(getContext(), XuQiuActivity.class));
                break;
            case R.id.wjdxq:
                startActivity(new Intent(getContext(), MyXuQiuActivity.class));
                break;
            case R.id.wdgj:
                startActivity(new Intent(getContext(), GongJiActivity.class));
                break;
            case R.id.wjdgj:
                startActivity(new Intent(getContext(), GongJiMyActivity.class));
                break;
            case R.id.ll_sqrz:

                if (mye == null) {
                    break;
                }
                // Any status other than 2 opens the application screen with the full record. A
                // result code of 200 from it reloads this page.
                if (mye.getIs_ok() != 2) {
                    Intent shenQingActivity = new Intent(getContext(), ShenQingActivity.class);
                    shenQingActivity.putExtra("mye", mye);
                    startActivityForResult(shenQingActivity, 200);
                } else {
                    IsZH.getToast(getContext(), "认证已通过!");
                }



                break;
            case R.id.ll_wdqb:
                if (mye == null) {
                    break;
                }
                Intent intent1 = new Intent(getContext(), MyQianBaoActivity.class);
                // Only the wallet value is sent, converted to text, under the key "mye".
                intent1.putExtra("mye", mye.getWallet() + "");
                startActivity(intent1);
                break;
            case R.id.ll_yjrjl:
                Intent intent4 = new Intent(getContext(), MyyjrjlActivity.class);
                startActivity(intent4);

                break;
            case R.id.ll_cydzgl:

                startActivity(new Intent(getContext(), ShouhuoActivity.class));

                break;

            case R.id.ll_xtxx:
                Intent intent = new Intent(getContext(), xtxxActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_zxkf:

                zxkf();
                break;
            case R.id.ll_tscl:

                Intent intent12 = new Intent(getContext(), YJFKActivity.class);
                intent12.putExtra("name", 0);
                startActivity(intent12);
                break;

            case R.id.ll_shdd:

                xzshlb();


                break;

            case R.id.ll_wdpj:
                Intent intentw = new Intent(getContext(), MypjActivity.class);
                startActivity(intentw);
                break;

            case R.id.ll_sz:

                Intent intent10 = new Intent(getContext(), SheZhiActivity.class);
                // Started for a result so that a result code of 202 can restart the app from the
                // splash screen.
                startActivityForResult(intent10, 202);
                break;
            case R.id.ll_xyjsm:

                Intent intent110 = new Intent(getContext(), WebViewsActivity.class);
                intent110.putExtra("type", 5);
                startActivity(intent110);
                break;

            case R.id.frag_personal_iv_msg:
                chushihuasm();

                break;
            case R.id.frag_personal_iv_head:
                Intent intn = new Intent(getContext(), MyxxActivity.class);
                // Opens the profile editor with the current record. A result code of 200 triggers
                // a reload.
                intn.putExtra("mye", mye);
                startActivityForResult(intn, 200);
                break;
            default:
                break;
        }

    }

    /**
     * Builds one action-sheet row per contact, labelled with the contact's nickname. Picking a row
     * opens a RongIM private chat with that contact's memberId.
     */
    void zxkf() {
        if (kefu != null && kefu.size() > 0) {
            // The sheet can be dismissed with back or by a touch outside it, without choosing
            // anyone.
            ActionSheetDialog asd = new ActionSheetDialog(getContext()).builder().setCancelable(true).setCanceledOnTouchOutside(true);
            for (kefuBean sj : kefu) {
                // Each listener captures its own loop variable sj, so the row index passed as
                // which is not needed to find the contact.
                asd.addSheetItem("" + sj.getNickName(), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        RongIM.getInstance()
                                .startPrivateChat(getContext(), sj.getMemberId(), "" +
                                        sj.getNickName());

                        // Caches the selected entry's user info from its id, name and avatar
                        // URL, which is built from the NR.urll prefix.
                        RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(sj.getMemberId(), "" + sj.getNickName(), Uri.parse(NR.urll + sj.getImage_head())));
                    }
                });


            }
            // Shown only after every contact row has been added.
            asd.show();
        }
    }

    /**
     * Offers two rows, each opening a different application list screen. Touching outside the
     * sheet dismisses it without opening either.
     */
    void xzshlb() {
        new ActionSheetDialog(getContext()).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("我的申请", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent11 = new Intent(getContext(), My_sh_fc_Activity.class);
                        startActivity(intent11);
                    }
                })

                .addSheetItem("我接受的申请", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent11 = new Intent(getContext(), My_sh_Activity.class);
                        startActivity(intent11);
                    }
                }).show();
    }


    /**
     * Asks for the camera permission group through XXPermissions before scanning. The scanner
     * opens whenever hasPermission is called, without checking isAll, and its result comes back
     * under REQUEST_CODE_SCAN.
     */
    void chushihuasm() {
        XXPermissions.with(getActivity())
                .permission(Permission.Group.CAMERA)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        Intent intent = new Intent(getContext(), CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);

                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Toast.makeText(getContext(), "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(getContext());
                        } else {
                            // A plain denial only shows a toast. Tapping the icon again repeats
                            // the request.
                            Toast.makeText(getContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
