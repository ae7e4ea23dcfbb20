/*
 * Pairs the registration screen with its presenter: the presenter's getCode and register work from
 * what the view exposes, which is its five input fields, the code TextView, a Context and the
 * country code, and the view offers jumpActivity as its only action.
 */
package com.ixvafen.slm.contract;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class IRegisterContract {
    public interface IIRegisterPrensenter extends BasePresenter<IIRegisterView> {
        void getCode();

        void register();
    }

    /**
     * getdizu is the country code the SMS code is sent and checked under.
     */
    public interface IIRegisterView extends BaseView<IIRegisterPrensenter> {
        EditText getmActHomeEtPhone();

        EditText getmActHomeEtSmsCode();

        EditText getmActHomeEtNickName();

        EditText getmActRegEtPwd();

        EditText getmActRegEtPwd2();

        TextView getmFragRegisterTvGetcode();

        Context getContent();

        String getdizu();

        void jumpActivity();
    }
}
