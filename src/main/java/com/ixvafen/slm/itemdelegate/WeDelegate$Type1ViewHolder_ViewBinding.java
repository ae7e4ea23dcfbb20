/*
 * Connects each annotated view field of a WeDelegate.Type1ViewHolder to its view inside a row
 * layout, and later drops those references. The constructor looks up twenty-seven views by
 * resource ID under the given root and writes them into the holder's package-private fields.
 * unbind clears the same fields and then its own target reference, so the two calls form a
 * one-shot pair. ButterKnife.bind in the holder's bindView reaches this class through its name.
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

public class WeDelegate$Type1ViewHolder_ViewBinding<T extends WeDelegate.Type1ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled. It stays set until unbind, which treats null here as proof of
   * an earlier call.
   */
  protected T target;

  /**
   * Must run on the main thread because it works with views. source is the root the IDs are
   * searched under, and target must already exist because its fields are written directly.
   */
  @UiThread
  public WeDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup throws if the ID is absent under source or the view is not of the given class. The
    // exception message carries the quoted field description, so the layout must hold all of these
    // IDs with matching types.
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
    target.jylx = Utils.findRequiredViewAsType(source, R.id.jylx, "field 'jylx'", TextView.class);
    target.tj1 = Utils.findRequiredViewAsType(source, R.id.tj1, "field 'tj1'", TextView.class);
    target.tj2 = Utils.findRequiredViewAsType(source, R.id.tj2, "field 'tj2'", TextView.class);
    target.tj3 = Utils.findRequiredViewAsType(source, R.id.tj3, "field 'tj3'", TextView.class);
    target.sj1 = Utils.findRequiredViewAsType(source, R.id.sj1, "field 'sj1'", TextView.class);
    target.sj2 = Utils.findRequiredViewAsType(source, R.id.sj2, "field 'sj2'", TextView.class);
    target.sj3 = Utils.findRequiredViewAsType(source, R.id.sj3, "field 'sj3'", TextView.class);
    target.sj4 = Utils.findRequiredViewAsType(source, R.id.sj4, "field 'sj4'", TextView.class);
    target.sj5 = Utils.findRequiredViewAsType(source, R.id.sj5, "field 'sj5'", TextView.class);
    target.sj6 = Utils.findRequiredViewAsType(source, R.id.sj6, "field 'sj6'", TextView.class);
    target.sj7 = Utils.findRequiredViewAsType(source, R.id.sj7, "field 'sj7'", TextView.class);
    target.jg = Utils.findRequiredViewAsType(source, R.id.jg, "field 'jg'", TextView.class);
    target.dw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'dw'", TextView.class);
    target.qianmi = Utils.findRequiredViewAsType(source, R.id.qianmi, "field 'qianmi'", TextView.class);
    target.ljqd = Utils.findRequiredViewAsType(source, R.id.ljqd, "field 'ljqd'", TextView.class);
    target.ljyy = Utils.findRequiredViewAsType(source, R.id.ljyy, "field 'ljyy'", TextView.class);
    // zong and the other container fields are bound as LinearLayout rather than TextView. If the
    // layout gives any of these IDs a view that is not a LinearLayout, this lookup throws.
    target.zong = Utils.findRequiredViewAsType(source, R.id.zong, "field 'zong'", LinearLayout.class);
    target.zyldzzong = Utils.findRequiredViewAsType(source, R.id.zyldzzong, "field 'zyldzzong'", LinearLayout.class);
    target.zybt = Utils.findRequiredViewAsType(source, R.id.zybt, "field 'zybt'", TextView.class);
    target.zytime = Utils.findRequiredViewAsType(source, R.id.zytime, "field 'zytime'", TextView.class);
    target.zyscgz = Utils.findRequiredViewAsType(source, R.id.zyscgz, "field 'zyscgz'", TextView.class);
    target.zyqianmi = Utils.findRequiredViewAsType(source, R.id.zyqianmi, "field 'zyqianmi'", TextView.class);
    target.zyljqd = Utils.findRequiredViewAsType(source, R.id.zyljqd, "field 'zyljqd'", TextView.class);
    target.zyljyy = Utils.findRequiredViewAsType(source, R.id.zyljyy, "field 'zyljyy'", TextView.class);
    target.zyldz = Utils.findRequiredViewAsType(source, R.id.zyldz, "field 'zyldz'", LinearLayout.class);
    target.xuqiulb = Utils.findRequiredViewAsType(source, R.id.xuqiulb, "field 'xuqiulb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the row's views be released even if the holder object lives on.
    target.bt = null;
    target.jylx = null;
    target.tj1 = null;
    target.tj2 = null;
    target.tj3 = null;
    target.sj1 = null;
    target.sj2 = null;
    target.sj3 = null;
    target.sj4 = null;
    target.sj5 = null;
    target.sj6 = null;
    target.sj7 = null;
    target.jg = null;
    target.dw = null;
    target.qianmi = null;
    target.ljqd = null;
    target.ljyy = null;
    target.zong = null;
    target.zyldzzong = null;
    target.zybt = null;
    target.zytime = null;
    target.zyscgz = null;
    target.zyqianmi = null;
    target.zyljqd = null;
    target.zyljyy = null;
    target.zyldz = null;
    target.xuqiulb = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
