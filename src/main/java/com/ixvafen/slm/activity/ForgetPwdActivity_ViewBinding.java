package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * Binds eight views of ForgetPwdActivity and routes the three clickable ones (back, get code,
 * reset) to its single onClick(View). Each instance may be unbound only once.
 */
public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can remove the listener from the same view it was set
   * on.
   */
  private View viewFragLoginIvBack;

  private View viewActForgetTvGetcode;

  private View viewActForgetTvReset;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so a layout mismatch fails here
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onClick'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // A debouncing listener drops a click that arrives before the previous one is handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.actForgetEtPhone = Utils.findRequiredViewAsType(source, R.id.act_forget_et_phone, "field 'actForgetEtPhone'", EditText.class);
    target.actForgetEtSmsCode = Utils.findRequiredViewAsType(source, R.id.act_forget_et_sms_code, "field 'actForgetEtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_forget_tv_getcode, "field 'actForgetTvGetcode' and method 'onClick'");
    target.actForgetTvGetcode = Utils.castView(view, R.id.act_forget_tv_getcode, "field 'actForgetTvGetcode'", TextView.class);
    viewActForgetTvGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.actForgetEtPwd = Utils.findRequiredViewAsType(source, R.id.act_forget_et_pwd, "field 'actForgetEtPwd'", EditText.class);
    target.actForgetEtPwd2 = Utils.findRequiredViewAsType(source, R.id.act_forget_et_pwd2, "field 'actForgetEtPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_forget_tv_reset, "field 'actForgetTvReset' and method 'onClick'");
    target.actForgetTvReset = Utils.castView(view, R.id.act_forget_tv_reset, "field 'actForgetTvReset'", TextView.class);
    viewActForgetTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.fragLoginTvHelp = null;
    target.actForgetEtPhone = null;
    target.actForgetEtSmsCode = null;
    target.actForgetTvGetcode = null;
    target.actForgetEtPwd = null;
    target.actForgetEtPwd2 = null;
    target.actForgetTvReset = null;

    // Listeners are cleared so the views stop holding the target through the anonymous classes.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewActForgetTvGetcode.setOnClickListener(null);
    viewActForgetTvGetcode = null;
    viewActForgetTvReset.setOnClickListener(null);
    viewActForgetTvReset = null;

    // This is cleared last, and its null value is what makes a repeated unbind throw.
    this.target = null;
  }
}
