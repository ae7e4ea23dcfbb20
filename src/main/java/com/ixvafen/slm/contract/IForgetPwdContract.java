/*
 * Declares the password-reset screen. The presenter has getCode and reset, and the view hands out
 * its Context, four input fields, the get-code TextView and a jumpActivity call, so a presenter
 * can work on the widgets directly.
 */
package com.ixvafen.slm.contract;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class IForgetPwdContract {
    public interface IForgetPresenter extends BasePresenter<IForgetView> {
        void getCode();

        void reset();
    }

    /**
     * Phone, SMS code and the new password twice.
     */
    public interface IForgetView extends BaseView<IForgetPresenter> {
        Context getContent();

        EditText getmActForgetEtPhone();

        EditText getmActForgetEtSmsCode();

        EditText getmActForgetEtPwd();

        EditText getmActForgetEtPwd2();

        TextView getmActForgetTvGetcode();

        void jumpActivity();
    }
}
