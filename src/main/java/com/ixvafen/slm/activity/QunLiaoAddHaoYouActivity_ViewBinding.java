/*
 * Binds QunLiaoAddHaoYouActivity's views to its fields after the layout is inflated. The
 * constructor finds each id under the source view, casts it and stores it on the target. It also
 * hooks the back image and the act_login_tv_login text to target.onViewClicked(View), which has to
 * tell the two apart by id. unbind() undoes all of this and may run only once.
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

public class QunLiaoAddHaoYouActivity_ViewBinding<T extends QunLiaoAddHaoYouActivity> implements Unbinder {
  /**
   * Holds the activity for unbind(); it is null once unbinding has run, and that is how a second
   * call is caught.
   */
  protected T target;

  /**
   * The clickable views are also kept here, apart from the target's fields, so unbind() can still
   * reach them to remove listeners after those fields are nulled.
   */
  private View viewFragLoginIvBack;
  private View viewActLoginTvLogin;

  @UiThread
  public QunLiaoAddHaoYouActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, carrying the quoted description, if the
    // layout has no such id. A layout change therefore fails at bind time rather than later as a
    // null field.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'actLoginTvLogin' and method 'onViewClicked'");
    target.actLoginTvLogin = Utils.castView(view, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
    viewActLoginTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views only get fields, with no listener, so unbind() only nulls them.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tr, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.heimd = Utils.findRequiredViewAsType(source, R.id.heimd, "field 'heimd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.actLoginTvLogin = null;
    target.container = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.toubu = null;
    target.heimd = null;

    // Each anonymous listener captures target, so detaching it drops the views' hold on the
    // activity.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewActLoginTvLogin.setOnClickListener(null);
    viewActLoginTvLogin = null;

    this.target = null;
  }
}
