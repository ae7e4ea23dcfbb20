/*
 * Declares what a presenter can ask of this view. The view exposes a Context, a GridView, a
 * MarqueeView and a LayoutInflater, shows and cancels a loading dialog, and opens another screen
 * for a given MainBean and position.
 */
package com.ixvafen.slm.contract;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.GridView;

import com.sunfusheng.marqueeview.MarqueeView;
import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;
import com.ixvafen.slm.bean.zhuye.MainBean;

public class IFragHomeContract {
    public interface IFragHomePresenter extends BasePresenter<IFragHomeView> {
    }

    public interface IFragHomeView extends BaseView<IFragHomePresenter> {
        Context getContent();

        void showLoadingDialog(String msg, String and_msg, boolean and_msg_state);

        void canelLoadingDialog();

        void showMsg(String msg);

        GridView getGridViewSort();

        MarqueeView getMarqueeViewTop();

        void jumpActivity(MainBean mainBean, int position);

        int getstyleId();

        int getbs();

        LayoutInflater getinflater();
    }
}
