/*
 * Binds MypjActivity's five annotated fields to views found by id in the source view. Only the
 * back arrow gets a click listener, which calls the activity's no-argument onViewClicked(). That
 * view is kept in view2131755313 so unbind can detach its listener. unbind nulls every bound field
 * and the target, so a second call throws IllegalStateException.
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

public class MypjActivity_ViewBinding<T extends MypjActivity> implements Unbinder {
  protected T target;

  private View view2131755313;

  @UiThread
  public MypjActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that names the field and method if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the no-argument onViewClicked, matching the method MypjActivity
        // declares for this id.
        target.onViewClicked();
      }
    });
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    // The help text, tab strip and pager are bound without listeners. findRequiredViewAsType
    // checks each view's class as well as its presence.
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields and target are already cleared by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.fragLoginTvHelp = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops its captured reference to target, so the back arrow no longer
    // keeps the activity reachable.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;

    this.target = null;
  }
}
