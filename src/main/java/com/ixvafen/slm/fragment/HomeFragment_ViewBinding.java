/*
 * Wires HomeFragment to its inflated layout. The constructor assigns ten LinearLayouts to the
 * fragment's fields and gives the six ll_no rows one shared click listener that forwards to
 * onViewClicked, and unbind undoes all of it. The binder keeps its own references to the six
 * clickable rows so it can still detach their listeners after the fragment's fields are cleared.
 * unbind may run only once, because a second call throws.
 */
package com.ixvafen.slm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Set until unbind, which nulls it last; a null target is how a repeated unbind is detected.
   */
  protected T target;

  private View viewLlNo1;

  private View viewLlNo2;

  private View viewLlNo3;

  private View viewLlNo4;

  private View viewLlNo5;

  private View viewLlNo6;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One debounced listener serves all six rows, so onViewClicked must tell them apart by the
    // view's id.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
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
    // These four get no listener, so the binder keeps no reference to them for unbind.
    target.baixian = Utils.findRequiredViewAsType(source, R.id.baixian, "field 'baixian'", LinearLayout.class);
    target.toubuxiao = Utils.findRequiredViewAsType(source, R.id.toubuxiao, "field 'toubuxiao'", LinearLayout.class);
    target.baixianz = Utils.findRequiredViewAsType(source, R.id.baixianz, "field 'baixianz'", LinearLayout.class);
    target.baixiany = Utils.findRequiredViewAsType(source, R.id.baixiany, "field 'baixiany'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llNo1 = null;
    target.llNo2 = null;
    target.llNo3 = null;
    target.llNo4 = null;
    target.llNo5 = null;
    target.llNo6 = null;
    target.baixian = null;
    target.toubuxiao = null;
    target.baixianz = null;
    target.baixiany = null;

    // Removing the listeners stops the row views from holding the listener, which captures target,
    // after unbind.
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

    this.target = null;
  }
}
