/*
 * Binds JiFenActivity's annotated view fields to views found in the source view and routes clicks
 * on the back image to onViewClicked; unbind() reverses this and can run only once.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvafen.slm.R;

public class JiFenActivity_ViewBinding<T extends JiFenActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the click listener from the back image.
   */
  private View view2131755313;

  @UiThread
  public JiFenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind(), so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.fragLoginTvHelp = null;
    target.recycler = null;
    target.tr = null;

    // Clearing the listener drops the view's reference back to the activity.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;

    this.target = null;
  }
}
