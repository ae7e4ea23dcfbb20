/*
 * The presenter adds nothing to BasePresenter. The view exposes its GridView, its list of
 * GoodsTwoClassBean items, a Context, and jumpActivity, which takes a goods id.
 */
package com.ixvafen.slm.contract;

import android.content.Context;
import android.widget.GridView;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;
import com.ixvafen.slm.bean.zhuye.GoodsTwoClassBean;

import java.util.List;

/**
 * 分类商品结果页：视图给出网格和分类，presenter 按分类取商品。
 */
public class IGoodsResultContract {
    public interface IGoodsResultPresenter extends BasePresenter<IGoodsResultView> {
    }

    public interface IGoodsResultView extends BaseView<IGoodsResultPresenter> {
        GridView getmActGoodsResultGv();

        List<GoodsTwoClassBean> getDatas();

        Context getContent();

        void jumpActivity(String goodsId);
    }
}
