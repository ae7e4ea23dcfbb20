/*
 * Attaches the views of XuQiuOKDelegate's list row to its holder and detaches them again. The
 * constructor resolves each view by resource id and stores it in the holder. Unlike the
 * XuQiuDelegate binding, it has no ann4 or zong and adds the qbxx container. unbind nulls the same
 * fields and then the holder, so the binding can be released only once.
 */
package com.ixvafen.slm.itemdelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class XuQiuOKDelegate$Type1ViewHolder_ViewBinding<T extends XuQiuOKDelegate.Type1ViewHolder> implements Unbinder {
  /**
   * Set until unbind; null afterwards is how unbind detects a repeated call.
   */
  protected T target;

  @UiThread
  public XuQiuOKDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails immediately if the layout lacks the id or the view has a different class;
    // the quoted name only labels that failure.
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
    target.jylx = Utils.findRequiredViewAsType(source, R.id.jylx, "field 'jylx'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tj1 = Utils.findRequiredViewAsType(source, R.id.tj1, "field 'tj1'", TextView.class);
    target.tj2 = Utils.findRequiredViewAsType(source, R.id.tj2, "field 'tj2'", TextView.class);
    target.tj3 = Utils.findRequiredViewAsType(source, R.id.tj3, "field 'tj3'", TextView.class);
    target.sj1 = Utils.findRequiredViewAsType(source, R.id.sj1, "field 'sj1'", TextView.class);
    target.sj2 = Utils.findRequiredViewAsType(source, R.id.sj2, "field 'sj2'", TextView.class);
    target.sj3 = Utils.findRequiredViewAsType(source, R.id.sj3, "field 'sj3'", TextView.class);
    target.ddzt = Utils.findRequiredViewAsType(source, R.id.ddzt, "field 'ddzt'", TextView.class);
    target.jg = Utils.findRequiredViewAsType(source, R.id.jg, "field 'jg'", TextView.class);
    target.toux1 = Utils.findRequiredViewAsType(source, R.id.toux1, "field 'toux1'", CircleImageView.class);
    target.toux2 = Utils.findRequiredViewAsType(source, R.id.toux2, "field 'toux2'", CircleImageView.class);
    target.zhanwei2 = Utils.findRequiredViewAsType(source, R.id.zhanwei2, "field 'zhanwei2'", TextView.class);
    target.ann1 = Utils.findRequiredViewAsType(source, R.id.ann1, "field 'ann1'", TextView.class);
    target.ann2 = Utils.findRequiredViewAsType(source, R.id.ann2, "field 'ann2'", TextView.class);
    target.ann3 = Utils.findRequiredViewAsType(source, R.id.ann3, "field 'ann3'", TextView.class);
    target.ddgl = Utils.findRequiredViewAsType(source, R.id.ddgl, "field 'ddgl'", LinearLayout.class);
    target.dw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'dw'", TextView.class);
    // qbxx is a LinearLayout because bindData uses it as the row's click target.
    target.qbxx = Utils.findRequiredViewAsType(source, R.id.qbxx, "field 'qbxx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bt = null;
    target.jylx = null;
    target.time = null;
    target.tj1 = null;
    target.tj2 = null;
    target.tj3 = null;
    target.sj1 = null;
    target.sj2 = null;
    target.sj3 = null;
    target.ddzt = null;
    target.jg = null;
    target.toux1 = null;
    target.toux2 = null;
    target.zhanwei2 = null;
    target.ann1 = null;
    target.ann2 = null;
    target.ann3 = null;
    target.ddgl = null;
    target.dw = null;
    // Every field set by the constructor is cleared, so the holder keeps no reference to the row's
    // views.
    target.qbxx = null;

    // Cleared after the fields so that a later call trips the guard above.
    this.target = null;
  }
}
