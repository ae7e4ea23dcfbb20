/*
 * Declares a view and presenter pair in which the view gives the presenter its ViewPager, a
 * Context and a support FragmentManager, while the presenter adds nothing to BasePresenter.
 */
package com.ixvafen.slm.contract;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class IHomeContract {
    public interface IHomePresenter extends BasePresenter<IHomeView>{

    }
    public interface IHomeView extends BaseView<IHomePresenter>{
        ViewPager getmActHomeVpContent();
        Context getContext();
        FragmentManager getManager();
    }
}
