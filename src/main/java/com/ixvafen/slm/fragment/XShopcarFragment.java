/*
 * Shows a tab strip over a ViewPager filled by XiaoXiAdapter, plus a message icon that lists
 * customer service contacts in an action sheet. initLayout binds the views and checks the stored
 * login flag. A logged-out user gets a toast, the login screen is started and the host activity
 * finishes. Otherwise chushihua sets up the pager and the icon, and chushihua2 requests the
 * contact list. The request fills the shared kefu list, which zxkf reads when the icon is tapped.
 */
package com.ixvafen.slm.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.LoginActivity;
import com.ixvafen.slm.adapter.XiaoXiAdapter;
import com.ixvafen.slm.base.BaseFragment;
import com.ixvafen.slm.bean.zhuye.kefuBean;
import com.ixvafen.slm.contract.IFragWeContract;
import com.ixvafen.slm.presenter.FragWePresenterImpl;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.ActionSheetDialog;

public class XShopcarFragment extends BaseFragment implements IFragWeContract.IFragWeView {


    @BindView(R.id.sliding_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.frag_shop_car_msg)
    ImageView fragShopCarMsg;
    Unbinder unbinder;
    /**
     * Set only by the one-argument constructor, and handed to XiaoXiAdapter in chushihua.
     */
    private FragmentManager fm;
    List<kefuBean> kefu;

    @SuppressLint("ValidFragment")
    public XShopcarFragment(FragmentManager fm) {
        this.fm = fm;
    }

    public XShopcarFragment() {
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container, boolean savedInstanceState) {
        // Inflated without a parent; ButterKnife.bind then fills the @BindView fields from this
        // view before any of them is used below.
        View mView = inflater.inflate(R.layout.frag_xshopcar, null);
        ButterKnife.bind(this, mView);
        if (!SharedPreferencesUtil.getInstance().isdenglu()) {
            IsZH.getToast(getContext(), R.string.login_dl1);
            startActivityForResult(new Intent(getContext(), LoginActivity.class), 200);
            getActivity().finish();
        } else {
            chushihua();
            chushihua2();
        }
        return mView;
    }


    void chushihua() {
        // The login check is repeated here because onActivityResult calls this method too.
        if (SharedPreferencesUtil.getInstance().isdenglu()) {
            mViewPager.setAdapter(new XiaoXiAdapter(getContext(), fm));
            mTabLayout.setupWithViewPager(mViewPager);
            fragShopCarMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    zxkf();
                }
            });
        }
    }

    void zxkf() {
        // the list stays null until the customer service request has answered
        if (kefu != null && kefu.size() > 0) {
            ActionSheetDialog asd = new ActionSheetDialog(getContext()).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            // One sheet item per contact, in list order. Concatenating with the empty string turns
            // a null nickname into the text "null".
            for (kefuBean sj : kefu) {
                asd.addSheetItem("" + sj.getNickName(), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Opens a private chat with the chosen member. It then caches
                                // that contact's id, name and avatar as the contact's user info,
                                // where the avatar is NR.urll followed by the image path.
                                RongIM.getInstance().startPrivateChat(getContext(), sj.getMemberId(), "" + sj.getNickName());
                                RongIM.getInstance().refreshUserInfoCache(
                                        new UserInfo(sj.getMemberId(), "" + sj.getNickName(),
                                                Uri.parse(NR.urll + sj.getImage_head())));
                            }
                        });
            }

            asd.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches on result code 200 whatever the request code was; a match sets up the pager and
        // the icon listener again through chushihua.
        if (resultCode == 200) {
            chushihua();
        }
    }

    void chushihua2() {
        // The kefu endpoint is posted with an empty parameter map.
        Map map = new HashMap<>();
        NR.posts("api.php/User/kefu", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a failed request kefu is left unchanged, so tapping the icon still shows
                // nothing.
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                // getYse receives the context along with the response, and only a response it
                // accepts replaces kefu with the parsed kefuBean list.
                if (NRUtils.getYse(getContext(), response)) {
                    kefu = NRUtils.getDataList(response, kefuBean.class);
                }
            }
        });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The presenter receives this fragment as its view; the new object is not stored in this
        // class.
        new FragWePresenterImpl(this);

    }

    @Override
    public void setPresenter(IFragWeContract.IFragWePresenter presenter) {

    }
}
