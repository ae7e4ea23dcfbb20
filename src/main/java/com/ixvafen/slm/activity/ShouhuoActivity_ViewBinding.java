/*
 * Binds ShouhuoActivity's back image, help and title texts, refresh layout, list and add button
 * onto the activity's fields. The constructor finds each id under the source view and casts it.
 * unbind() reverses this once: it nulls the six fields, detaches the two listeners and clears
 * target.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * Binds the address list screen; back and add go to onViewClicked(View).
 */
public class ShouhuoActivity_ViewBinding<T extends ShouhuoActivity> implements Unbinder {
  /**
   * Null after unbind(), which is what the guard there checks.
   */
  protected T target;

  private View fragLoginIvBackView;

  private View addView;

  @UiThread
  public ShouhuoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The help text, title, refresh layout and list get no listener, so unbind() only nulls them.
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // add is cast to Button; castView throws if the layout puts another widget type under this id.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.fragLoginTvHelp = null;
    target.toubu = null;
    target.tr = null;
    target.recycler = null;
    target.add = null;

    // Both listeners capture target, so detaching them drops the views' reference to the activity.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
