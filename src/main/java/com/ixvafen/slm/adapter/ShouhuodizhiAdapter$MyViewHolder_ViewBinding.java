/*
 * Butter Knife view binding for one address row: the constructor finds the name, phone and address
 * texts and the two action containers by id and stores them in the holder, and unbind sets them
 * back to null. A missing or mistyped view fails when the row is created, and a second unbind
 * throws because target has already been cleared.
 */
package com.ixvafen.slm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class ShouhuodizhiAdapter$MyViewHolder_ViewBinding<T extends ShouhuodizhiAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShouhuodizhiAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.shouhuoren = Utils.findRequiredViewAsType(source, R.id.shouhuoren, "field 'shouhuoren'", TextView.class);
    target.iphone = Utils.findRequiredViewAsType(source, R.id.iphone, "field 'iphone'", TextView.class);
    target.shouhuodizhi = Utils.findRequiredViewAsType(source, R.id.shouhuodizhi, "field 'shouhuodizhi'", TextView.class);
    target.llbj = Utils.findRequiredViewAsType(source, R.id.llbj, "field 'llbj'", LinearLayout.class);
    target.llsc = Utils.findRequiredViewAsType(source, R.id.llsc, "field 'llsc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shouhuoren = null;
    target.iphone = null;
    target.shouhuodizhi = null;
    target.llbj = null;
    target.llsc = null;

    this.target = null;
  }
}
