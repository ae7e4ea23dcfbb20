/*
 * Looks up seven views under the source view, casts each to its declared widget type (one
 * ImageView, five LinearLayouts, one TextView) and stores it on SheZhiActivity. Each view gets its
 * own debouncing listener instance. unbind() nulls the fields, detaches the listeners and clears
 * target, in that order, and may run only once.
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

import com.ixvafen.slm.R;

/**
 * Binds the settings rows; every one of them goes to onViewClicked(View), which switches on the id.
 */
public class SheZhiActivity_ViewBinding<T extends SheZhiActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(); a null value makes unbind() throw.
   */
  protected T target;

  /**
   * Copies of the clickable views, kept so unbind() can detach their listeners after the target
   * fields are gone.
   */
  private View fragLoginIvBackView;

  private View xgsjhmView;

  private View szzfmmView;

  private View xgdlmmView;

  private View sztxzfbzhView;

  private View bbgxView;

  private View actLoginTvLoginView;

  @UiThread
  public SheZhiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description if this id is
    // missing, so the settings layout must contain all seven ids.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    // Each row gets a separate anonymous listener, but every one captures the same target and
    // calls the same method, so behaviour depends only on the id that onViewClicked reads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xgsjhm, "field 'xgsjhm' and method 'onViewClicked'");
    target.xgsjhm = Utils.castView(view, R.id.xgsjhm, "field 'xgsjhm'", LinearLayout.class);
    xgsjhmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.szzfmm, "field 'szzfmm' and method 'onViewClicked'");
    target.szzfmm = Utils.castView(view, R.id.szzfmm, "field 'szzfmm'", LinearLayout.class);
    szzfmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xgdlmm, "field 'xgdlmm' and method 'onViewClicked'");
    target.xgdlmm = Utils.castView(view, R.id.xgdlmm, "field 'xgdlmm'", LinearLayout.class);
    xgdlmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sztxzfbzh, "field 'sztxzfbzh' and method 'onViewClicked'");
    target.sztxzfbzh = Utils.castView(view, R.id.sztxzfbzh, "field 'sztxzfbzh'", LinearLayout.class);
    sztxzfbzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbgx, "field 'bbgx' and method 'onViewClicked'");
    target.bbgx = Utils.castView(view, R.id.bbgx, "field 'bbgx'", LinearLayout.class);
    bbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // act_login_tv_login is the one TextView among the rows; castView throws if the view under
    // that id has another type.
    view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'actLoginTvLogin' and method 'onViewClicked'");
    target.actLoginTvLogin = Utils.castView(view, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
    actLoginTvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind(), since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.xgsjhm = null;
    target.szzfmm = null;
    target.xgdlmm = null;
    target.sztxzfbzh = null;
    target.bbgx = null;
    target.actLoginTvLogin = null;

    // Each listener holds target, so removing all seven lets the activity be collected even if the
    // views outlive it.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;
    xgsjhmView.setOnClickListener(null);
    xgsjhmView = null;
    szzfmmView.setOnClickListener(null);
    szzfmmView = null;
    xgdlmmView.setOnClickListener(null);
    xgdlmmView = null;
    sztxzfbzhView.setOnClickListener(null);
    sztxzfbzhView = null;
    bbgxView.setOnClickListener(null);
    bbgxView = null;
    actLoginTvLoginView.setOnClickListener(null);
    actLoginTvLoginView = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
