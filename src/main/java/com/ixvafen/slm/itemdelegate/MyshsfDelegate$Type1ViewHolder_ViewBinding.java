/*
 * Binds each view field of a MyshsfDelegate.Type1ViewHolder to its view in an item layout, and
 * later clears those fields again. The constructor looks up every listed id under the source view
 * and casts the view to the field's type. unbind sets the same fields to null and drops the stored
 * target, so each binding can be cleared only once.
 */
package com.ixvafen.slm.itemdelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyshsfDelegate$Type1ViewHolder_ViewBinding<T extends MyshsfDelegate.Type1ViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread. findRequiredViewAsType throws an exception naming the quoted field if
   * an id is missing under source or its view has a different type. So a layout that drops any one
   * of these ids makes binding the whole holder fail.
   */
  @UiThread
  public MyshsfDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.fragPersonalIvHead = Utils.findRequiredViewAsType(source, R.id.frag_personal_iv_head, "field 'fragPersonalIvHead'", CircleImageView.class);
    target.xm = Utils.findRequiredViewAsType(source, R.id.xm, "field 'xm'", TextView.class);
    target.fuwu = Utils.findRequiredViewAsType(source, R.id.fuwu, "field 'fuwu'", TextView.class);
    target.xyfp = Utils.findRequiredViewAsType(source, R.id.xyfp, "field 'xyfp'", TextView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
    target.skzt = Utils.findRequiredViewAsType(source, R.id.skzt, "field 'skzt'", TextView.class);
    target.sj = Utils.findRequiredViewAsType(source, R.id.sj, "field 'sj'", TextView.class);
    target.wz = Utils.findRequiredViewAsType(source, R.id.wz, "field 'wz'", TextView.class);
    target.ddjw = Utils.findRequiredViewAsType(source, R.id.ddjw, "field 'ddjw'", TextView.class);
    target.tkjr = Utils.findRequiredViewAsType(source, R.id.tkjr, "field 'tkjr'", TextView.class);
    target.cxsq = Utils.findRequiredViewAsType(source, R.id.cxsq, "field 'cxsq'", LinearLayout.class);
    target.xgsh = Utils.findRequiredViewAsType(source, R.id.xgsh, "field 'xgsh'", TextView.class);
    target.kfjr = Utils.findRequiredViewAsType(source, R.id.kfjr, "field 'kfjr'", LinearLayout.class);
    target.ljgt = Utils.findRequiredViewAsType(source, R.id.ljgt, "field 'ljgt'", TextView.class);
    target.tvKfjr = Utils.findRequiredViewAsType(source, R.id.tv_kfjr, "field 'tvKfjr'", TextView.class);
    target.ivKfjr = Utils.findRequiredViewAsType(source, R.id.iv_kfjr, "field 'ivKfjr'", ImageView.class);
    target.zong = Utils.findRequiredViewAsType(source, R.id.zong, "field 'zong'", LinearLayout.class);
    target.dierh = Utils.findRequiredViewAsType(source, R.id.dierh, "field 'dierh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragPersonalIvHead = null;
    target.xm = null;
    target.fuwu = null;
    target.xyfp = null;
    target.sl = null;
    target.bt = null;
    target.skzt = null;
    target.sj = null;
    target.wz = null;
    target.ddjw = null;
    target.tkjr = null;
    target.cxsq = null;
    target.xgsh = null;
    target.kfjr = null;
    target.ljgt = null;
    target.tvKfjr = null;
    target.ivKfjr = null;
    target.zong = null;
    target.dierh = null;

    // Cleared last, after the field nulls, so that any later call hits the guard above.
    this.target = null;
  }
}
