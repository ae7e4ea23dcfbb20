/*
 * Binds TiXianszActivity's two EditTexts and its confirm text, and wires confirm and the back
 * arrow to target.onViewClicked(View). unbind() clears the three fields and both listeners, and
 * throws if called again.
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

/**
 * Binds TiXianszActivity's two account inputs; back and confirm go to onViewClicked.
 */
public class TiXianszActivity_ViewBinding<T extends TiXianszActivity> implements Unbinder {
  protected T target;

  private View viewFragLoginIvBack;

  private View viewActLoginTvLogin;

  @UiThread
  public TiXianszActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two inputs get no listener, so unbind() only nulls their fields.
    target.zfbzh = Utils.findRequiredViewAsType(source, R.id.zfbzh, "field 'zfbzh'", EditText.class);
    target.zfbzh2 = Utils.findRequiredViewAsType(source, R.id.zfbzh2, "field 'zfbzh2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'actLoginTvLogin' and method 'onViewClicked'");
    target.actLoginTvLogin = Utils.castView(view, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
    viewActLoginTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field on the target; only its click is bound, so the view is kept here
    // alone for listener removal.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "method 'onViewClicked'");
    viewFragLoginIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zfbzh = null;
    target.zfbzh2 = null;
    target.actLoginTvLogin = null;

    // Both listeners capture target; removing them drops the views' references to the activity.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewActLoginTvLogin.setOnClickListener(null);
    viewActLoginTvLogin = null;

    this.target = null;
  }
}
