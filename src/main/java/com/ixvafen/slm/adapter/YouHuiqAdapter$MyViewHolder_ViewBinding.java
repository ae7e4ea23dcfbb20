/*
 * Binds the three text views no1 to no3 and the button bt_lq of a YouHuiqAdapter.MyViewHolder
 * using Utils.findRequiredViewAsType. The lookup fails with the quoted field name if a view is
 * missing or of another type. unbind nulls those four fields and then the target, and a second
 * unbind throws IllegalStateException.
 */
package com.ixvafen.slm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class YouHuiqAdapter$MyViewHolder_ViewBinding<T extends YouHuiqAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YouHuiqAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.no1 = Utils.findRequiredViewAsType(source, R.id.no1, "field 'no1'", TextView.class);
    target.no2 = Utils.findRequiredViewAsType(source, R.id.no2, "field 'no2'", TextView.class);
    target.no3 = Utils.findRequiredViewAsType(source, R.id.no3, "field 'no3'", TextView.class);
    target.btLq = Utils.findRequiredViewAsType(source, R.id.bt_lq, "field 'btLq'", Button.class);
  }

  /**
   * Subclasses that override unbind must call this version so the four fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.no1 = null;
    target.no2 = null;
    target.no3 = null;
    target.btLq = null;

    this.target = null;
  }
}
