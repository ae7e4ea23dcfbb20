package com.ixvafen.slm.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. context is the application context, set once at start
 * (CustomApplcation.onCreate); SharedPreferencesUtil and the presenters read it.
 */
public class BaseActivity extends AppCompatActivity {

    public static Context context;
    private ProgressDialog dialog;

    /*圈圈*/
    protected void showProcessDialog(String title, String msg, boolean cancelable) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    protected void dismissProcessDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Hands back a builder; the caller sets its view and shows it.
     */
    protected AlertDialog.Builder showAlertDialog(String title, String msg, boolean cancelable) {
        return new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setCancelable(cancelable);
    }

    protected void dismissAlertDialog(AlertDialog alertDialog) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
