/*
 * Binds ShangPinzListActivity's views: fifteen lookups under the source view, each cast to
 * LinearLayout or, for fl2, FrameLayout, and stored on the target. Twelve rows (ll_no0 to ll_no7
 * and ll_tj1 to ll_tj4) are wired to one shared listener that calls target.onViewClicked(View), so
 * that method must tell them apart by id. toubuxiao, lsv and fl2 get no listener. unbind() clears
 * the fields, then the listeners, then target, and rejects a second call.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class ShangPinzListActivity_ViewBinding<T extends ShangPinzListActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind(); a null here is what makes a repeated unbind() throw.
   */
  protected T target;

  /**
   * Saved clickable views, one per row, so unbind() can detach listeners without reading the
   * target's already-nulled fields.
   */
  private View viewLlNo0;

  private View viewLlNo1;

  private View viewLlNo2;

  private View viewLlNo3;

  private View viewLlNo4;

  private View viewLlNo5;

  private View viewLlNo6;

  private View viewLlTj1;

  private View viewLlTj2;

  private View viewLlTj3;

  private View viewLlTj4;

  private View viewLlNo7;

  @UiThread
  public ShangPinzListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One DebouncingOnClickListener serves all twelve rows. It holds target, so it must be
    // detached in unbind() to let the activity go. The debounce is shared, so a rapid second tap
    // on any row is ignored.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    // If ll_no0 is absent from the layout, findRequiredView throws IllegalStateException naming
    // the field and method, stopping the bind at this point.
    view = Utils.findRequiredView(source, R.id.ll_no0, "field 'llNo0' and method 'onViewClicked'");
    target.llNo0 = Utils.castView(view, R.id.ll_no0, "field 'llNo0'", LinearLayout.class);
    viewLlNo0 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_no1, "field 'llNo1' and method 'onViewClicked'");
    target.llNo1 = Utils.castView(view, R.id.ll_no1, "field 'llNo1'", LinearLayout.class);
    viewLlNo1 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_no2, "field 'llNo2' and method 'onViewClicked'");
    target.llNo2 = Utils.castView(view, R.id.ll_no2, "field 'llNo2'", LinearLayout.class);
    viewLlNo2 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_no3, "field 'llNo3' and method 'onViewClicked'");
    target.llNo3 = Utils.castView(view, R.id.ll_no3, "field 'llNo3'", LinearLayout.class);
    viewLlNo3 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_no4, "field 'llNo4' and method 'onViewClicked'");
    target.llNo4 = Utils.castView(view, R.id.ll_no4, "field 'llNo4'", LinearLayout.class);
    viewLlNo4 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_no5, "field 'llNo5' and method 'onViewClicked'");
    target.llNo5 = Utils.castView(view, R.id.ll_no5, "field 'llNo5'", LinearLayout.class);
    viewLlNo5 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_no6, "field 'llNo6' and method 'onViewClicked'");
    target.llNo6 = Utils.castView(view, R.id.ll_no6, "field 'llNo6'", LinearLayout.class);
    viewLlNo6 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_tj1, "field 'llTj1' and method 'onViewClicked'");
    target.llTj1 = Utils.castView(view, R.id.ll_tj1, "field 'llTj1'", LinearLayout.class);
    viewLlTj1 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_tj2, "field 'llTj2' and method 'onViewClicked'");
    target.llTj2 = Utils.castView(view, R.id.ll_tj2, "field 'llTj2'", LinearLayout.class);
    viewLlTj2 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_tj3, "field 'llTj3' and method 'onViewClicked'");
    target.llTj3 = Utils.castView(view, R.id.ll_tj3, "field 'llTj3'", LinearLayout.class);
    viewLlTj3 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_tj4, "field 'llTj4' and method 'onViewClicked'");
    target.llTj4 = Utils.castView(view, R.id.ll_tj4, "field 'llTj4'", LinearLayout.class);
    viewLlTj4 = view;
    view.setOnClickListener(click);
    // toubuxiao and lsv are stored but not clickable, so only their fields are cleared later.
    target.toubuxiao = Utils.findRequiredViewAsType(source, R.id.toubuxiao, "field 'toubuxiao'", LinearLayout.class);
    target.lsv = Utils.findRequiredViewAsType(source, R.id.lsv, "field 'lsv'", LinearLayout.class);
    // ll_no7 comes after the plain views but joins the same shared listener as the other rows.
    view = Utils.findRequiredView(source, R.id.ll_no7, "field 'llNo7' and method 'onViewClicked'");
    target.llNo7 = Utils.castView(view, R.id.ll_no7, "field 'llNo7'", LinearLayout.class);
    viewLlNo7 = view;
    view.setOnClickListener(click);
    // fl2 is the only FrameLayout here. findRequiredViewAsType also throws if the view under this
    // id is of another type.
    target.fl2 = Utils.findRequiredViewAsType(source, R.id.fl2, "field 'fl2'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's fields are nulled before the listeners are removed; the View copies below keep
    // the rows reachable for that step.
    target.llNo0 = null;
    target.llNo1 = null;
    target.llNo2 = null;
    target.llNo3 = null;
    target.llNo4 = null;
    target.llNo5 = null;
    target.llNo6 = null;
    target.llTj1 = null;
    target.llTj2 = null;
    target.llTj3 = null;
    target.llTj4 = null;
    target.toubuxiao = null;
    target.lsv = null;
    target.llNo7 = null;
    target.fl2 = null;

    // Detaching the listener from every row removes the last path from these views back to the
    // activity.
    viewLlNo0.setOnClickListener(null);
    viewLlNo0 = null;
    viewLlNo1.setOnClickListener(null);
    viewLlNo1 = null;
    viewLlNo2.setOnClickListener(null);
    viewLlNo2 = null;
    viewLlNo3.setOnClickListener(null);
    viewLlNo3 = null;
    viewLlNo4.setOnClickListener(null);
    viewLlNo4 = null;
    viewLlNo5.setOnClickListener(null);
    viewLlNo5 = null;
    viewLlNo6.setOnClickListener(null);
    viewLlNo6 = null;
    viewLlTj1.setOnClickListener(null);
    viewLlTj1 = null;
    viewLlTj2.setOnClickListener(null);
    viewLlTj2 = null;
    viewLlTj3.setOnClickListener(null);
    viewLlTj3 = null;
    viewLlTj4.setOnClickListener(null);
    viewLlTj4 = null;
    viewLlNo7.setOnClickListener(null);
    viewLlNo7 = null;

    // After this, the guard at the top of unbind() throws on any further call.
    this.target = null;
  }
}
