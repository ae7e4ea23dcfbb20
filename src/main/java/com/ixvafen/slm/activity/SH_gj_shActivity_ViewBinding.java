/*
 * Connects SH_gj_shActivity's annotated fields to views found under source, sends clicks on five
 * of those views to its onViewClicked, and later undoes all of it. The constructor looks up each
 * id, casts the view to the field's type, and keeps separate references to the clickable views.
 * unbind nulls the target's fields, removes those listeners, and then drops the target. The
 * activity creates it through ButterKnife.bind after setContentView, because the lookups need the
 * inflated layout.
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

public class SH_gj_shActivity_ViewBinding<T extends SH_gj_shActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null value is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Kept apart from the target's fields so that unbind can still remove this listener after it has
   * nulled those fields.
   */
  private View viewFragLoginIvBack;

  private View viewIvFmtp;

  private View viewIvFmtp2;

  private View viewTysq;

  private View viewFabu;

  @UiThread
  public SH_gj_shActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is what the library reports when this id is not under source, so the
    // lookup fails loudly instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // A debouncing listener ignores another click until the main thread re-enables clicks, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
    target.cgx = Utils.findRequiredViewAsType(source, R.id.cgx, "field 'cgx'", TextView.class);
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.ddbh, "field 'ddbh'", TextView.class);
    target.xdsj = Utils.findRequiredViewAsType(source, R.id.xdsj, "field 'xdsj'", TextView.class);
    target.tkly = Utils.findRequiredViewAsType(source, R.id.tkly, "field 'tkly'", EditText.class);
    target.tkje = Utils.findRequiredViewAsType(source, R.id.tkje, "field 'tkje'", TextView.class);
    // iv_fmtp and iv_fmtp2 get listeners too, but the activity's switch has no case for them, so
    // their clicks reach onViewClicked and do nothing.
    view = Utils.findRequiredView(source, R.id.iv_fmtp, "field 'ivFmtp' and method 'onViewClicked'");
    target.ivFmtp = Utils.castView(view, R.id.iv_fmtp, "field 'ivFmtp'", ImageView.class);
    viewIvFmtp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fmtp2, "field 'ivFmtp2' and method 'onViewClicked'");
    target.ivFmtp2 = Utils.castView(view, R.id.iv_fmtp2, "field 'ivFmtp2'", ImageView.class);
    viewIvFmtp2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tysq, "field 'tysq' and method 'onViewClicked'");
    target.tysq = Utils.castView(view, R.id.tysq, "field 'tysq'", TextView.class);
    viewTysq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", TextView.class);
    viewFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.ivYc = Utils.findRequiredViewAsType(source, R.id.iv_yc, "field 'ivYc'", TextView.class);
    target.lvYc = Utils.findRequiredViewAsType(source, R.id.lv_yc, "field 'lvYc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.zhongjian = null;
    target.cgx = null;
    target.ddbh = null;
    target.xdsj = null;
    target.tkly = null;
    target.tkje = null;
    target.ivFmtp = null;
    target.ivFmtp2 = null;
    target.tysq = null;
    target.fabu = null;
    target.container = null;
    target.ivYc = null;
    target.lvYc = null;

    // Listeners are cleared through the saved views so that the views no longer hold references
    // back to the activity.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewIvFmtp.setOnClickListener(null);
    viewIvFmtp = null;
    viewIvFmtp2.setOnClickListener(null);
    viewIvFmtp2 = null;
    viewTysq.setOnClickListener(null);
    viewTysq = null;
    viewFabu.setOnClickListener(null);
    viewFabu = null;

    // Clearing target last is what makes the guard above fire on any later call.
    this.target = null;
  }
}
