/*
 * Connects a ShenQingActivity to its inflated layout: the constructor looks up each required view
 * by id, casts it to the field's type and stores it on the target. For eleven clickable views it
 * also installs a debouncing listener that sends every click to the target's single
 * onViewClicked(View), and it keeps those views in its own fields. Build it once per inflated view
 * tree on the UI thread, then call unbind once; a second call throws because target has been
 * cleared.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * T extends ShenQingActivity so one binding serves the activity and any subclass, writing into the
 * fields they inherit.
 */
public class ShenQingActivity_ViewBinding<T extends ShenQingActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; that null is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view; each view* field below
   * does the same for its own id.
   */
  private View viewFragLoginIvBack;

  private View viewEtCsrq;

  private View viewEtGsgm;

  private View viewLlSfzz;

  private View viewLlSfzf;

  private View viewLlZyzgzm1;

  private View viewLlZyzgzm2;

  private View viewActLoginTvLogin;

  private View viewTvXingbie;

  private View viewLlScsfz;

  private View viewLlGsyyzz;

  @UiThread
  public ShenQingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is found, cast into the target field,
    // remembered in the matching view* field, then given its listener.
    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is not
    // in the layout, so a missing id fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once; all clickable views share that
    // handler, which must tell them apart by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not remembered here,
    // since unbind only has to null the target field for them.
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
    target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", ImageView.class);
    target.etXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'etXm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_csrq, "field 'etCsrq' and method 'onViewClicked'");
    // Cast as TextView, not EditText, although the id begins with et_; the layout must hold a
    // TextView or a subclass at this id, or castView throws.
    target.etCsrq = Utils.castView(view, R.id.et_csrq, "field 'etCsrq'", TextView.class);
    viewEtCsrq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSfzhm = Utils.findRequiredViewAsType(source, R.id.et_sfzhm, "field 'etSfzhm'", EditText.class);
    target.etGsmc = Utils.findRequiredViewAsType(source, R.id.et_gsmc, "field 'etGsmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_gsgm, "field 'etGsgm' and method 'onViewClicked'");
    target.etGsgm = Utils.castView(view, R.id.et_gsgm, "field 'etGsgm'", TextView.class);
    viewEtGsgm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSfzz = Utils.findRequiredViewAsType(source, R.id.iv_sfzz, "field 'ivSfzz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sfzz, "field 'llSfzz' and method 'onViewClicked'");
    target.llSfzz = Utils.castView(view, R.id.ll_sfzz, "field 'llSfzz'", LinearLayout.class);
    viewLlSfzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSfzf = Utils.findRequiredViewAsType(source, R.id.iv_sfzf, "field 'ivSfzf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sfzf, "field 'llSfzf' and method 'onViewClicked'");
    target.llSfzf = Utils.castView(view, R.id.ll_sfzf, "field 'llSfzf'", LinearLayout.class);
    viewLlSfzf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScsfz = Utils.findRequiredViewAsType(source, R.id.iv_scsfz, "field 'ivScsfz'", ImageView.class);
    target.tvScsfz = Utils.findRequiredViewAsType(source, R.id.tv_scsfz, "field 'tvScsfz'", TextView.class);
    target.ivGsyyzz = Utils.findRequiredViewAsType(source, R.id.iv_gsyyzz, "field 'ivGsyyzz'", ImageView.class);
    target.tvGsyyzz = Utils.findRequiredViewAsType(source, R.id.tv_gsyyzz, "field 'tvGsyyzz'", TextView.class);
    target.ivZyzgzm1 = Utils.findRequiredViewAsType(source, R.id.iv_zyzgzm1, "field 'ivZyzgzm1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zyzgzm1, "field 'llZyzgzm1' and method 'onViewClicked'");
    target.llZyzgzm1 = Utils.castView(view, R.id.ll_zyzgzm1, "field 'llZyzgzm1'", LinearLayout.class);
    viewLlZyzgzm1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZyzgzm2 = Utils.findRequiredViewAsType(source, R.id.iv_zyzgzm2, "field 'ivZyzgzm2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zyzgzm2, "field 'llZyzgzm2' and method 'onViewClicked'");
    target.llZyzgzm2 = Utils.castView(view, R.id.ll_zyzgzm2, "field 'llZyzgzm2'", LinearLayout.class);
    viewLlZyzgzm2 = view;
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
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xingbie, "field 'tvXingbie' and method 'onViewClicked'");
    target.tvXingbie = Utils.castView(view, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    viewTvXingbie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scsfz, "field 'llScsfz' and method 'onViewClicked'");
    target.llScsfz = Utils.castView(view, R.id.ll_scsfz, "field 'llScsfz'", LinearLayout.class);
    viewLlScsfz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gsyyzz, "field 'llGsyyzz' and method 'onViewClicked'");
    target.llGsyyzz = Utils.castView(view, R.id.ll_gsyyzz, "field 'llGsyyzz'", LinearLayout.class);
    viewLlGsyyzz = view;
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
    // Copied to a local so the null check and all the clearing below work on the same reference.
    T target = this.target;
    // Bindings are single-use: once this.target is nulled at the end, every further call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the views be collected once the layout is dropped, even
    // while the activity object itself is still referenced.
    target.fragLoginIvBack = null;
    target.zhongjian = null;
    target.youbian = null;
    target.etXm = null;
    target.etCsrq = null;
    target.etSfzhm = null;
    target.etGsmc = null;
    target.etGsgm = null;
    target.ivSfzz = null;
    target.llSfzz = null;
    target.ivSfzf = null;
    target.llSfzf = null;
    target.ivScsfz = null;
    target.tvScsfz = null;
    target.ivGsyyzz = null;
    target.tvGsyyzz = null;
    target.ivZyzgzm1 = null;
    target.llZyzgzm1 = null;
    target.ivZyzgzm2 = null;
    target.llZyzgzm2 = null;
    target.actLoginTvLogin = null;
    target.container = null;
    target.tvXingbie = null;
    target.llScsfz = null;
    target.llGsyyzz = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the final target parameter; without this, the views would keep the activity reachable.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewEtCsrq.setOnClickListener(null);
    viewEtCsrq = null;
    viewEtGsgm.setOnClickListener(null);
    viewEtGsgm = null;
    viewLlSfzz.setOnClickListener(null);
    viewLlSfzz = null;
    viewLlSfzf.setOnClickListener(null);
    viewLlSfzf = null;
    viewLlZyzgzm1.setOnClickListener(null);
    viewLlZyzgzm1 = null;
    viewLlZyzgzm2.setOnClickListener(null);
    viewLlZyzgzm2 = null;
    viewActLoginTvLogin.setOnClickListener(null);
    viewActLoginTvLogin = null;
    viewTvXingbie.setOnClickListener(null);
    viewTvXingbie = null;
    viewLlScsfz.setOnClickListener(null);
    viewLlScsfz = null;
    viewLlGsyyzz.setOnClickListener(null);
    viewLlGsyyzz = null;

    // Done last, so if any step above throws, target stays set.
    this.target = null;
  }
}
