/*
 * Binds CaiDanBianJiActivity's back image and bj text and sends taps on both to
 * onViewClicked(View) through one shared debouncing listener. The looked-up views are also kept
 * privately so that unbind can detach that listener. unbind then drops the target, and calling it
 * again throws IllegalStateException.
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

public class CaiDanBianJiActivity_ViewBinding<T extends CaiDanBianJiActivity> implements Unbinder {
  protected T target;

  private View viewFragLoginIvBack;

  private View viewBj;

  @UiThread
  public CaiDanBianJiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One instance serves both views, so onViewClicked has to branch on p0's id to know which one
    // was tapped.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    view.setOnClickListener(click);
    // Reuses the local view variable; the previous view is already stored in viewFragLoginIvBack.
    view = Utils.findRequiredView(source, R.id.bj, "field 'bj' and method 'onViewClicked'");
    target.bj = Utils.castView(view, R.id.bj, "field 'bj'", TextView.class);
    viewBj = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.bj = null;

    // Detaching matters because the listener captured the final target parameter and would
    // otherwise keep the activity reachable from these views.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewBj.setOnClickListener(null);
    viewBj = null;

    this.target = null;
  }
}
