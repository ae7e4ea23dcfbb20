/*
 * Binds the views of a DiTuActivity-typed target from a layout tree and later undoes that binding.
 * The constructor looks up each required view by id, casts it into the matching target field, and
 * for eight LinearLayouts also keeps the view privately and attaches a debouncing click listener
 * that forwards to target.onViewClicked. unbind is meant to follow construction once: it nulls the
 * target's fields, detaches the eight listeners through the kept views and drops the target, so a
 * second call throws IllegalStateException.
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

import com.amap.api.maps.MapView;
import com.ixvafen.slm.R;

public class DiTuActivity_ViewBinding<T extends DiTuActivity> implements Unbinder {
  /**
   * Held from construction until unbind; the null it is reset to is what lets unbind detect a
   * repeated call.
   */
  protected T target;

  /**
   * The private View fields keep each clickable layout after unbind has nulled the target's own
   * field, so its listener can still be removed.
   */
  private View llNo0View;

  private View llNo1View;

  private View llNo2View;

  private View llNo3View;

  private View llNo4View;

  private View llNo5View;

  private View llNo6View;

  private View llNo10View;

  @UiThread
  public DiTuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text is only used in the exception message, naming the field and method that
    // needed this id.
    view = Utils.findRequiredView(source, R.id.ll_no0, "field 'llNo0' and method 'onViewClicked'");
    // castView throws if the view found under ll_no0 is not a LinearLayout.
    target.llNo0 = Utils.castView(view, R.id.ll_no0, "field 'llNo0'", LinearLayout.class);
    llNo0View = view;
    // The debouncing listener ignores further clicks until the current one has been posted
    // through, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; all eight listeners call the same method, which tells them apart
        // by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no1, "field 'llNo1' and method 'onViewClicked'");
    target.llNo1 = Utils.castView(view, R.id.ll_no1, "field 'llNo1'", LinearLayout.class);
    llNo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no2, "field 'llNo2' and method 'onViewClicked'");
    target.llNo2 = Utils.castView(view, R.id.ll_no2, "field 'llNo2'", LinearLayout.class);
    llNo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no3, "field 'llNo3' and method 'onViewClicked'");
    target.llNo3 = Utils.castView(view, R.id.ll_no3, "field 'llNo3'", LinearLayout.class);
    llNo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no4, "field 'llNo4' and method 'onViewClicked'");
    target.llNo4 = Utils.castView(view, R.id.ll_no4, "field 'llNo4'", LinearLayout.class);
    llNo4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no5, "field 'llNo5' and method 'onViewClicked'");
    target.llNo5 = Utils.castView(view, R.id.ll_no5, "field 'llNo5'", LinearLayout.class);
    llNo5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no6, "field 'llNo6' and method 'onViewClicked'");
    target.llNo6 = Utils.castView(view, R.id.ll_no6, "field 'llNo6'", LinearLayout.class);
    llNo6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toubuxiao gets no click handler, so it is bound in one step and not kept in a private field.
    target.toubuxiao = Utils.findRequiredViewAsType(source, R.id.toubuxiao, "field 'toubuxiao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no10, "field 'llNo10' and method 'onViewClicked'");
    target.llNo10 = Utils.castView(view, R.id.ll_no10, "field 'llNo10'", LinearLayout.class);
    llNo10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on every view is bound as a plain field with no listener, so unbind only has to
    // null these fields.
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
    target.no1 = Utils.findRequiredViewAsType(source, R.id.no1, "field 'no1'", ImageView.class);
    target.no2 = Utils.findRequiredViewAsType(source, R.id.no2, "field 'no2'", ImageView.class);
    target.xingqingqqqq = Utils.findRequiredViewAsType(source, R.id.xingqingqqqq, "field 'xingqingqqqq'", LinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version so that the listeners are detached and
   * the target is released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Only the first call passes this check, because the target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.no1 = null;
    target.no2 = null;
    target.xingqingqqqq = null;

    // Listeners are set to null before the views are dropped; otherwise the views would keep the
    // anonymous listeners, and through them the target, reachable.
    llNo0View.setOnClickListener(null);
    llNo0View = null;
    llNo1View.setOnClickListener(null);
    llNo1View = null;
    llNo2View.setOnClickListener(null);
    llNo2View = null;
    llNo3View.setOnClickListener(null);
    llNo3View = null;
    llNo4View.setOnClickListener(null);
    llNo4View = null;
    llNo5View.setOnClickListener(null);
    llNo5View = null;
    llNo6View.setOnClickListener(null);
    llNo6View = null;
    llNo10View.setOnClickListener(null);
    llNo10View = null;

    // Cleared last, after all other work, so the check above rejects any later call.
    this.target = null;
  }
}
