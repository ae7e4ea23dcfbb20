/*
 * Butter Knife binding that finds the back ImageView in the source view and stores it on the
 * activity, then nulls it again in unbind; no listener is attached here.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * Finds the back button for XuQiuOKActivity, which sets its click listener itself.
 */
public class XuQiuOKActivity_ViewBinding<T extends XuQiuOKActivity> implements Unbinder {
  protected T target;

  @UiThread
  public XuQiuOKActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.fragLoginIvBack = Utils.findRequiredViewAsType(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;

    this.target = null;
  }
}
