/*
 * Assigns XShopcarFragment's TabLayout, ViewPager and ImageView from the inflated layout, and
 * unbind sets those three fields back to null. No listeners are attached, so the binder keeps no
 * view reference apart from target.
 */
package com.ixvafen.slm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * Binds the messages tab's tabs, pager and service button.
 */
public class XShopcarFragment_ViewBinding<T extends XShopcarFragment> implements Unbinder {
  protected T target;

  @UiThread
  public XShopcarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is missing or the view has another
    // type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.fragShopCarMsg = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_msg, "field 'fragShopCarMsg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;
    target.fragShopCarMsg = null;


    this.target = null;
  }
}
