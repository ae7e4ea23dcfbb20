/*
 * Binds YiJianFanKuiActivity's annotated fields to views found in the source view and routes both
 * clickable views to onViewClicked(View). Click listeners are DebouncingOnClickListener instances.
 * unbind reverses the constructor: it nulls the target's fields, detaches both listeners and drops
 * the target. It may be called only once.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class YiJianFanKuiActivity_ViewBinding<T extends YiJianFanKuiActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back-button view so unbind can remove its click listener.
   */
  private View view2131755313;

  /**
   * Keeps the submit view so unbind can remove its click listener.
   */
  private View view2131755519;

  @UiThread
  public YiJianFanKuiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id. castView then
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    // Passes the clicked view through so the target's switch on getId can tell back from submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.etNr = Utils.findRequiredViewAsType(source, R.id.et_nr, "field 'etNr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'actLoginTvLogin' and method 'onViewClicked'");
    target.actLoginTvLogin = Utils.castView(view, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
    view2131755519 = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.etNr = null;
    target.actLoginTvLogin = null;
    target.container = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into a released activity.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755519.setOnClickListener(null);
    view2131755519 = null;

    this.target = null;
  }
}
