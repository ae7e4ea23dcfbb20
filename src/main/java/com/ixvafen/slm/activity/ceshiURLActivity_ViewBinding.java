/*
 * Binds ceshiURLActivity. Six TextViews (two dengl, two kaishipin, tongyi and jujue) are found in
 * the source view, stored on the activity and each given its own debounced listener that passes
 * the clicked view to onViewClicked. The container is stored without a listener. unbind nulls all
 * seven activity fields, detaches the six listeners through the kept views, then drops the target.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class ceshiURLActivity_ViewBinding<T extends ceshiURLActivity> implements Unbinder {
  protected T target;

  /**
   * One kept reference per clickable TextView; unbind needs them because it nulls the activity's
   * fields before it removes the listeners.
   */
  private View viewDengl1;
  private View viewDengl2;
  private View viewKaishipin1;
  private View viewKaishipin2;
  private View viewTongyi;
  private View viewJujue;

  /**
   * Throws IllegalStateException at the first required id that is missing from the layout or is
   * not a TextView; fields bound before that point stay assigned.
   */
  @UiThread
  public ceshiURLActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dengl1, "field 'dengl1' and method 'onViewClicked'");
    target.dengl1 = Utils.castView(view, R.id.dengl1, "field 'dengl1'", TextView.class);
    viewDengl1 = view;
    // Each of the six listeners is a separate instance, but all behave the same. Debouncing is
    // shared, so a tap on one view shortly after a tap on another is dropped until the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dengl2, "field 'dengl2' and method 'onViewClicked'");
    target.dengl2 = Utils.castView(view, R.id.dengl2, "field 'dengl2'", TextView.class);
    viewDengl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaishipin1, "field 'kaishipin1' and method 'onViewClicked'");
    target.kaishipin1 = Utils.castView(view, R.id.kaishipin1, "field 'kaishipin1'", TextView.class);
    viewKaishipin1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaishipin2, "field 'kaishipin2' and method 'onViewClicked'");
    target.kaishipin2 = Utils.castView(view, R.id.kaishipin2, "field 'kaishipin2'", TextView.class);
    viewKaishipin2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tongyi and jujue go through the same onViewClicked as the other four, so only the handler's
    // id check decides between them.
    view = Utils.findRequiredView(source, R.id.tongyi, "field 'tongyi' and method 'onViewClicked'");
    target.tongyi = Utils.castView(view, R.id.tongyi, "field 'tongyi'", TextView.class);
    viewTongyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jujue, "field 'jujue' and method 'onViewClicked'");
    target.jujue = Utils.castView(view, R.id.jujue, "field 'jujue'", TextView.class);
    viewJujue = view;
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
    // This guard makes a repeated unbind fail loudly instead of dereferencing the already-nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dengl1 = null;
    target.dengl2 = null;
    target.kaishipin1 = null;
    target.kaishipin2 = null;
    target.tongyi = null;
    target.jujue = null;
    target.container = null;

    viewDengl1.setOnClickListener(null);
    viewDengl1 = null;
    viewDengl2.setOnClickListener(null);
    viewDengl2 = null;
    viewKaishipin1.setOnClickListener(null);
    viewKaishipin1 = null;
    viewKaishipin2.setOnClickListener(null);
    viewKaishipin2 = null;
    viewTongyi.setOnClickListener(null);
    viewTongyi = null;
    viewJujue.setOnClickListener(null);
    viewJujue = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
