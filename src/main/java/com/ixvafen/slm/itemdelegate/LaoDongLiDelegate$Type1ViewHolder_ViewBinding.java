/*
 * Connects each view field of a LaoDongLiDelegate.Type1ViewHolder to its widget inside an inflated
 * row, and later disconnects them. The constructor looks up fifteen ids in the source view and
 * writes the typed results into the holder's package-visible fields. unbind nulls those same
 * fields and drops the holder, and it can succeed only once per instance.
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

/**
 * The bound on T lets this binding serve Type1ViewHolder or any subclass of it, writing straight
 * into its fields.
 */
public class LaoDongLiDelegate$Type1ViewHolder_ViewBinding<T extends LaoDongLiDelegate.Type1ViewHolder> implements Unbinder {
  /**
   * Holds the holder being bound and becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Runs on the UI thread because it reads the view hierarchy, and source must be the row root
   * that contains every id below.
   */
  @UiThread
  public LaoDongLiDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted field name appears only in that error. Some ids differ from
    // field names; for example, field bt comes from R.id.zybt.
    target.bt = Utils.findRequiredViewAsType(source, R.id.zybt, "field 'bt'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.zytime, "field 'time'", TextView.class);
    target.toubuxiao = Utils.findRequiredViewAsType(source, R.id.toubuxiao, "field 'toubuxiao'", LinearLayout.class);
    target.scgz = Utils.findRequiredViewAsType(source, R.id.zyscgz, "field 'scgz'", TextView.class);
    target.sj1 = Utils.findRequiredViewAsType(source, R.id.sj1, "field 'sj1'", TextView.class);
    target.sj2 = Utils.findRequiredViewAsType(source, R.id.sj2, "field 'sj2'", TextView.class);
    target.sj3 = Utils.findRequiredViewAsType(source, R.id.sj3, "field 'sj3'", TextView.class);
    target.sj4 = Utils.findRequiredViewAsType(source, R.id.sj4, "field 'sj4'", TextView.class);
    target.sj5 = Utils.findRequiredViewAsType(source, R.id.sj5, "field 'sj5'", TextView.class);
    target.sj6 = Utils.findRequiredViewAsType(source, R.id.sj6, "field 'sj6'", TextView.class);
    target.sj7 = Utils.findRequiredViewAsType(source, R.id.sj7, "field 'sj7'", TextView.class);
    target.qianmi = Utils.findRequiredViewAsType(source, R.id.zyqianmi, "field 'qianmi'", TextView.class);
    target.ljqd = Utils.findRequiredViewAsType(source, R.id.zyljqd, "field 'ljqd'", TextView.class);
    target.ljyy = Utils.findRequiredViewAsType(source, R.id.zyljyy, "field 'ljyy'", TextView.class);
    target.zlddlzzzz = Utils.findRequiredViewAsType(source, R.id.zlddlzzzz, "field 'zlddlzzzz'", LinearLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this method so that the
   * fields get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call fails at once instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to this row's views.
    target.bt = null;
    target.time = null;
    target.toubuxiao = null;
    target.scgz = null;
    target.sj1 = null;
    target.sj2 = null;
    target.sj3 = null;
    target.sj4 = null;
    target.sj5 = null;
    target.sj6 = null;
    target.sj7 = null;
    target.qianmi = null;
    target.ljqd = null;
    target.ljyy = null;
    target.zlddlzzzz = null;

    this.target = null;
  }
}
