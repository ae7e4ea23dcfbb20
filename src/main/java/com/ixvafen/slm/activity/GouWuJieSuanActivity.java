package com.ixvafen.slm.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.GouWuDingDanAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.BridgeBean;
import com.ixvafen.slm.bean.gouwuche.DingDanBean;
import com.ixvafen.slm.bean.gouwuche.DingDanFanhuiBean;
import com.ixvafen.slm.bean.me.ShouHuoDiBean;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Checkout screen. The "bs" extra picks the source: 0 submits the cart lines in "listobj", and 1
 * buys the single item in "BridgeBean" at once. Either reply fills ddb, which drives the address
 * rows and the total.
 */
public class GouWuJieSuanActivity extends BaseActivity {
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.frag_shop_car_tv_money)
    TextView fragShopCarTvMoney;
    @BindView(R.id.frag_shop_car_btn_submit)
    Button fragShopCarBtnSubmit;
    /**
     * 0购物车  1立即兑换
     */
    private int bs = 0;
    /**
     * Shared Picasso tag, so image loads for this list can be paused and resumed together.
     */
    private Object obj = new Object();
    @BindView(R.id.iphone)
    TextView iphone;
    @BindView(R.id.shouhuoren)
    TextView shouhuoren;
    @BindView(R.id.ll_shr)
    LinearLayout llShr;
    @BindView(R.id.shouhuodizhi)
    TextView shouhuodizhi;
    @BindView(R.id.ll_shd)
    LinearLayout llShd;
    /**
     * ddb stays null until the first load succeeds. onActivityResult, chushihua and zhifu all
     * dereference it.
     */
    List<Map> gwc;
    DingDanBean ddb;
    private ShouHuoDiBean code;
    private DingDanFanhuiBean ddfb;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 200 counts as a picked address. The request code is not checked, and
        // both address rows use 200.
        if (resultCode == 200) {
            code = (ShouHuoDiBean) data.getSerializableExtra("shd");
            if (code != null) {
                shouhuoren.setText(IsZH.Transformation(this, R.string.sh_shr) + code.getReceive_user());
                shouhuodizhi.setText("" + code.getReceive_address());
                iphone.setText("" + code.getReceive_phone());
                // Written into ddb as well, so zhifu's empty-receiver check sees the picked
                // address.
                if (ddb != null) {
                    ddb.setUserAddress(code);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gou_wu_jie_suan);
        ButterKnife.bind(this);
        gwc = (ArrayList<Map>) getIntent().getSerializableExtra("listobj");
        bs = getIntent().getIntExtra("bs", 0);
        // refresh() runs before setMyAdapter(). This works because the load it starts is posted
        // with a delay, so mAdapter exists by the time loadData runs.
        refresh();
        setMyAdapter();
    }

    /**
     * 初始化
     */
    void chushihua() {
        // A blank address is put in place so the getters below and the check in zhifu never meet a
        // null address.
        if (ddb.getUserAddress() == null) {
            ddb.setUserAddress(new ShouHuoDiBean());
        }
        shouhuoren.setText(IsZH.Transformation(this, R.string.sh_shr) + StringUtils.Isnull(ddb.getUserAddress().getReceive_user()));
        shouhuodizhi.setText("" + StringUtils.Isnull(ddb.getUserAddress().getReceive_address()));
        iphone.setText("" + StringUtils.Isnull(ddb.getUserAddress().getReceive_phone()));
        fragShopCarTvMoney.setText("" + ddb.getTotal_price());
    }

    /**
     * 结算
     */
    void jiesuan(List<Map> gwc) {
        Map map = new HashMap();
        map.put("list", gwc);
        User bean = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", bean.getUser_id() + "");
        NR.post1("/app/shopcar/submitShopCar", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {

            }

        });
    }

    @OnClick({R.id.frag_login_iv_back, R.id.ll_shr, R.id.ll_shd, R.id.frag_shop_car_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.ll_shr://收货人
                // Both address rows open the same picker with "bs" 1 and request code 200.
                Intent intent12 = new Intent(this, ShouhuoActivity.class);
                intent12.putExtra("bs", 1);
                startActivityForResult(intent12, 200);
                break;
            case R.id.ll_shd://收货地址
                Intent intent = new Intent(this, ShouhuoActivity.class);
                intent.putExtra("bs", 1);
                startActivityForResult(intent, 200);
                break;
            case R.id.frag_shop_car_btn_submit://支付
                zhifu();
                break;
        }
    }

    /**
     * 支付
     */
    void zhifu() {
        if (ddb == null) {
            return;
        }
        Map map = new HashMap();
        User bean = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", bean.getUser_id() + "");
        // The picked address is sent when there is one, otherwise the address from the order data.
        if (code == null) {
            map.put("userAddress", ddb.getUserAddress());
        } else {
            map.put("userAddress", code);
        }
        // An empty receiver only shows a toast, and no order is submitted.
        if (StringUtils.isEmpty(ddb.getUserAddress().getReceive_user())) {
            IsZH.getToast(this, R.string.my_qsrshdz);
        } else {
            map.put("orderList", ddb.getOrderList());
            NR.post1("/app/shopcar/submitOrder", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    IsZH.getToast(GouWuJieSuanActivity.this, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String response, int id) {
                    if (NRUtils.getYse(GouWuJieSuanActivity.this, response)) {
                        ddfb = NRUtils.getData(response, DingDanFanhuiBean.class);
                        if (ddfb != null) {
                            // The password prompt opens only after the order is created and ddfb
                            // holds its ids, which pay() reads.
                            showMyDialog("支付密码!");
                        }
                    }
                }
            });
        }

    }

    /**
     * The return value is always an empty string. The entered password reaches pay() only through
     * the button.
     */
    String showMyDialog(String msg) {
        final String[] name = {""};
        builder = super.showAlertDialog(null, null, true);
        View v = LayoutInflater.from(this).inflate(R.layout.act_address_change_text, null);
        builder.setView(v);
        alertDialog = builder.show();
        EditText mDiscussEr = (EditText) v.findViewById(R.id.write_et_content);

        TextView mTvTile = (TextView) v.findViewById(R.id.writer_tv_title);
        mTvTile.setText(msg);
        mDiscussEr.setHint("输入支付密码");
        Button mSendBtn = (Button) v.findViewById(R.id.write_btn_send);
        mSendBtn.setText("确定");
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first. The EditText still holds its text afterwards.
                dismissAlertDialog(alertDialog);
                String text = mDiscussEr.getText().toString();
                pay(text);
            }
        });

        return name[0];
    }

    void pay(String mima) {
        Map map = new HashMap();
        User bean = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", bean.getUser_id() + "");
        map.put("pay_password", "" + mima);
        map.put("order_ids", "" + ddfb.getOrder_ids());
        NR.post("/app/shopcar/orderPay", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(GouWuJieSuanActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                // finish() runs whatever getYse reports, so the screen closes after any server
                // reply.
                NRUtils.getYse(GouWuJieSuanActivity.this, response);
                finish();
            }
        });
    }

    private GouWuDingDanAdapter mAdapter;

    void setMyAdapter() {
        mAdapter = new GouWuDingDanAdapter(this, new ArrayList<>(), "", new GouWuDingDanAdapter.OnMyAdapterLinstener() {


        });
        mAdapter.setClickListener(new GouWuDingDanAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String code, View vbg, int position) {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(GouWuJieSuanActivity.this);

        recycler.setLayoutManager(layoutManager);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is idle. Images load once scrolling stops and pause while the list
                // moves.
                if (newState == 0) {
                    PicassoUtil.picassoResumeTag(GouWuJieSuanActivity.this, obj);
                } else {
                    PicassoUtil.picassoPauseTag(GouWuJieSuanActivity.this, obj);
                }
            }
        });
    }

    /**
     * i is not read. trs is the layout whose refresh or load-more gets finished.
     */
    void loadData(int i, final TwinklingRefreshLayout trs) {
        // These are two separate ifs, not else-if, so any bs other than 0 or 1 loads nothing.
        if (bs == 0) {   //查询购物车
            if (gwc == null) {
                tr.finishRefreshing();
                return;
            }
            Map map = new HashMap();
            map.put("list", gwc);
            User bean = SharedPreferencesUtil.getInstance().getUserBean();
            map.put("user_id", bean.getUser_id() + "");
            NR.post1("/app/shopcar/submitShopCar", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    IsZH.getToast(GouWuJieSuanActivity.this, R.string.login_rs_loginno);
                    tr.finishRefreshing();
                }

                @Override
                public void onResponse(String response, int id) {
                    // The callback id goes to dismissRefresh. tr.finishRefreshing() below closes
                    // the pull-down either way.
                    dismissRefresh(id, trs);
                    if (NRUtils.getCode(response).equals("200")) {
                        ddb = NRUtils.getData(response, DingDanBean.class);
                        List<DingDanBean.OrderListBean> ybl = ddb.getOrderList();
                        int x = getPageIndex(recycler);
                        setPageIndex(recycler, x + 1);
                        // The cart path clears and replaces the rows and advances the page index.
                        // The buy-now path below only appends, relying on onRefresh having cleared
                        // the list.
                        mAdapter.clearData();
                        mAdapter.addAllData(ybl, ddb.getUserBPIntegra() + "");
                        tr.finishRefreshing();
                        if (ddb != null) {
                            chushihua();
                        }
                    } else {
                        IsZH.getToast(GouWuJieSuanActivity.this, NRUtils.getError(response));
                        tr.finishRefreshing();
                    }
                }
            });
        }
        if (bs == 1) {//立即兑换
            // When bs is 1, the intent must carry "BridgeBean".
            BridgeBean bb = (BridgeBean) getIntent().getSerializableExtra("BridgeBean");
            Map map = new HashMap();
            map.put("goods_id", bb.getGoods_id());
            map.put("seller_id", bb.getSeller_id());
            map.put("goods_num", bb.getGoods_num());//商品数量
            map.put("goods_spec", bb.getGoods_spec());//规格名称
            User bean = SharedPreferencesUtil.getInstance().getUserBean();
            map.put("user_id", bean.getUser_id() + "");
            NR.post1("/app/goods/immedBuy", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    IsZH.getToast(GouWuJieSuanActivity.this, R.string.login_rs_loginno);
                    tr.finishRefreshing();
                }

                @Override
                public void onResponse(String response, int id) {
                    dismissRefresh(id, trs);
                    if (NRUtils.getCode(response).equals("200")) {
                        ddb = NRUtils.getData(response, DingDanBean.class);
                        List<DingDanBean.OrderListBean> ybl = ddb.getOrderList();
                        int x = getPageIndex(recycler);
                        setPageIndex(recycler, x);
                        mAdapter.addAllData(ybl, ddb.getUserBPIntegra() + "");
                        tr.finishRefreshing();
                        if (ddb != null) {
                            chushihua();
                        }
                    } else {
                        IsZH.getToast(GouWuJieSuanActivity.this, NRUtils.getError(response));
                        tr.finishRefreshing();
                    }


                }
            });
        }

    }


    void refresh() {


        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        // ARGB colour with alpha 0xff, so fully opaque.
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);
        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A pull-down resets the page index to 1 and empties the list before
                        // reloading.
                        setPageIndex(recycler, 1);
                        mAdapter.clearData();
                        loadData(1, refreshLayout);

                    }
                }, 100);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more fetches nothing. It only closes the footer, because the whole
                        // order arrives in one response.
                        dismissRefresh(0, refreshLayout);

                    }
                }, 100);
            }
        });
        tr.startRefresh();
    }

    protected int getPageIndex(View refreshView) {
        Object tag = refreshView.getTag(R.id.page_index);
        // No tag means page 1. setPageIndex stores an Integer, so its toString always parses.
        return tag == null ? 1 : Integer.parseInt(tag.toString());
    }

    protected void setPageIndex(View refreshView, int index) {
        refreshView.setTag(R.id.page_index, index);
    }


    /**
     * i == 1 finishes the pull-down refresh. Any other value finishes the load-more footer.
     */
    void dismissRefresh(int i, TwinklingRefreshLayout refreshLayout) {
        if (i == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }
}
