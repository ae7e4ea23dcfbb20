/*
 * Binds the publish popup's close ImageView and its two option layouts, xuqiu and gongji. All
 * three share one debounced listener that passes the clicked view to onViewClicked, so the
 * activity must branch on its id. unbind nulls the three fields and detaches the listener from
 * each view before dropping the target.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class fabu_tanchuangActivity_ViewBinding<T extends fabu_tanchuangActivity> implements Unbinder {
  protected T target;

  private View viewGuanbi;

  private View viewXuqiu;

  private View viewGongji;

  @UiThread
  public fabu_tanchuangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One listener instance serves all three views; a click on any of them also disables clicks on
    // the others until the main thread re-enables them.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    view = Utils.findRequiredView(source, R.id.guanbi, "field 'guanbi' and method 'onViewClicked'");
    target.guanbi = Utils.castView(view, R.id.guanbi, "field 'guanbi'", ImageView.class);
    viewGuanbi = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.xuqiu, "field 'xuqiu' and method 'onViewClicked'");
    target.xuqiu = Utils.castView(view, R.id.xuqiu, "field 'xuqiu'", LinearLayout.class);
    viewXuqiu = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.gongji, "field 'gongji' and method 'onViewClicked'");
    target.gongji = Utils.castView(view, R.id.gongji, "field 'gongji'", LinearLayout.class);
    viewGongji = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guanbi = null;
    target.xuqiu = null;
    target.gongji = null;

    // Every view holds the same listener instance, so each one has to be detached on its own.
    viewGuanbi.setOnClickListener(null);
    viewGuanbi = null;
    viewXuqiu.setOnClickListener(null);
    viewXuqiu = null;
    viewGongji.setOnClickListener(null);
    viewGongji = null;

    this.target = null;
  }
}
