/*
 * Binds the reset form's nine views into a ForgetPhoneActivity. Clicks on the back image, both
 * get-code buttons and the reset button are routed to target.onClick. Each clickable view is kept
 * in its own field so unbind can detach its listener. unbind also nulls every bound field and
 * target, and it throws if called a second time.
 */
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

public class ForgetPhoneActivity_ViewBinding<T extends ForgetPhoneActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * This field and the three below each hold one clickable view, only so unbind can remove its
   * listener.
   */
  private View view2131755313;

  private View view2131755316;

  private View view2131755319;

  private View view2131755321;

  @UiThread
  public ForgetPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with the description text, so every bound view must exist in
    // source.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onClick'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    // All four listeners share target.onClick, which tells the views apart by id. The debouncing
    // base class drops a click that arrives while an earlier one is still pending on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fragLoginTvHelp is bound as a plain field with no listener, so taps on it reach no handler
    // from this binding.
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.actForgetEtPhone = Utils.findRequiredViewAsType(source, R.id.act_forget_et_phone, "field 'actForgetEtPhone'", EditText.class);
    target.actForgetEtSmsCode = Utils.findRequiredViewAsType(source, R.id.act_forget_et_sms_code, "field 'actForgetEtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_forget_tv_getcode, "field 'actForgetTvGetcode' and method 'onClick'");
    target.actForgetTvGetcode = Utils.castView(view, R.id.act_forget_tv_getcode, "field 'actForgetTvGetcode'", TextView.class);
    view2131755316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.actForgetEtPhone2 = Utils.findRequiredViewAsType(source, R.id.act_forget_et_phone2, "field 'actForgetEtPhone2'", EditText.class);
    target.actForgetEtSmsCode2 = Utils.findRequiredViewAsType(source, R.id.act_forget_et_sms_code2, "field 'actForgetEtSmsCode2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_forget_tv_getcode2, "field 'actForgetTvGetcode2' and method 'onClick'");
    target.actForgetTvGetcode2 = Utils.castView(view, R.id.act_forget_tv_getcode2, "field 'actForgetTvGetcode2'", TextView.class);
    view2131755319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_forget_tv_reset, "field 'actForgetTvReset' and method 'onClick'");
    target.actForgetTvReset = Utils.castView(view, R.id.act_forget_tv_reset, "field 'actForgetTvReset'", TextView.class);
    view2131755321 = view;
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
    // Without this guard a second unbind would fail on the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.fragLoginTvHelp = null;
    target.actForgetEtPhone = null;
    target.actForgetEtSmsCode = null;
    target.actForgetTvGetcode = null;
    target.actForgetEtPhone2 = null;
    target.actForgetEtSmsCode2 = null;
    target.actForgetTvGetcode2 = null;
    target.actForgetTvReset = null;

    // Detaching the listeners breaks the link from the views back to target that the anonymous
    // listeners hold.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
    view2131755319.setOnClickListener(null);
    view2131755319 = null;
    view2131755321.setOnClickListener(null);
    view2131755321 = null;

    this.target = null;
  }
}
