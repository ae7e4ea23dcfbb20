/*
 * Binds SH_pj_xq_Activity's fields to its layout views with ButterKnife helpers, matching
 * SH_pj_Activity_ViewBinding except that tkly is cast to TextView. The constructor throws if any
 * id is missing or has the wrong type. The back, qrpj and qxtc views send clicks to the activity's
 * onViewClicked through debouncing listeners. unbind nulls the fields, removes those three
 * listeners through the private View copies and clears target, so it works once.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class SH_pj_xq_Activity_ViewBinding<T extends SH_pj_xq_Activity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener after the target's own field has been nulled.
   */
  private View viewFragLoginIvBack;

  private View viewQrpj;

  private View viewQxtc;

  @UiThread
  public SH_pj_xq_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
    target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", ImageView.class);
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.ddbh, "field 'ddbh'", TextView.class);
    target.gjf = Utils.findRequiredViewAsType(source, R.id.gjf, "field 'gjf'", TextView.class);
    target.pjnr = Utils.findRequiredViewAsType(source, R.id.pjnr, "field 'pjnr'", RatingBar.class);
    target.zsl = Utils.findRequiredViewAsType(source, R.id.zsl, "field 'zsl'", TextView.class);
    // Cast to TextView, so the layout's tkly view must be a TextView or a subclass of it; an
    // EditText also passes, since it extends TextView.
    target.tkly = Utils.findRequiredViewAsType(source, R.id.tkly, "field 'tkly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qrpj, "field 'qrpj' and method 'onViewClicked'");
    target.qrpj = Utils.castView(view, R.id.qrpj, "field 'qrpj'", TextView.class);
    viewQrpj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qxtc, "field 'qxtc' and method 'onViewClicked'");
    target.qxtc = Utils.castView(view, R.id.qxtc, "field 'qxtc'", TextView.class);
    viewQxtc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Blocks a second call; without it, the listener removal below would throw
    // NullPointerException on the cleared View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.zhongjian = null;
    target.youbian = null;
    target.ddbh = null;
    target.gjf = null;
    target.pjnr = null;
    target.zsl = null;
    target.tkly = null;
    target.qrpj = null;
    target.qxtc = null;

    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewQrpj.setOnClickListener(null);
    viewQrpj = null;
    viewQxtc.setOnClickListener(null);
    viewQxtc = null;

    // Cleared last so the check above rejects any later call.
    this.target = null;
  }
}
