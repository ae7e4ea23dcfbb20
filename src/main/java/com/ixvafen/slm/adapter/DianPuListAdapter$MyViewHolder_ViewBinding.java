/*
 * Binds the five views of a DianPuListAdapter row holder by id and later releases them. The
 * constructor fills the holder's fields from the inflated row, and unbind sets them back to null.
 * unbind can run once per binding, because the cleared target field marks the binding as spent.
 */
package com.ixvafen.slm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class DianPuListAdapter$MyViewHolder_ViewBinding<T extends DianPuListAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DianPuListAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another class, so the row layout must contain all five ids.
    target.ivToux = Utils.findRequiredViewAsType(source, R.id.iv_toux, "field 'ivToux'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivNo1 = Utils.findRequiredViewAsType(source, R.id.iv_no1, "field 'ivNo1'", ImageView.class);
    target.ivNo2 = Utils.findRequiredViewAsType(source, R.id.iv_no2, "field 'ivNo2'", ImageView.class);
    target.ivNo3 = Utils.findRequiredViewAsType(source, R.id.iv_no3, "field 'ivNo3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivToux = null;
    target.tvName = null;
    target.ivNo1 = null;
    target.ivNo2 = null;
    target.ivNo3 = null;

    this.target = null;
  }
}
