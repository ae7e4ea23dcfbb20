/*
 * Binds a WebViewsActivity1's layout: the constructor fills thirteen activity fields, and eight of
 * those views also get their own debouncing listener that calls the activity's onViewClicked with
 * the tapped view. Where a view is both field and click target, one findRequiredView result serves
 * both, cast to the field's type and kept in a private field for unbind. unbind nulls the activity
 * fields, removes the eight listeners and clears target last; calling it twice throws.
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

import com.github.lzyzsd.jsbridge.BridgeWebView;

import com.ixvafen.slm.R;

public class WebViewsActivity1_ViewBinding<T extends WebViewsActivity1> implements Unbinder {
  /**
   * Null only after a full unbind; its null check is the guard against a second unbind.
   */
  protected T target;

  /**
   * Views holding a listener, remembered so unbind can detach each one.
   */
  private View viewFragLoginIvBack;
  private View viewFragLoginTvHelp;
  private View viewFenxiang;
  private View viewTousu;
  private View viewLjyy;
  private View viewZxgt;
  private View viewLlTup;
  private View viewBaocun;

  @UiThread
  public WebViewsActivity1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, since the lookup feeds both bindings; a
    // missing view throws with that text.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    // castView checks the found view's class and throws, naming the field, if the layout uses
    // another widget type.
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // A separate listener object per view; all eight still end in the same onViewClicked, which
    // must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toubu and tupian are plain fields here with no click handling; only the views given a
    // listener reach onViewClicked.
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onViewClicked'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", ImageView.class);
    viewBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tup, "field 'llTup' and method 'onViewClicked'");
    target.llTup = Utils.castView(view, R.id.ll_tup, "field 'llTup'", LinearLayout.class);
    viewLlTup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu, "field 'tousu' and method 'onViewClicked'");
    target.tousu = Utils.castView(view, R.id.tousu, "field 'tousu'", ImageView.class);
    viewTousu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.wv_recharge = Utils.findRequiredViewAsType(source, R.id.bdwebview, "field 'wv_recharge'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.ljyy, "field 'ljyy' and method 'onViewClicked'");
    target.ljyy = Utils.castView(view, R.id.ljyy, "field 'ljyy'", TextView.class);
    viewLjyy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
    viewFenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zxgt, "field 'zxgt' and method 'onViewClicked'");
    target.zxgt = Utils.castView(view, R.id.zxgt, "field 'zxgt'", TextView.class);
    viewZxgt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp' and method 'onViewClicked'");
    target.fragLoginTvHelp = Utils.castView(view, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    viewFragLoginTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // annsj is bound last but holds no listener, so unbind only nulls its field.
    target.annsj = Utils.findRequiredViewAsType(source, R.id.annsj, "field 'annsj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards a second unbind; without it the listener removal below would dereference the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.tupian = null;
    target.baocun = null;
    target.llTup = null;
    target.tousu = null;
    target.container = null;
    target.wv_recharge = null;
    target.ljyy = null;
    target.fenxiang = null;
    target.zxgt = null;
    target.fragLoginTvHelp = null;
    target.annsj = null;

    // Listeners hold the activity through target, so they are removed before the view references
    // are dropped.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewFragLoginTvHelp.setOnClickListener(null);
    viewFragLoginTvHelp = null;
    viewFenxiang.setOnClickListener(null);
    viewFenxiang = null;
    viewTousu.setOnClickListener(null);
    viewTousu = null;
    viewLjyy.setOnClickListener(null);
    viewLjyy = null;
    viewZxgt.setOnClickListener(null);
    viewZxgt = null;
    viewLlTup.setOnClickListener(null);
    viewLlTup = null;
    viewBaocun.setOnClickListener(null);
    viewBaocun = null;

    // target is cleared only after all listeners are gone, so if a step above throws the binding
    // still counts as bound.
    this.target = null;
  }
}
