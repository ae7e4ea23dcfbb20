/*
 * Loads the product list for one goods class into the view's GridView and opens a product screen
 * when an item is tapped. initData takes the GridView and class list from the view, resets
 * dataBeans, starts the request, and then attaches the click listener. The response callback
 * replaces dataBeans and builds an adapter over it. The click listener reads that same field by
 * position. The constructor registers itself as the view's presenter.
 */
package com.ixvafen.slm.presenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.ActGoodsResultAdapter;
import com.ixvafen.slm.application.CustomApplcation;
import com.ixvafen.slm.bean.shangpin.DataBean;
import com.ixvafen.slm.bean.zhuye.GoodsTwoClassBean;
import com.ixvafen.slm.contract.IGoodsResultContract;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 商品列表的Presenter实现类
 */
public class ActGoodsResultPresenterImpl implements IGoodsResultContract.IGoodsResultPresenter {

    private IGoodsResultContract.IGoodsResultView view;
    private GridView gridView;
    /**
     * Shared by the response callback and the click listener; it stays an empty list until a
     * successful response arrives.
     */
    private List<DataBean> dataBeans;

     public ActGoodsResultPresenterImpl(IGoodsResultContract.IGoodsResultView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void initData() {
        gridView = view.getmActGoodsResultGv();
        List<GoodsTwoClassBean> datas = view.getDatas();
        dataBeans = new ArrayList<>();
        queryDatasFromServer(datas);
        initEvent();
    }
    /**
     * 从服务器获取对应的商品信息
     */
    private void queryDatasFromServer(List<GoodsTwoClassBean> datas) {
        Map<String,String> map = new HashMap<>();
        // Reads the element at index 1, so the view's list needs at least two entries or get
        // throws IndexOutOfBoundsException. The request asks for page 1 with 10 rows and sort "0".
        map.put("goods_class_id",datas.get(1).getGoods_class_id()+"");
        map.put("sort","0");
        map.put("page","1");
        map.put("rows","10");
        NR.post("/app/index/getGoodsByClass", map , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure only shows a toast, and this call sets no adapter on the grid.
                IsZH.getToast(view.getContent(), R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                // Replaces the field rather than filling the old list, so the listener, which
                // reads the field at click time, indexes the same list the adapter shows.
                dataBeans = NRUtils.getDataList(s, DataBean.class);
                //为gridview设置适配器
                gridView.setAdapter(new ActGoodsResultAdapter(dataBeans, CustomApplcation.getInstance().context));
            }
        });
    }

    /**
     * 初始化gridview的事件
     */
    private void initEvent() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // position indexes dataBeans, matching the adapter built from that list; the goods
                // id becomes a String through concatenation with "".
                ActGoodsResultPresenterImpl.this.view.jumpActivity(dataBeans.get(position).getGoods_id()+"");
            }
        });
    }
}
