/*
 * Connects wjdxqtc_TanChuangActivity's annotated fields to the views found in the source view, and
 * routes clicks on qx and qd to the target's onViewClicked. The constructor assigns every field
 * through Utils.findRequiredView or findRequiredViewAsType, which throw when an id is absent or
 * the view has the wrong type. unbind reverses this: it nulls the fields, removes the two click
 * listeners and drops the target, and a second call throws IllegalStateException.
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

public class wjdxqtc_TanChuangActivity_ViewBinding<T extends wjdxqtc_TanChuangActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the qx view so that unbind can remove its click listener.
   */
  private View view2131755619;

  /**
   * Holds the qd view for the same reason.
   */
  private View view2131755620;

  @UiThread
  public wjdxqtc_TanChuangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etDj = Utils.findRequiredViewAsType(source, R.id.et_dj, "field 'etDj'", TextView.class);
    target.etSl = Utils.findRequiredViewAsType(source, R.id.et_sl, "field 'etSl'", EditText.class);
    target.sldw = Utils.findRequiredViewAsType(source, R.id.sldw, "field 'sldw'", TextView.class);
    target.etZje = Utils.findRequiredViewAsType(source, R.id.et_zje, "field 'etZje'", TextView.class);
    // Each view that carries a click handler is found once, then cast into its field and given a
    // DebouncingOnClickListener.
    view = Utils.findRequiredView(source, R.id.qx, "field 'qx' and method 'onViewClicked'");
    target.qx = Utils.castView(view, R.id.qx, "field 'qx'", TextView.class);
    view2131755619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qd, "field 'qd' and method 'onViewClicked'");
    target.qd = Utils.castView(view, R.id.qd, "field 'qd'", TextView.class);
    view2131755620 = view;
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
    // The target is nulled at the end of the method, so this check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etDj = null;
    target.etSl = null;
    target.sldw = null;
    target.etZje = null;
    target.qx = null;
    target.qd = null;
    target.container = null;

    // The listeners are removed before the references are dropped so that the views no longer call
    // into the activity.
    view2131755619.setOnClickListener(null);
    view2131755619 = null;
    view2131755620.setOnClickListener(null);
    view2131755620 = null;

    this.target = null;
  }
}
