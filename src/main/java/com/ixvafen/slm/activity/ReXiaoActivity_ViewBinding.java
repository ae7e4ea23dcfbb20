/*
 * Connects ReXiaoActivity's fields to views found in a source view by id, casting each one to its
 * field's type, and sends clicks on the back image to onViewClicked through a
 * DebouncingOnClickListener. unbind nulls those fields, removes the listener and drops the target
 * reference.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvafen.slm.R;

public class ReXiaoActivity_ViewBinding<T extends ReXiaoActivity> implements Unbinder {
  protected T target;

  /**
   * The back image is kept here so that unbind can detach its click listener after the target's
   * field has been cleared.
   */
  private View fragLoginIvBackView;

  @UiThread
  public ReXiaoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTtt = Utils.findRequiredViewAsType(source, R.id.tv_ttt, "field 'tvTtt'", TextView.class);
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind fails here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.tvTtt = null;
    target.fragLoginTvHelp = null;
    target.recycler = null;
    target.tr = null;

    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;

    this.target = null;
  }
}
