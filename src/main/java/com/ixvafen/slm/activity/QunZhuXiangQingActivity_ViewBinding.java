/*
 * Connects QunZhuXiangQingActivity's ButterKnife fields and click method to its layout. The
 * constructor looks up each required view by id in source, checks its type and stores it in the
 * matching field. It also gives the six clickable views a debounced listener that forwards to
 * onViewClicked. unbind reverses this: it nulls every field, removes the listeners and drops its
 * own target, so a second call throws.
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

public class QunZhuXiangQingActivity_ViewBinding<T extends QunZhuXiangQingActivity> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The six clickable views are also kept here so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View fragLoginIvBackView;

  private View llqlmcView;

  private View llNcView;

  private View fasongView;

  private View jiesanView;

  private View jiaqunView;

  @UiThread
  public QunZhuXiangQingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that error. castView does the same check for the view's type.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset from the previous
    // click has run, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.cyuan = Utils.findRequiredViewAsType(source, R.id.cyuan, "field 'cyuan'", LinearLayout.class);
    target.qlmc = Utils.findRequiredViewAsType(source, R.id.qlmc, "field 'qlmc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llqlmc, "field 'llqlmc' and method 'onViewClicked'");
    target.llqlmc = Utils.castView(view, R.id.llqlmc, "field 'llqlmc'", LinearLayout.class);
    llqlmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nc = Utils.findRequiredViewAsType(source, R.id.nc, "field 'nc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nc, "field 'llNc' and method 'onViewClicked'");
    target.llNc = Utils.castView(view, R.id.ll_nc, "field 'llNc'", LinearLayout.class);
    llNcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fasong, "field 'fasong' and method 'onViewClicked'");
    target.fasong = Utils.castView(view, R.id.fasong, "field 'fasong'", TextView.class);
    fasongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiesan, "field 'jiesan' and method 'onViewClicked'");
    target.jiesan = Utils.castView(view, R.id.jiesan, "field 'jiesan'", TextView.class);
    jiesanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaqun, "field 'jiaqun' and method 'onViewClicked'");
    target.jiaqun = Utils.castView(view, R.id.jiaqun, "field 'jiaqun'", TextView.class);
    jiaqunView = view;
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
    target.toubu = null;
    target.fragLoginTvHelp = null;
    target.cyuan = null;
    target.qlmc = null;
    target.llqlmc = null;
    target.nc = null;
    target.llNc = null;
    target.fasong = null;
    target.jiesan = null;
    target.jiaqun = null;

    // Each listener captures target, so the listeners are removed as well as the fields.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;
    llqlmcView.setOnClickListener(null);
    llqlmcView = null;
    llNcView.setOnClickListener(null);
    llNcView = null;
    fasongView.setOnClickListener(null);
    fasongView = null;
    jiesanView.setOnClickListener(null);
    jiesanView = null;
    jiaqunView.setOnClickListener(null);
    jiaqunView = null;

    this.target = null;
  }
}
