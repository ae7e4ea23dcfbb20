/*
 * Binds ZhaoRenActivity's annotated fields to views found in the source view and wires the back
 * view's debounced click to onViewClicked(). unbind clears those fields, removes the listener and
 * drops the target. A second call throws IllegalStateException.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class ZhaoRenActivity_ViewBinding<T extends ZhaoRenActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view2131755313;

  @UiThread
  public ZhaoRenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout has no such id. castView then requires an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
    target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.zhongjian = null;
    target.youbian = null;

    // The listener is removed before the reference is released, so the view no longer calls into a
    // finished activity.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;

    this.target = null;
  }
}
