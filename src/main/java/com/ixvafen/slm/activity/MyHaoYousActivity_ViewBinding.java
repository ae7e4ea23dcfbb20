/*
 * Copies the views of a MyHaoYousActivity layout into the activity's fields: back icon, header
 * text, a clickable heimd text, a login-style text, container, list and refresh layout. Clicks on
 * the back icon and heimd both reach onViewClicked(View). A missing id or a mismatched widget type
 * throws in the constructor. unbind nulls the fields, detaches the two saved clickable views and
 * clears target, in that order, and works only once.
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

public class MyHaoYousActivity_ViewBinding<T extends MyHaoYousActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listeners after the target's references are gone.
   */
  private View viewFragLoginIvBack;
  private View viewHeimd;

  @UiThread
  public MyHaoYousActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception that findRequiredView throws when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // Debounced, so a quick second tap during the handling of the first is ignored. Both listeners
    // pass the clicked view, and onViewClicked has to branch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    // heimd is a TextView that is both bound and clickable, so it uses the same find, cast and
    // save steps as the back icon.
    view = Utils.findRequiredView(source, R.id.heimd, "field 'heimd' and method 'onViewClicked'");
    target.heimd = Utils.castView(view, R.id.heimd, "field 'heimd'", TextView.class);
    viewHeimd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // actLoginTvLogin is bound for display only; no listener is attached.
    target.actLoginTvLogin = Utils.findRequiredViewAsType(source, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.heimd = null;
    target.actLoginTvLogin = null;
    target.container = null;
    target.recycler = null;
    target.tr = null;

    // Uses the saved view references, because target.fragLoginIvBack and target.heimd were already
    // set to null above.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewHeimd.setOnClickListener(null);
    viewHeimd = null;

    this.target = null;
  }
}
