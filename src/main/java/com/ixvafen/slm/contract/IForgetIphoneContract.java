/*
 * Defines a view and presenter pair for a two-form flow. The view exposes two sets of phone field,
 * code field and code button, plus a Context and dialog and message calls, so a presenter can read
 * and update them. The presenter offers getCode, getCode2 and reset.
 */
package com.ixvafen.slm.contract;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class IForgetIphoneContract {
    public interface IForgetPresenter extends BasePresenter<IForgetView>{
        void getCode();
        void getCode2();
        void reset();
    }
    public interface IForgetView extends BaseView<IForgetPresenter>{
        void  jumpActivity();
        Context getContent();

        void showLoadingDialog(String msg, String and_msg, boolean and_msg_state);

        void canelLoadingDialog();

        void showMsg(String msg);

        EditText getmActForgetEtPhone();

        EditText getmActForgetEtSmsCode();

        TextView getmActForgetTvGetcode();

        EditText getmActForgetEtPhone2();

        EditText getmActForgetEtSmsCode2();

        TextView getmActForgetTvGetcode2();

    }
}
