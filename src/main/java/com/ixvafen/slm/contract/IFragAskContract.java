/*
 * Declares a view and presenter pair in which the view only has to supply a support-library
 * FragmentManager, and the presenter declares nothing beyond BasePresenter.
 */
package com.ixvafen.slm.contract;

import android.support.v4.app.FragmentManager;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class IFragAskContract {
    public interface IFragAskPresenter extends BasePresenter<IFragAskView>{}
    public interface IFragAskView extends BaseView<IFragAskPresenter>{
        FragmentManager getManager();
    }
}
