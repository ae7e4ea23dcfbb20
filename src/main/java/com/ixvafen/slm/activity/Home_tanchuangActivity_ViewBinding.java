/*
 * Binds four of Home_tanchuangActivity's view fields from a root view and sends clicks on three of
 * them to its onViewClicked through debouncing listeners. unbind clears those fields, detaches the
 * listeners and drops the target. Calling unbind a second time throws.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class Home_tanchuangActivity_ViewBinding<T extends Home_tanchuangActivity> implements Unbinder {

    protected T target;

    /**
     * Kept so unbind can remove the listeners after the target's fields have been nulled.
     */
    private View fenlei1View;
    private View fenlei2View;
    private View actLoginTvLoginView;


    @UiThread
    public Home_tanchuangActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // fenlei1 is both a bound field and a click target. A missing id or a view that is not an
        // EditText fails here, and the error names this field.
        view = Utils.findRequiredView(source, R.id.fenlei1, "field 'fenlei1' and method 'onViewClicked'");
        target.fenlei1 = Utils.castView(view, R.id.fenlei1, "field 'fenlei1'", EditText.class);
        fenlei1View = view;
        // Repeat clicks that arrive in quick succession are suppressed, so one tap gives one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fenlei2, "field 'fenlei2' and method 'onViewClicked'");
        target.fenlei2 = Utils.castView(view, R.id.fenlei2, "field 'fenlei2'", EditText.class);
        fenlei2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // baochou is bound as a field only, and no listener is attached to it.
        target.baochou = Utils.findRequiredViewAsType(source, R.id.baochou, "field 'baochou'", EditText.class);
        view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'actLoginTvLogin' and method 'onViewClicked'");
        target.actLoginTvLogin = Utils.castView(view, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
        actLoginTvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fenlei1 = null;
        target.fenlei2 = null;
        target.baochou = null;
        target.actLoginTvLogin = null;


        // Uses the private references, since the target fields were already set to null above.
        fenlei1View.setOnClickListener(null);
        fenlei1View = null;
        fenlei2View.setOnClickListener(null);
        fenlei2View = null;
        actLoginTvLoginView.setOnClickListener(null);
        actLoginTvLoginView = null;


        this.target = null;
    }
}
