/*
 * Connects a DiTuxqActivity to its layout. The constructor finds each required view under source
 * by id, type-checks it and stores it in target; nine ll_no containers (0 to 7 and 10, with no 8
 * or 9) also get debouncing click listeners that all forward the clicked view to
 * target.onViewClicked. The remaining fields are display views with no listener. unbind nulls all
 * target fields, removes the nine listeners through the viewLlNo references, then clears target.
 * If any id is missing or of the wrong type, the constructor throws, and unbind may be called only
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

public class DiTuxqActivity_ViewBinding<T extends DiTuxqActivity> implements Unbinder {
  /**
   * Null only after unbind. The guard in unbind reads this value to reject a second call.
   */
  protected T target;

  /**
   * These View fields exist only so unbind can detach the listeners. They follow the order in
   * which the containers are bound, not their numbers.
   */
  private View viewLlNo0;

  private View viewLlNo10;

  private View viewLlNo1;

  private View viewLlNo2;

  private View viewLlNo3;

  private View viewLlNo7;

  private View viewLlNo4;

  private View viewLlNo5;

  private View viewLlNo6;

  /**
   * Runs on the main thread; source must already contain every id below, or the first missing one
   * aborts binding with an exception.
   */
  @UiThread
  public DiTuxqActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description names the field and the click
    // method so the failure points at the right binding.
    view = Utils.findRequiredView(source, R.id.ll_no0, "field 'llNo0' and method 'onViewClicked'");
    // castView confirms the view is a LinearLayout before assignment, turning a layout/type
    // mismatch into an immediate, described error.
    target.llNo0 = Utils.castView(view, R.id.ll_no0, "field 'llNo0'", LinearLayout.class);
    viewLlNo0 = view;
    // The listener holds the final target, so the view references the activity until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every container calls the same handler, which must branch on p0.getId() to know which
        // one was tapped.
        target.onViewClicked(p0);
      }
    });
    // ll_no10 is bound second, right after ll_no0; binding order matters only for which missing id
    // is reported first.
    view = Utils.findRequiredView(source, R.id.ll_no10, "field 'llNo10' and method 'onViewClicked'");
    target.llNo10 = Utils.castView(view, R.id.ll_no10, "field 'llNo10'", LinearLayout.class);
    viewLlNo10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // ll_no7 comes between ll_no3 and ll_no4 here, and unbind keeps that same order.
    view = Utils.findRequiredView(source, R.id.ll_no7, "field 'llNo7' and method 'onViewClicked'");
    target.llNo7 = Utils.castView(view, R.id.ll_no7, "field 'llNo7'", LinearLayout.class);
    viewLlNo7 = view;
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
    // From here on, views are bound without listeners; findRequiredViewAsType does the lookup and
    // type check in one step.
    target.toubuxiao = Utils.findRequiredViewAsType(source, R.id.toubuxiao, "field 'toubuxiao'", LinearLayout.class);
    // The view under id map must be a MapView or a subclass of it.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
    target.jylx = Utils.findRequiredViewAsType(source, R.id.jylx, "field 'jylx'", TextView.class);
    target.tj1 = Utils.findRequiredViewAsType(source, R.id.tj1, "field 'tj1'", TextView.class);
    target.tj2 = Utils.findRequiredViewAsType(source, R.id.tj2, "field 'tj2'", TextView.class);
    target.tj3 = Utils.findRequiredViewAsType(source, R.id.tj3, "field 'tj3'", TextView.class);
    target.sj1 = Utils.findRequiredViewAsType(source, R.id.sj1, "field 'sj1'", TextView.class);
    target.sj2 = Utils.findRequiredViewAsType(source, R.id.sj2, "field 'sj2'", TextView.class);
    target.sj3 = Utils.findRequiredViewAsType(source, R.id.sj3, "field 'sj3'", TextView.class);
    // sj1 through sj7 are seven separate TextViews, each of which must exist in the layout.
    target.sj4 = Utils.findRequiredViewAsType(source, R.id.sj4, "field 'sj4'", TextView.class);
    target.sj5 = Utils.findRequiredViewAsType(source, R.id.sj5, "field 'sj5'", TextView.class);
    target.sj6 = Utils.findRequiredViewAsType(source, R.id.sj6, "field 'sj6'", TextView.class);
    target.sj7 = Utils.findRequiredViewAsType(source, R.id.sj7, "field 'sj7'", TextView.class);
    target.jg = Utils.findRequiredViewAsType(source, R.id.jg, "field 'jg'", TextView.class);
    target.dw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'dw'", TextView.class);
    target.qianmi = Utils.findRequiredViewAsType(source, R.id.qianmi, "field 'qianmi'", TextView.class);
    target.ljqd = Utils.findRequiredViewAsType(source, R.id.ljqd, "field 'ljqd'", TextView.class);
    target.ljyy = Utils.findRequiredViewAsType(source, R.id.ljyy, "field 'ljyy'", TextView.class);
    // The field xingqingqqqq is filled from the view whose id is xuqiulb. The id name does not
    // match the field name, so searching by one will not find the other.
    target.xingqingqqqq = Utils.findRequiredViewAsType(source, R.id.xuqiulb, "field 'xingqingqqqq'", LinearLayout.class);
    target.zybt = Utils.findRequiredViewAsType(source, R.id.zybt, "field 'zybt'", TextView.class);
    target.zytime = Utils.findRequiredViewAsType(source, R.id.zytime, "field 'zytime'", TextView.class);
    target.zyscgz = Utils.findRequiredViewAsType(source, R.id.zyscgz, "field 'zyscgz'", TextView.class);
    target.zyqianmi = Utils.findRequiredViewAsType(source, R.id.zyqianmi, "field 'zyqianmi'", TextView.class);
    target.zyljqd = Utils.findRequiredViewAsType(source, R.id.zyljqd, "field 'zyljqd'", TextView.class);
    target.zyljyy = Utils.findRequiredViewAsType(source, R.id.zyljyy, "field 'zyljyy'", TextView.class);
    // zyldz and zyldzzong are LinearLayouts, while the other zy-prefixed views are TextViews;
    // changing a layout tag means changing the class here.
    target.zyldz = Utils.findRequiredViewAsType(source, R.id.zyldz, "field 'zyldz'", LinearLayout.class);
    target.zyldzzong = Utils.findRequiredViewAsType(source, R.id.zyldzzong, "field 'zyldzzong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target once into a local for the guard and all the nulling below.
    T target = this.target;
    // Rejects repeated unbind calls: once target is null, the bindings are known to be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound target field, including those without listeners, so the activity drops all
    // view references.
    target.llNo0 = null;
    target.llNo10 = null;
    target.llNo1 = null;
    target.llNo2 = null;
    target.llNo3 = null;
    target.llNo7 = null;
    target.llNo4 = null;
    target.llNo5 = null;
    target.llNo6 = null;
    target.toubuxiao = null;
    target.map = null;
    target.bt = null;
    target.jylx = null;
    target.tj1 = null;
    target.tj2 = null;
    target.tj3 = null;
    target.sj1 = null;
    target.sj2 = null;
    target.sj3 = null;
    target.sj4 = null;
    target.sj5 = null;
    target.sj6 = null;
    target.sj7 = null;
    target.jg = null;
    target.dw = null;
    target.qianmi = null;
    target.ljqd = null;
    target.ljyy = null;
    target.xingqingqqqq = null;
    target.zybt = null;
    target.zytime = null;
    target.zyscgz = null;
    target.zyqianmi = null;
    target.zyljqd = null;
    target.zyljyy = null;
    target.zyldz = null;
    target.zyldzzong = null;

    // Detaches each listener before dropping the stored View, breaking the view-to-activity link
    // created in the constructor.
    viewLlNo0.setOnClickListener(null);
    viewLlNo0 = null;
    viewLlNo10.setOnClickListener(null);
    viewLlNo10 = null;
    viewLlNo1.setOnClickListener(null);
    viewLlNo1 = null;
    viewLlNo2.setOnClickListener(null);
    viewLlNo2 = null;
    viewLlNo3.setOnClickListener(null);
    viewLlNo3 = null;
    viewLlNo7.setOnClickListener(null);
    viewLlNo7 = null;
    viewLlNo4.setOnClickListener(null);
    viewLlNo4 = null;
    viewLlNo5.setOnClickListener(null);
    viewLlNo5 = null;
    viewLlNo6.setOnClickListener(null);
    viewLlNo6 = null;

    // Cleared last so that the guard above fires on any later call.
    this.target = null;
  }
}
