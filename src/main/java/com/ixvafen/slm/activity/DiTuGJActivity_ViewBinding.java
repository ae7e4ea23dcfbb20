/*
 * Connects a DiTuGJActivity to the views of its inflated layout. The constructor looks up each
 * required view under source by id and stores it in the matching field of target. It also attaches
 * a debouncing click listener to the eight ll_no containers, and each of these listeners calls the
 * same target.onViewClicked with the clicked view. unbind reverses this: it nulls every target
 * field, detaches the listeners through the viewLlNo references, and clears target. The layout
 * holding these ids must already be in source when the constructor runs, and unbind works only
 * once.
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

import com.amap.api.maps.MapView;
import com.ixvafen.slm.R;

public class DiTuGJActivity_ViewBinding<T extends DiTuGJActivity> implements Unbinder {
  /**
   * Also serves as the bound or unbound flag: unbind treats null here as proof that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each viewLlNo field keeps the clicked container as a plain View so that unbind can remove its
   * listener after the matching target field has been set to null.
   */
  private View viewLlNo0;

  private View viewLlNo1;

  private View viewLlNo2;

  private View viewLlNo3;

  private View viewLlNo4;

  private View viewLlNo5;

  private View viewLlNo6;

  private View viewLlNo10;

  /**
   * Runs on the main thread because it touches views and installs listeners; source is the root
   * that every id is looked up under.
   */
  @UiThread
  public DiTuGJActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source. The description
    // string names both the field and the click method, so the error message says which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.ll_no0, "field 'llNo0' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before assigning it; a different
    // widget type in the layout makes it throw instead of failing later with a ClassCastException.
    target.llNo0 = Utils.castView(view, R.id.ll_no0, "field 'llNo0'", LinearLayout.class);
    viewLlNo0 = view;
    // The anonymous listener captures the final target parameter. That link is why unbind must
    // detach it, or the view would keep the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All containers share one handler, so onViewClicked has to tell them apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no1, "field 'llNo1' and method 'onViewClicked'");
    target.llNo1 = Utils.castView(view, R.id.ll_no1, "field 'llNo1'", LinearLayout.class);
    viewLlNo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no2, "field 'llNo2' and method 'onViewClicked'");
    target.llNo2 = Utils.castView(view, R.id.ll_no2, "field 'llNo2'", LinearLayout.class);
    viewLlNo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no3, "field 'llNo3' and method 'onViewClicked'");
    target.llNo3 = Utils.castView(view, R.id.ll_no3, "field 'llNo3'", LinearLayout.class);
    viewLlNo3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no4, "field 'llNo4' and method 'onViewClicked'");
    target.llNo4 = Utils.castView(view, R.id.ll_no4, "field 'llNo4'", LinearLayout.class);
    viewLlNo4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no5, "field 'llNo5' and method 'onViewClicked'");
    target.llNo5 = Utils.castView(view, R.id.ll_no5, "field 'llNo5'", LinearLayout.class);
    viewLlNo5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no6, "field 'llNo6' and method 'onViewClicked'");
    target.llNo6 = Utils.castView(view, R.id.ll_no6, "field 'llNo6'", LinearLayout.class);
    viewLlNo6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toubuxiao is bound without a listener; findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.toubuxiao = Utils.findRequiredViewAsType(source, R.id.toubuxiao, "field 'toubuxiao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no10, "field 'llNo10' and method 'onViewClicked'");
    target.llNo10 = Utils.castView(view, R.id.ll_no10, "field 'llNo10'", LinearLayout.class);
    viewLlNo10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // map is bound as a MapView, so the layout must declare that exact class (or a subclass) under
    // this id.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
    target.tj1 = Utils.findRequiredViewAsType(source, R.id.tj1, "field 'tj1'", TextView.class);
    target.tj2 = Utils.findRequiredViewAsType(source, R.id.tj2, "field 'tj2'", TextView.class);
    target.tj3 = Utils.findRequiredViewAsType(source, R.id.tj3, "field 'tj3'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.sj1 = Utils.findRequiredViewAsType(source, R.id.sj1, "field 'sj1'", TextView.class);
    target.sj2 = Utils.findRequiredViewAsType(source, R.id.sj2, "field 'sj2'", TextView.class);
    target.sj3 = Utils.findRequiredViewAsType(source, R.id.sj3, "field 'sj3'", TextView.class);
    target.jg = Utils.findRequiredViewAsType(source, R.id.jg, "field 'jg'", TextView.class);
    target.dw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'dw'", TextView.class);
    target.qianmi = Utils.findRequiredViewAsType(source, R.id.qianmi, "field 'qianmi'", TextView.class);
    target.jylx = Utils.findRequiredViewAsType(source, R.id.jylx, "field 'jylx'", TextView.class);
    target.ljqd = Utils.findRequiredViewAsType(source, R.id.ljqd, "field 'ljqd'", TextView.class);
    target.zong = Utils.findRequiredViewAsType(source, R.id.zong, "field 'zong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the checks and assignments below work on one reference.
    T target = this.target;
    // A second unbind call, or a call after the target was cleared, fails here rather than running
    // into null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every target field in the order they were bound, so the activity no longer holds views
    // from a layout it may have dropped.
    target.llNo0 = null;
    target.llNo1 = null;
    target.llNo2 = null;
    target.llNo3 = null;
    target.llNo4 = null;
    target.llNo5 = null;
    target.llNo6 = null;
    target.toubuxiao = null;
    target.llNo10 = null;
    target.map = null;
    target.bt = null;
    target.tj1 = null;
    target.tj2 = null;
    target.tj3 = null;
    target.time = null;
    target.sj1 = null;
    target.sj2 = null;
    target.sj3 = null;
    target.jg = null;
    target.dw = null;
    target.qianmi = null;
    target.jylx = null;
    target.ljqd = null;
    target.zong = null;

    // Removing each listener breaks the view-to-target link made in the constructor; the View
    // references are then dropped too.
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
    viewLlNo10.setOnClickListener(null);
    viewLlNo10 = null;

    // Clearing target last makes the guard at the top reject any later unbind.
    this.target = null;
  }
}
