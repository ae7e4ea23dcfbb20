/*
 * Connects MyHuaHongActivity's annotated fields to the views in the layout and sends clicks on
 * four of those views to its onViewClicked. The constructor looks up each view by id, checks its
 * type, assigns it to the target, and keeps each clickable view in a field. unbind clears the
 * target's fields and removes those listeners. It then drops the target, so it works once and a
 * second call throws.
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
 * The type parameter lets a subclass of the activity reuse this binding with its own target type.
 */
public class MyHuaHongActivity_ViewBinding<T extends MyHuaHongActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views so that unbind can detach their listeners later.
   */
  private View view2131755313;

  private View view2131755314;

  private View view2131755637;

  private View view2131755639;

  /**
   * findRequiredView throws if the id is absent, using the quoted description in its message.
   * castView throws if the view is not of the expected class.
   */
  @UiThread
  public MyHuaHongActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // then passes the view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that do not take clicks are only looked up and cast, so no reference to them is kept
    // here.
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp' and method 'onViewClicked'");
    target.fragLoginTvHelp = Utils.castView(view, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    view2131755314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.IPjifen = Utils.findRequiredViewAsType(source, R.id.IPjifen, "field 'IPjifen'", TextView.class);
    target.GPjifen = Utils.findRequiredViewAsType(source, R.id.GPjifen, "field 'GPjifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_IPjifen, "field 'llIPjifen' and method 'onViewClicked'");
    target.llIPjifen = Utils.castView(view, R.id.ll_IPjifen, "field 'llIPjifen'", LinearLayout.class);
    view2131755637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_GPjifen, "field 'llGPjifen' and method 'onViewClicked'");
    target.llGPjifen = Utils.castView(view, R.id.ll_GPjifen, "field 'llGPjifen'", LinearLayout.class);
    view2131755639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is set to null at the end, so calling unbind a second time reaches the throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from keeping the views it had bound.
    target.fragLoginIvBack = null;
    target.toubu = null;
    target.fragLoginTvHelp = null;
    target.IPjifen = null;
    target.GPjifen = null;
    target.llIPjifen = null;
    target.llGPjifen = null;

    // Detaching each listener drops the only reference from the view back to the target.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755314.setOnClickListener(null);
    view2131755314 = null;
    view2131755637.setOnClickListener(null);
    view2131755637 = null;
    view2131755639.setOnClickListener(null);
    view2131755639 = null;

    this.target = null;
  }
}
