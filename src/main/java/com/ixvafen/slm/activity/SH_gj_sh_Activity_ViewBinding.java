/*
 * Binds the views of SH_gj_sh_Activity's layout into that activity's fields and sends clicks on
 * nine of them to its onViewClicked method, using ButterKnife's helpers. The constructor looks up
 * each id in the given source view tree and stores the view on the target. For each clickable view
 * it also keeps a private reference and installs a debouncing click listener. unbind reverses
 * this: it nulls every target field, detaches the listeners through the private references, and
 * clears target, so it may run only once after construction.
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
 * T is the activity type, so a subclass of SH_gj_sh_Activity can reuse this binding; every field
 * assigned below has to be reachable from this package, because the code writes to it directly.
 */
public class SH_gj_sh_Activity_ViewBinding<T extends SH_gj_sh_Activity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * The private View fields mirror the clickable target fields so unbind can still remove their
   * listeners after it has nulled the target's fields.
   */
  private View viewFragLoginIvBack;

  private View viewIvFmtp;

  private View viewIvFmtp2;

  private View viewIvFmtp3;

  private View viewIvFmtp4;

  private View viewTjgjf;

  private View viewFabu;

  private View viewBftk;

  private View viewQetk;

  @UiThread
  public SH_gj_sh_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error message covers both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any
    // debouncing listener is still pending, so a double tap calls onViewClicked once. Every
    // listener passes the clicked view itself, and onViewClicked tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
    target.cgx = Utils.findRequiredViewAsType(source, R.id.cgx, "field 'cgx'", TextView.class);
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.ddbh, "field 'ddbh'", TextView.class);
    target.xdsj = Utils.findRequiredViewAsType(source, R.id.xdsj, "field 'xdsj'", TextView.class);
    target.tkly = Utils.findRequiredViewAsType(source, R.id.tkly, "field 'tkly'", EditText.class);
    target.tkje = Utils.findRequiredViewAsType(source, R.id.tkje, "field 'tkje'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_fmtp, "field 'ivFmtp' and method 'onViewClicked'");
    target.ivFmtp = Utils.castView(view, R.id.iv_fmtp, "field 'ivFmtp'", ImageView.class);
    viewIvFmtp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fmtp2, "field 'ivFmtp2' and method 'onViewClicked'");
    target.ivFmtp2 = Utils.castView(view, R.id.iv_fmtp2, "field 'ivFmtp2'", ImageView.class);
    viewIvFmtp2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fmtp3, "field 'ivFmtp3' and method 'onViewClicked'");
    target.ivFmtp3 = Utils.castView(view, R.id.iv_fmtp3, "field 'ivFmtp3'", ImageView.class);
    viewIvFmtp3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fmtp4, "field 'ivFmtp4' and method 'onViewClicked'");
    target.ivFmtp4 = Utils.castView(view, R.id.iv_fmtp4, "field 'ivFmtp4'", ImageView.class);
    viewIvFmtp4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjgjf, "field 'tjgjf' and method 'onViewClicked'");
    target.tjgjf = Utils.castView(view, R.id.tjgjf, "field 'tjgjf'", TextView.class);
    viewTjgjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", TextView.class);
    viewFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bftkx = Utils.findRequiredViewAsType(source, R.id.bftkx, "field 'bftkx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bftk, "field 'bftk' and method 'onViewClicked'");
    target.bftk = Utils.castView(view, R.id.bftk, "field 'bftk'", LinearLayout.class);
    viewBftk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qetkx = Utils.findRequiredViewAsType(source, R.id.qetkx, "field 'qetkx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qetk, "field 'qetk' and method 'onViewClicked'");
    target.qetk = Utils.castView(view, R.id.qetk, "field 'qetk'", LinearLayout.class);
    viewQetk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // container and sjh are only looked up and cast; they get no private View copy because they
    // have no listener to remove.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.sjh = Utils.findRequiredViewAsType(source, R.id.sjh, "field 'sjh'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of reaching the view fields below, which the first call
    // already nulled.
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
    target.ivFmtp3 = null;
    target.ivFmtp4 = null;
    target.tjgjf = null;
    target.fabu = null;
    target.bftkx = null;
    target.bftk = null;
    target.qetkx = null;
    target.qetk = null;
    target.container = null;
    target.sjh = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable through it.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewIvFmtp.setOnClickListener(null);
    viewIvFmtp = null;
    viewIvFmtp2.setOnClickListener(null);
    viewIvFmtp2 = null;
    viewIvFmtp3.setOnClickListener(null);
    viewIvFmtp3 = null;
    viewIvFmtp4.setOnClickListener(null);
    viewIvFmtp4 = null;
    viewTjgjf.setOnClickListener(null);
    viewTjgjf = null;
    viewFabu.setOnClickListener(null);
    viewFabu = null;
    viewBftk.setOnClickListener(null);
    viewBftk = null;
    viewQetk.setOnClickListener(null);
    viewQetk = null;

    // Clearing target last is what makes the guard at the top reject any later call.
    this.target = null;
  }
}
