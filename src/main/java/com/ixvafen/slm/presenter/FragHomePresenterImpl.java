/*
 * Presenter for the home fragment. initData takes the category grid and the top marquee from the
 * view, creates empty lists for cart items, images and Qianggou entries, and then calls loadData.
 * Page numbers are kept on individual views as tags under R.id.page_index and read back with
 * getPageIndex. setquanbu opens CaiDanBianJiActivity from the view's context.
 */
package com.ixvafen.slm.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.CaiDanBianJiActivity;
import com.ixvafen.slm.adapter.AdRollPagerViewAdapter;
import com.ixvafen.slm.bean.ShopCar;
import com.ixvafen.slm.bean.zhuye.MainBean;
import com.ixvafen.slm.bean.zhuye.Qianggou;
import com.ixvafen.slm.contract.IFragHomeContract;

import java.util.ArrayList;
import java.util.List;

public class FragHomePresenterImpl implements IFragHomeContract.IFragHomePresenter {
    private GridView gridViewSort;
    private MarqueeView marqueeViewTop;
    private List<ShopCar> listShopCas;
    private ArrayList<String> imgs;
    private ArrayList<Qianggou> Qianggou;
    private AdRollPagerViewAdapter adapter;
    private SwipeMenuListView mLv;

    private Integer[] sortImgs;
    private String[] sortStrs;
    private Integer[] contentImgs;
    private Integer[] contentIcoImgs;
    private String[] contentText;
    private String[] contentText2;

    private MainBean bean2 = new MainBean();
    private Object obj = new Object();
    private final IFragHomeContract.IFragHomeView view;

    /**
     * Registering with the view lets the fragment call initData on this presenter.
     */
    public FragHomePresenterImpl(IFragHomeContract.IFragHomeView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void initData() {
        gridViewSort = view.getGridViewSort();
        marqueeViewTop = view.getMarqueeViewTop();
        // The lists are rebuilt on every initData call, so earlier contents are dropped.
        listShopCas = new ArrayList<>();
        imgs = new ArrayList<>();
        Qianggou = new ArrayList<>();

        loadData();

    }

    /**
     * 打开菜单编辑页面
     */
    void setquanbu() {
        // The view's getContent context is used both to build the intent and to start the
        // activity.
        Intent inten = new Intent(view.getContent(), CaiDanBianJiActivity.class);
        view.getContent().startActivity(inten);
    }

    void loadData() {
    }



    protected int getPageIndex(View mIvProductDetailReduction) {
        // A view that has no tag yet counts as page 1. Otherwise the tag is parsed from its string
        // form; for example, Integer 3 becomes "3" and then 3, and a non-numeric tag throws
        // NumberFormatException.
        Object o = mIvProductDetailReduction.getTag(R.id.page_index);
        if (o == null) {
            return 1;
        } else {
            return Integer.parseInt(o.toString());
        }
    }

    protected void setPageIndex(View mIvProductDetailReduction, int page) {
        // The page is stored as a boxed Integer under the same key that getPageIndex reads.
        mIvProductDetailReduction.setTag(R.id.page_index, page);
    }


    /**
     * Holds an icon and four text views for one row, in the usual holder pattern for reusing list
     * row views.
     */
    class ViewHolder {
        ImageView ivIco;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
    }

}
