/*
 * Copies the views of a MyFBActivity layout into the activity's fields and sends clicks on three
 * of them to its onViewClicked(View). The constructor runs once on the UI thread. It looks up each
 * view under source by resource id and casts it to the declared widget type. unbind reverses every
 * assignment. The three clickable views are also kept in this object's own fields, because unbind
 * has to detach their listeners after the activity's fields are already null. Each binder can be
 * unbound only once.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.ixvafen.slm.R;

public class MyFBActivity_ViewBinding<T extends MyFBActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value here is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * These clickable views are saved apart from the target so that unbind can still reach them to
   * remove listeners after the target's matching fields are nulled.
   */
  private View viewFragLoginIvBack;
  private View viewLlTup;
  private View viewBaocun;

  @UiThread
  public MyFBActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // missing under source. A layout without the back icon therefore fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and throws with the same
    // description if it is not.
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // being handled. All three clickable views call the same onViewClicked, so that method has to
    // tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The field is named refreshLayout, but it is filled from the view with id tr.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tr, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // llTup is a LinearLayout that is both bound and clickable, so it uses the two-step
    // find-then-cast form instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.ll_tup, "field 'llTup' and method 'onViewClicked'");
    target.llTup = Utils.castView(view, R.id.ll_tup, "field 'llTup'", LinearLayout.class);
    viewLlTup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onViewClicked'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", ImageView.class);
    viewBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because this.target is only set to null as the last step of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.fragLoginTvHelp = null;
    target.container = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.llTup = null;
    target.tupian = null;
    target.baocun = null;
    target.toubu = null;

    // Listeners are removed through the saved views, not through the target's fields, which were
    // nulled just above.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewLlTup.setOnClickListener(null);
    viewLlTup = null;
    viewBaocun.setOnClickListener(null);
    viewBaocun = null;

    this.target = null;
  }
}
