/*
 * Butter Knife binding for the payment screen. The constructor looks up twelve views in the source
 * view and stores each on the activity. Eight of them get debounced listeners that all call
 * onViewClicked with the clicked view. The three payment CheckBoxes and their three enclosing rows
 * each get a listener, so the activity sees either the box id or the row id. unbind reverses this:
 * it nulls the activity's fields, detaches all eight listeners through the kept view references,
 * then drops the target.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * Binds ZhiFuActivity's views; each method row, its box, back and confirm go to onViewClicked.
 */
public class ZhiFuActivity_ViewBinding<T extends ZhiFuActivity> implements Unbinder {
  protected T target;

  /**
   * These eight fields hold the clickable views only so that unbind can remove their listeners;
   * the activity's own fields are cleared separately.
   */
  private View viewFragLoginIvBack;

  private View viewLlWx;

  private View viewWeix;

  private View viewLlZfb;

  private View viewZfb;

  private View viewActLoginTvLogin;

  private View viewYe;

  private View viewLlYe;

  /**
   * Must run on the UI thread after the content view exists. Any required id that is missing from
   * the layout, or bound to a different widget type, makes the lookup throw IllegalStateException
   * with the quoted description.
   */
  @UiThread
  public ZhiFuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // Every listener here forwards the raw view, so one onViewClicked switch on view ids handles
    // back, the six payment controls and confirm. Tapping a box or its row reaches it with
    // different ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toubu, baochou and zfje are display-only TextViews and get no listener or kept view.
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.baochou = Utils.findRequiredViewAsType(source, R.id.baochou, "field 'baochou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zfb, "field 'zfb' and method 'onViewClicked'");
    target.zfb = Utils.castView(view, R.id.zfb, "field 'zfb'", CheckBox.class);
    viewZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weix, "field 'weix' and method 'onViewClicked'");
    target.weix = Utils.castView(view, R.id.weix, "field 'weix'", CheckBox.class);
    viewWeix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    viewLlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    viewLlZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ye, "field 'ye' and method 'onViewClicked'");
    target.ye = Utils.castView(view, R.id.ye, "field 'ye'", CheckBox.class);
    viewYe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ye, "field 'llYe' and method 'onViewClicked'");
    target.llYe = Utils.castView(view, R.id.ll_ye, "field 'llYe'", LinearLayout.class);
    viewLlYe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zfje = Utils.findRequiredViewAsType(source, R.id.zfje, "field 'zfje'", TextView.class);
    // Debouncing matters most on confirm: a quick double tap reaches onViewClicked once, because
    // clicks stay disabled until the main thread re-enables them.
    view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'actLoginTvLogin' and method 'onViewClicked'");
    target.actLoginTvLogin = Utils.castView(view, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
    viewActLoginTvLogin = view;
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
    // A second unbind sees the target that the first call nulled at its end, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.baochou = null;
    target.zfb = null;
    target.weix = null;
    target.llWx = null;
    target.llZfb = null;
    target.ye = null;
    target.llYe = null;
    target.zfje = null;
    target.actLoginTvLogin = null;
    target.container = null;

    // Listeners are detached in a different order than they were attached; each view-listener pair
    // is independent, so the order has no effect.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewLlWx.setOnClickListener(null);
    viewLlWx = null;
    viewWeix.setOnClickListener(null);
    viewWeix = null;
    viewLlZfb.setOnClickListener(null);
    viewLlZfb = null;
    viewZfb.setOnClickListener(null);
    viewZfb = null;
    viewActLoginTvLogin.setOnClickListener(null);
    viewActLoginTvLogin = null;
    viewYe.setOnClickListener(null);
    viewYe = null;
    viewLlYe.setOnClickListener(null);
    viewLlYe = null;

    this.target = null;
  }
}
