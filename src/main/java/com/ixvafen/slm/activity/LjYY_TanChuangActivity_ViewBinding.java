/*
 * The constructor finds each view by id in source and stores it on target. Clickable views are
 * cast with castView and the rest are found with findRequiredViewAsType; etSl, etXxdz and
 * container take no clicks. Each of the six clickable views gets its own debouncing listener,
 * which passes the view itself to target.onViewClicked so that method can tell them apart by id.
 * unbind reverses all of this and throws if run twice.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * Binds the booking form's fields of LjYY_TanChuangActivity and sends clicks on the four time
 * fields, the address field and the confirm button to onViewClicked.
 */
public class LjYY_TanChuangActivity_ViewBinding<T extends LjYY_TanChuangActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners, one per clickable view, in binding order.
   */
  private View view_tv_ksrq;
  private View view_tv_gzsjfw;
  private View view_tv_ksfwsj;
  private View view_tv_jsfwsj;
  private View view_tv_fwdz;
  private View view_ljqd;

  /**
   * Marked for the UI thread. Any id missing from the layout, or a view of the wrong type, throws
   * an IllegalStateException naming the field.
   */
  @UiThread
  public LjYY_TanChuangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // etSl is found and cast in one call because it takes no clicks.
    target.etSl = Utils.findRequiredViewAsType(source, R.id.et_sl, "field 'etSl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ksrq, "field 'tvKsrq' and method 'onViewClicked'");
    target.tvKsrq = Utils.castView(view, R.id.tv_ksrq, "field 'tvKsrq'", TextView.class);
    view_tv_ksrq = view;
    // Every listener captures the constructor's final target, which is why each one must be
    // removed in unbind before the activity can be released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gzsjfw, "field 'tvGzsjfw' and method 'onViewClicked'");
    target.tvGzsjfw = Utils.castView(view, R.id.tv_gzsjfw, "field 'tvGzsjfw'", TextView.class);
    view_tv_gzsjfw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ksfwsj, "field 'tvKsfwsj' and method 'onViewClicked'");
    target.tvKsfwsj = Utils.castView(view, R.id.tv_ksfwsj, "field 'tvKsfwsj'", TextView.class);
    view_tv_ksfwsj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jsfwsj, "field 'tvJsfwsj' and method 'onViewClicked'");
    target.tvJsfwsj = Utils.castView(view, R.id.tv_jsfwsj, "field 'tvJsfwsj'", TextView.class);
    view_tv_jsfwsj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fwdz, "field 'tvFwdz' and method 'onViewClicked'");
    target.tvFwdz = Utils.castView(view, R.id.tv_fwdz, "field 'tvFwdz'", TextView.class);
    view_tv_fwdz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no listener, so no view field is kept for it.
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ljqd, "field 'ljqd' and method 'onViewClicked'");
    target.ljqd = Utils.castView(view, R.id.ljqd, "field 'ljqd'", TextView.class);
    view_ljqd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared first and the listeners after, so no view keeps a path to the
    // activity once unbind returns.
    target.etSl = null;
    target.tvKsrq = null;
    target.tvGzsjfw = null;
    target.tvKsfwsj = null;
    target.tvJsfwsj = null;
    target.tvFwdz = null;
    target.etXxdz = null;
    target.ljqd = null;
    target.container = null;

    view_tv_ksrq.setOnClickListener(null);
    view_tv_ksrq = null;
    view_tv_gzsjfw.setOnClickListener(null);
    view_tv_gzsjfw = null;
    view_tv_ksfwsj.setOnClickListener(null);
    view_tv_ksfwsj = null;
    view_tv_jsfwsj.setOnClickListener(null);
    view_tv_jsfwsj = null;
    view_tv_fwdz.setOnClickListener(null);
    view_tv_fwdz = null;
    view_ljqd.setOnClickListener(null);
    view_ljqd = null;

    // Cleared last, after every reference above is gone.
    this.target = null;
  }
}
