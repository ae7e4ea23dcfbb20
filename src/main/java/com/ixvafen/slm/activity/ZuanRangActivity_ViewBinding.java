/*
 * Binds ZuanRangActivity's annotated fields to the views in its layout and routes taps on the back
 * and confirm views to onViewClicked. The constructor looks up each required view by id, casts it
 * to the field's type and keeps the two clickable views so unbind can detach their listeners
 * later. unbind nulls every bound field and listener, and a second call throws.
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

public class ZuanRangActivity_ViewBinding<T extends ZuanRangActivity> implements Unbinder {
  protected T target;

  private View view2131755313;

  private View view2131755519;

  @UiThread
  public ZuanRangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if source lacks the id, so a layout
    // missing any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    // Each tap that the debouncing listener lets through goes to onViewClicked with the tapped
    // view, which then switches on its id.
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
    target.bpye = Utils.findRequiredViewAsType(source, R.id.bpye, "field 'bpye'", TextView.class);
    target.etSjh = Utils.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check fires on any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.etNr = null;
    target.actLoginTvLogin = null;
    target.container = null;
    target.bpye = null;
    target.etSjh = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755519.setOnClickListener(null);
    view2131755519 = null;

    this.target = null;
  }
}
