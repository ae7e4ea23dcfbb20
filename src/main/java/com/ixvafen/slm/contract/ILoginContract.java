package com.ixvafen.slm.contract;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class ILoginContract {
    public interface ILoginPresenter extends BasePresenter<ILoginView> {
        void login();
    }

    /**
     * The login screen as ActLoginPresenterImpl drives it: the phone and password fields, the
     * loading dialog, the dialog builder for the SMS step and the jump after the IM connect.
     */
    public interface ILoginView extends BaseView<ILoginPresenter> {
        EditText getmActHomeEtPhone();

        EditText getmActLoginEtPwd();

        Context getContent();

        void showLoadingDialog(String msg, String and_msg, boolean and_msg_state);

        void canelLoadingDialog();

        void jumpActivity();

        AlertDialog.Builder getbud();
    }
}
