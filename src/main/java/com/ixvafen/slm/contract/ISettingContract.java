/*
 * Groups a settings presenter and view, each typed to the other through the base generics; only
 * the presenter adds a method, logingOut.
 */
package com.ixvafen.slm.contract;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class ISettingContract {
    public interface ISettingPresenter extends BasePresenter<ISettingView> {
        public void logingOut();
    }
    public interface ISettingView extends BaseView<ISettingPresenter> {
    }
}
