/*
 * Binds a MySouCangActivity layout to the activity's fields: back icon, help and header texts,
 * container, list, refresh layout, and two clickable texts tvNo0 and tvNo3. Clicks on back, tvNo0
 * and tvNo3 all reach onViewClicked(View). Unlike most binders here, unbind clears this.target
 * first and then keeps working on a local copy. A repeated unbind still throws, and the rest of
 * the work is unchanged.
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
import com.ixvafen.slm.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MySouCangActivity_ViewBinding<T extends MySouCangActivity> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind can remove their listeners after the target's fields are nulled.
   */
  private View viewFragLoginIvBack;
  private View viewTvNo0;
  private View viewTvNo3;

  @UiThread
  public MySouCangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // The debounced listener drops a second tap while the first is still being handled. All three
    // clickable views share onViewClicked, so it must branch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
    // tvNo0 and tvNo3 use the find, cast and save steps because each is both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_no0, "field 'tvNo0' and method 'onViewClicked'");
    target.tvNo0 = Utils.castView(view, R.id.tv_no0, "field 'tvNo0'", TextView.class);
    viewTvNo0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no3, "field 'tvNo3' and method 'onViewClicked'");
    target.tvNo3 = Utils.castView(view, R.id.tv_no3, "field 'tvNo3'", TextView.class);
    viewTvNo3 = view;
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
    // The check runs before the reset, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field this early is safe only because the rest of the method works on the local
    // variable target.
    this.target = null;

    target.fragLoginIvBack = null;
    target.fragLoginTvHelp = null;
    target.container = null;
    target.recycler = null;
    target.tr = null;
    target.tvNo0 = null;
    target.tvNo3 = null;
    target.toubu = null;

    // Listeners are removed through the saved views; the target's fields for these views are
    // already null.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewTvNo0.setOnClickListener(null);
    viewTvNo0 = null;
    viewTvNo3.setOnClickListener(null);
    viewTvNo3 = null;
  }
}
