/*
 * Connects the fields of QuanZiAdapter.MyViewHolder to the views in an inflated item layout for
 * ButterKnife, whose bind call finds this class by the holder's nested class name plus the
 * _ViewBinding suffix. The constructor looks up each view by resource id, checks its type and
 * writes it into the holder's matching field. unbind reverses that by nulling the same fields and
 * dropping the holder reference, and it can run only once per binding. The field list here has to
 * match the @BindView fields declared in the holder.
 */
package com.ixvafen.slm.adapter;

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

/**
 * T is bounded to MyViewHolder so a subclass of the holder can reuse this binding; the holder's
 * fields are package-private, which this same-package class can assign.
 */
public class QuanZiAdapter$MyViewHolder_ViewBinding<T extends QuanZiAdapter.MyViewHolder> implements Unbinder {
  /**
   * Holder being bound; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public QuanZiAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.ivTx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'ivTx'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    target.ivNo11 = Utils.findRequiredViewAsType(source, R.id.iv_no11, "field 'ivNo11'", ImageView.class);
    target.no111 = Utils.findRequiredViewAsType(source, R.id.no111, "field 'no111'", ImageView.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll_11, "field 'll11'", LinearLayout.class);
    target.ivNo1 = Utils.findRequiredViewAsType(source, R.id.iv_no1, "field 'ivNo1'", ImageView.class);
    target.ivNo2 = Utils.findRequiredViewAsType(source, R.id.iv_no2, "field 'ivNo2'", ImageView.class);
    target.ivNo3 = Utils.findRequiredViewAsType(source, R.id.iv_no3, "field 'ivNo3'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ivNo4 = Utils.findRequiredViewAsType(source, R.id.iv_no4, "field 'ivNo4'", ImageView.class);
    target.ivNo5 = Utils.findRequiredViewAsType(source, R.id.iv_no5, "field 'ivNo5'", ImageView.class);
    target.ivNo6 = Utils.findRequiredViewAsType(source, R.id.iv_no6, "field 'ivNo6'", ImageView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ivNo7 = Utils.findRequiredViewAsType(source, R.id.iv_no7, "field 'ivNo7'", ImageView.class);
    target.ivNo8 = Utils.findRequiredViewAsType(source, R.id.iv_no8, "field 'ivNo8'", ImageView.class);
    target.ivNo9 = Utils.findRequiredViewAsType(source, R.id.iv_no9, "field 'ivNo9'", ImageView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    // The last three text views receive the visit, praise and comment counts in the adapter's
    // onBindViewHolder.
    target.tvLll = Utils.findRequiredViewAsType(source, R.id.tv_lll, "field 'tvLll'", TextView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.tvPl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tvPl'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are also cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated unbind rather than quietly nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTx = null;
    target.tvName = null;
    target.tvJj = null;
    target.ivNo11 = null;
    target.no111 = null;
    target.ll11 = null;
    target.ivNo1 = null;
    target.ivNo2 = null;
    target.ivNo3 = null;
    target.ll1 = null;
    target.ivNo4 = null;
    target.ivNo5 = null;
    target.ivNo6 = null;
    target.ll2 = null;
    target.ivNo7 = null;
    target.ivNo8 = null;
    target.ivNo9 = null;
    target.ll3 = null;
    target.tvLll = null;
    target.tvDz = null;
    target.tvPl = null;

    // Clearing the reference marks this binding as used, so the check above trips on any later
    // call.
    this.target = null;
  }
}
