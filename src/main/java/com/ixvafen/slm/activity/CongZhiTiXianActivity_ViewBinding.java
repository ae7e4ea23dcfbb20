/*
 * Finds the activity's views in the given root and fills the target's view fields. Each of the
 * five clickable views gets its own debouncing listener, which forwards the view to
 * onViewClicked(View). The mx and szzfb views carry only a click handler and have no target field,
 * so the private view fields are the only place they are held. unbind must be called once after
 * binding: it nulls the seven target fields, detaches all five listeners, and then drops the
 * target.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * Binds CongZhiTiXianActivity's views and routes its five buttons to onViewClicked.
 */
public class CongZhiTiXianActivity_ViewBinding<T extends CongZhiTiXianActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of each clickable view, used only by unbind to remove listeners. They cover the
   * views that have fields (back, chongzhi, tixian) and the ones that do not (mx, szzfb).
   */
  private View viewFragLoginIvBack;

  private View viewMx;

  private View viewChongzhi;

  private View viewTixian;

  private View viewSzzfb;

  @UiThread
  public CongZhiTiXianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display views: each is bound to a field and given no listener.
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.ye = Utils.findRequiredViewAsType(source, R.id.ye, "field 'ye'", TextView.class);
    target.zfbzh = Utils.findRequiredViewAsType(source, R.id.zfbzh, "field 'zfbzh'", TextView.class);
    // findRequiredView followed by castView is the pattern used when a view needs both a typed
    // field and a listener; the untyped view is what gets saved and what receives the listener.
    view = Utils.findRequiredView(source, R.id.chongzhi, "field 'chongzhi' and method 'onViewClicked'");
    target.chongzhi = Utils.castView(view, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    viewChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian, "field 'tixian' and method 'onViewClicked'");
    target.tixian = Utils.castView(view, R.id.tixian, "field 'tixian'", TextView.class);
    viewTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // The error description names only the method because mx has no target field; the view is held
    // solely in viewMx.
    view = Utils.findRequiredView(source, R.id.mx, "method 'onViewClicked'");
    viewMx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with mx, szzfb is click-only and is referenced nowhere except viewSzzfb.
    view = Utils.findRequiredView(source, R.id.szzfb, "method 'onViewClicked'");
    viewSzzfb = view;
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
    // A null target means the bindings were already cleared, so a repeated call throws instead of
    // dereferencing the private views that were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.ye = null;
    target.zfbzh = null;
    target.chongzhi = null;
    target.tixian = null;
    target.container = null;

    // Listeners are removed in the order the private fields are declared, not the order in which
    // they were set; each removal is independent, so the order has no effect.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewMx.setOnClickListener(null);
    viewMx = null;
    viewChongzhi.setOnClickListener(null);
    viewChongzhi = null;
    viewTixian.setOnClickListener(null);
    viewTixian = null;
    viewSzzfb.setOnClickListener(null);
    viewSzzfb = null;

    // Dropping the target last lets the checks and resets above run against the same instance.
    this.target = null;
  }
}
