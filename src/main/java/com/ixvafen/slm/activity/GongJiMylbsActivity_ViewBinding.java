/*
 * Looks up GongJiMylbsActivity's back button by id in source and gives it a debouncing listener
 * that calls target.onViewClicked with no argument. No fields of the activity are bound. unbind
 * throws if called twice; otherwise it detaches the listener and clears both references.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class GongJiMylbsActivity_ViewBinding<T extends GongJiMylbsActivity> implements Unbinder {
  protected T target;

  private View viewFragLoginIvBack;

  @UiThread
  public GongJiMylbsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "method 'onViewClicked'");
    viewFragLoginIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local only for the null check, since there are no target fields to clear.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;

    this.target = null;
  }
}
