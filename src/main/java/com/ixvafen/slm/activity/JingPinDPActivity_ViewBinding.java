/*
 * Binds JingPinDPActivity's view fields from the source view and sends clicks on the
 * act_home_btn_scan image and on the search field to the single onViewClicked(View) method, which
 * tells them apart by id. unbind() nulls the fields, detaches both listeners and may be called
 * only once.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvafen.slm.R;

public class JingPinDPActivity_ViewBinding<T extends JingPinDPActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind() can detach their listeners.
   */
  private View view2131755803;

  private View view2131755485;

  @UiThread
  public JingPinDPActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_home_btn_scan, "field 'actHomeBtnScan' and method 'onViewClicked'");
    target.actHomeBtnScan = Utils.castView(view, R.id.act_home_btn_scan, "field 'actHomeBtnScan'", ImageView.class);
    view2131755803 = view;
    // The clicked view is passed on so onViewClicked can switch on its id; the debouncing listener
    // ignores further clicks until it re-enables itself on a later main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_home_et_search, "field 'fragHomeEtSearch' and method 'onViewClicked'");
    // The search field is cast as an EditText, but its click listener opens the search screen
    // rather than waiting for typed input.
    target.fragHomeEtSearch = Utils.castView(view, R.id.frag_home_et_search, "field 'fragHomeEtSearch'", EditText.class);
    view2131755485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actHomeBtnMsg = Utils.findRequiredViewAsType(source, R.id.act_home_btn_msg, "field 'actHomeBtnMsg'", TextView.class);
    target.llToubu = Utils.findRequiredViewAsType(source, R.id.ll_toubu, "field 'llToubu'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind(), so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actHomeBtnScan = null;
    target.fragHomeEtSearch = null;
    target.actHomeBtnMsg = null;
    target.llToubu = null;
    target.recycler = null;
    target.tr = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131755803.setOnClickListener(null);
    view2131755803 = null;
    view2131755485.setOnClickListener(null);
    view2131755485 = null;

    this.target = null;
  }
}
