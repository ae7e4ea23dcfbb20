/*
 * The constructor looks the back button up by id and attaches a debouncing listener that captures
 * target, and unbind detaches it; a second unbind throws.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * Sends back-button clicks to onViewClicked (the class binds no fields).
 */
public class GongJiMyActivity_ViewBinding<T extends GongJiMyActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public GongJiMyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws an IllegalStateException mentioning onViewClicked if the layout lacks
    // frag_login_iv_back.
    viewBack = Utils.findRequiredView(source, R.id.frag_login_iv_back, "method 'onViewClicked'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the listener is removed, which is harmless because the listener
    // captured the constructor's parameter, not this field.
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
