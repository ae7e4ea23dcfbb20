/*
 * Binds the views of a MyQianBaoActivity layout into the activity's fields and sends clicks on the
 * back icon and five other views to the activity's single onViewClicked handler. The constructor
 * looks up each view by id and fails if a required view is absent or of the wrong type. It keeps
 * the clickable views in its own fields so that unbind can later detach their listeners. unbind
 * clears both the activity fields and the listeners, and a second call throws.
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

public class MyQianBaoActivity_ViewBinding<T extends MyQianBaoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View fragLoginIvBackView;

  private View cztxView;

  private View jkView;

  private View lcView;

  private View hbView;

  private View zcView;

  @UiThread
  public MyQianBaoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from source or the
    // view cannot be cast.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    // A DebouncingOnClickListener ignores a further click until the main thread has handled the
    // first one. Every clickable view shares the one onViewClicked handler, which tells them apart
    // by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only looked up and cast; they get no listener.
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
    target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", ImageView.class);
    target.ye = Utils.findRequiredViewAsType(source, R.id.ye, "field 'ye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cztx, "field 'cztx' and method 'onViewClicked'");
    target.cztx = Utils.castView(view, R.id.cztx, "field 'cztx'", TextView.class);
    cztxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jk, "field 'jk' and method 'onViewClicked'");
    target.jk = Utils.castView(view, R.id.jk, "field 'jk'", LinearLayout.class);
    jkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lc, "field 'lc' and method 'onViewClicked'");
    target.lc = Utils.castView(view, R.id.lc, "field 'lc'", LinearLayout.class);
    lcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hb, "field 'hb' and method 'onViewClicked'");
    target.hb = Utils.castView(view, R.id.hb, "field 'hb'", LinearLayout.class);
    hbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zc, "field 'zc' and method 'onViewClicked'");
    target.zc = Utils.castView(view, R.id.zc, "field 'zc'", LinearLayout.class);
    zcView = view;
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
    // target is nulled as the last step below, so a second unbind stops here instead of calling
    // setOnClickListener on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.zhongjian = null;
    target.youbian = null;
    target.ye = null;
    target.cztx = null;
    target.jk = null;
    target.lc = null;
    target.hb = null;
    target.zc = null;

    // The anonymous listeners capture target, so they are detached before the view references are
    // dropped; otherwise the views would keep the activity reachable.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;
    cztxView.setOnClickListener(null);
    cztxView = null;
    jkView.setOnClickListener(null);
    jkView = null;
    lcView.setOnClickListener(null);
    lcView = null;
    hbView.setOnClickListener(null);
    hbView = null;
    zcView.setOnClickListener(null);
    zcView = null;

    this.target = null;
  }
}
