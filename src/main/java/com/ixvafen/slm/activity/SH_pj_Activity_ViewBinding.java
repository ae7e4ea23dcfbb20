/*
 * Connects SH_pj_Activity's ten annotated fields to views in its layout with ButterKnife helpers,
 * and wires the back, qrpj and qxtc views to the activity's onViewClicked through debouncing
 * listeners. The constructor throws unless every id is in the source tree. unbind nulls the
 * fields, detaches the three listeners through the private View copies, and then clears target, so
 * a second call throws.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class SH_pj_Activity_ViewBinding<T extends SH_pj_Activity> implements Unbinder {
  /**
   * Set in the constructor; null after unbind, which the guard in unbind checks.
   */
  protected T target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View viewFragLoginIvBack;

  private View viewQrpj;

  private View viewQxtc;

  @UiThread
  public SH_pj_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // Each click reaches onViewClicked with the view itself, and the activity's switch on its id
    // picks the action. The shared debounce drops repeat clicks until the first one has been
    // handled.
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
    // The activity attaches its own rating change listener after binding; unbind here neither sees
    // nor removes it.
    target.pjnr = Utils.findRequiredViewAsType(source, R.id.pjnr, "field 'pjnr'", RatingBar.class);
    target.zsl = Utils.findRequiredViewAsType(source, R.id.zsl, "field 'zsl'", TextView.class);
    target.tkly = Utils.findRequiredViewAsType(source, R.id.tkly, "field 'tkly'", EditText.class);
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
    // Throws on a repeated call instead of failing on the already nulled view fields.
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

    this.target = null;
  }
}
