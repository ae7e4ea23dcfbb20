/*
 * Connects RegisterActivity's fields to the views in a source view and attaches debounced click
 * listeners to six of them. Each of the six listeners calls the same target.onClick with the
 * clicked view, so onClick has to tell them apart by the view it receives. The views with
 * listeners are also kept in private fields so that unbind can remove the listeners after it has
 * nulled the target's fields. unbind can be called only once; after that, target is null and a
 * later call throws.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * One kept reference for each view that has a click listener; only unbind reads them.
   */
  private View fragLoginIvBackView;

  private View actForgetTvGetcodeView;

  private View actForgetTvResetView;

  private View actLoginTvRegView;

  private View actForgetEtPhone1View;

  private View xxsmView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view reports what
    // depended on it. The view is then cast to the field's type, stored, and given a debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onClick'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call; only the clickable
    // ones need the two-step find and cast so the raw view can be kept.
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.actForgetEtPhone = Utils.findRequiredViewAsType(source, R.id.act_forget_et_phone, "field 'actForgetEtPhone'", EditText.class);
    target.actForgetEtSmsCode = Utils.findRequiredViewAsType(source, R.id.act_forget_et_sms_code, "field 'actForgetEtSmsCode'", EditText.class);
    // Same pattern as the back image: find, cast, keep the view, and forward the click to onClick
    // with the clicked view.
    view = Utils.findRequiredView(source, R.id.act_forget_tv_getcode, "field 'actForgetTvGetcode' and method 'onClick'");
    target.actForgetTvGetcode = Utils.castView(view, R.id.act_forget_tv_getcode, "field 'actForgetTvGetcode'", TextView.class);
    actForgetTvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.actForgetEtPwd = Utils.findRequiredViewAsType(source, R.id.act_forget_et_pwd, "field 'actForgetEtPwd'", EditText.class);
    target.actForgetEtPwd2 = Utils.findRequiredViewAsType(source, R.id.act_forget_et_pwd2, "field 'actForgetEtPwd2'", EditText.class);
    target.actForgetEtTjr = Utils.findRequiredViewAsType(source, R.id.act_forget_et_tjr, "field 'actForgetEtTjr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_forget_tv_reset, "field 'actForgetTvReset' and method 'onClick'");
    target.actForgetTvReset = Utils.castView(view, R.id.act_forget_tv_reset, "field 'actForgetTvReset'", TextView.class);
    actForgetTvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_tv_reg, "field 'actLoginTvReg' and method 'onClick'");
    target.actLoginTvReg = Utils.castView(view, R.id.act_login_tv_reg, "field 'actLoginTvReg'", TextView.class);
    actLoginTvRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_forget_et_phone1, "field 'actForgetEtPhone1' and method 'onClick'");
    target.actForgetEtPhone1 = Utils.castView(view, R.id.act_forget_et_phone1, "field 'actForgetEtPhone1'", TextView.class);
    actForgetEtPhone1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idScrollView = Utils.findRequiredViewAsType(source, R.id.id_scrollView, "field 'idScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.xxsm, "field 'xxsm' and method 'onClick'");
    target.xxsm = Utils.castView(view, R.id.xxsm, "field 'xxsm'", TextView.class);
    xxsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target's fields first, then removes each listener through the kept views, and
   * finally drops the target, which marks the binding as used.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, when the kept views have already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.fragLoginTvHelp = null;
    target.actForgetEtPhone = null;
    target.actForgetEtSmsCode = null;
    target.actForgetTvGetcode = null;
    target.actForgetEtPwd = null;
    target.actForgetEtPwd2 = null;
    target.actForgetEtTjr = null;
    target.actForgetTvReset = null;
    target.actLoginTvReg = null;
    target.actForgetEtPhone1 = null;
    target.idScrollView = null;
    target.xxsm = null;

    // Removing the listeners stops the DebouncingOnClickListener instances, which hold the target,
    // from calling onClick after unbinding.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;
    actForgetTvGetcodeView.setOnClickListener(null);
    actForgetTvGetcodeView = null;
    actForgetTvResetView.setOnClickListener(null);
    actForgetTvResetView = null;
    actLoginTvRegView.setOnClickListener(null);
    actLoginTvRegView = null;
    actForgetEtPhone1View.setOnClickListener(null);
    actForgetEtPhone1View = null;
    xxsmView.setOnClickListener(null);
    xxsmView = null;

    // Setting target to null last lets the guard above detect a repeated call.
    this.target = null;
  }
}
