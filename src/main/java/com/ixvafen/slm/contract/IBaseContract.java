/*
 * Pairs a view interface with a presenter interface, each typed on the other through BaseView and
 * BasePresenter; the presenter adds no methods of its own.
 */
package com.ixvafen.slm.contract;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class IBaseContract {
    public interface IBaseView extends BaseView<IBasePresenter>{
        void  jumpActivity();
        void showLoadingDialog(String msg, String and_msg, boolean and_msg_state);

        void canelLoadingDialog();

        void showMsg(String msg);
    }
    public interface IBasePresenter extends BasePresenter<IBaseView>{

    }
}
