/*
 * Binds MyZhiFuMiMaActivity's annotated fields to views found by id in the source view. Clicks on
 * the back and submit buttons are routed to the activity's onViewClicked(View). The two clickable
 * views are also kept in their own fields so unbind can detach their listeners. unbind nulls every
 * bound field and the target, and calling it a second time throws IllegalStateException.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class MyZhiFuMiMaActivity_ViewBinding<T extends MyZhiFuMiMaActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can remove its listener.
   */
  private View view2131755313;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view2131755519;

  @UiThread
  public MyZhiFuMiMaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that names the field and method if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    // The debounced listener passes the tapped view through, so the activity can switch on its id
    // to tell back from submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks each view's class, so a layout mismatch fails here rather
    // than later at first use.
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
    target.dlmm = Utils.findRequiredViewAsType(source, R.id.dlmm, "field 'dlmm'", EditText.class);
    target.zfmm = Utils.findRequiredViewAsType(source, R.id.zfmm, "field 'zfmm'", EditText.class);
    target.zfmm2 = Utils.findRequiredViewAsType(source, R.id.zfmm2, "field 'zfmm2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'actLoginTvLogin' and method 'onViewClicked'");
    target.actLoginTvLogin = Utils.castView(view, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
    view2131755519 = view;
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
    target.zhongjian = null;
    target.dlmm = null;
    target.zfmm = null;
    target.zfmm2 = null;
    target.actLoginTvLogin = null;

    // Removing the listener drops the anonymous listener's reference to target, so the view no
    // longer keeps the activity reachable.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755519.setOnClickListener(null);
    view2131755519 = null;

    this.target = null;
  }
}
