/*
 * Binds MyyjrjlActivity's five view fields from a root view and routes back-icon clicks to
 * onViewClicked; unbind clears the fields and the listener, and throws if called again.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class MyyjrjlActivity_ViewBinding<T extends MyyjrjlActivity> implements Unbinder {
  protected T target;

  private View fragLoginIvBackView;

  @UiThread
  public MyyjrjlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back icon is the only clickable view, so it is the one kept for listener removal; a
    // missing id makes binding fail with this description.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.fragLoginTvHelp = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // The listener holds target, so it is detached before the view is released.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;

    this.target = null;
  }
}
