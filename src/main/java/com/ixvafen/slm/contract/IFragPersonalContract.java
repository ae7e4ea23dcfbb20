/*
 * Declares the personal page pair. The presenter adds no methods to BasePresenter, while the view
 * offers a Context, showMsg, an int-keyed jump, a loading dialog to show and cancel, and two
 * GridViews for a presenter to fill.
 */
package com.ixvafen.slm.contract;

import android.content.Context;
import android.widget.GridView;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class IFragPersonalContract {
    public interface IFragPersonalPresenter extends BasePresenter<IFragPersonalView> {
    }

    /**
     * lazyLoad, initLayout and initData come from BaseFragment and are not repeated here.
     */
    public interface IFragPersonalView extends BaseView<IFragPersonalPresenter> {
        Context getintent();

        void showMsg(String msg);

        void jumpActivity(int type);

        void showLoadingDialog(String title, String msg, boolean flag);

        void canelLoadingDialog();

        GridView getmFragPersonalGvCenter();

        GridView getmFragPersonalGvBottom();
    }
}
