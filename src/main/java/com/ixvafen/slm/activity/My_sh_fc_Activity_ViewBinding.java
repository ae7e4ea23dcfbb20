/*
 * The constructor requires all five views to exist under source with the declared types, and
 * throws otherwise. Only the back icon gets a listener, a debounced one that calls onViewClicked()
 * without the view. unbind nulls the target's fields, detaches and drops the saved back view, and
 * clears target last. A second call throws.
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

/**
 * Binds My_sh_fc_Activity's title, tabs and pager; back goes to onViewClicked.
 */
public class My_sh_fc_Activity_ViewBinding<T extends My_sh_fc_Activity> implements Unbinder {
  protected T target;

  /**
   * Private copy of the back view, used by unbind to detach the listener after the target's field
   * is cleared.
   */
  private View viewFragLoginIvBack;

  @UiThread
  public My_sh_fc_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when frag_login_iv_back is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // A quick repeat tap is ignored while the first is handled, and the view argument is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
    target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", ImageView.class);
    // The field names differ from their ids: mTabLayout binds sliding_tabs and mViewPager binds
    // viewpager.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so this throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.zhongjian = null;
    target.youbian = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Done through the saved view, because target.fragLoginIvBack is null by now.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;

    this.target = null;
  }
}
