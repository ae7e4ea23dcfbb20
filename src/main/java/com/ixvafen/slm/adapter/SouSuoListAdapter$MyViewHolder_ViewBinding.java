/*
 * Binds the ten views of a SouSuoListAdapter.MyViewHolder from its item view and can release them
 * again. The constructor looks up each id in source with ButterKnife's
 * Utils.findRequiredViewAsType and assigns the view to the matching holder field. A missing view
 * or one of another type therefore fails at bind time, naming the quoted field in the message.
 * unbind later clears those fields and the stored target.
 */
package com.ixvafen.slm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.android.percent.support.PercentRelativeLayout;
import com.ixvafen.slm.R;

public class SouSuoListAdapter$MyViewHolder_ViewBinding<T extends SouSuoListAdapter.MyViewHolder> implements Unbinder {
  /**
   * Holder being bound, which is set to null by unbind; that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public SouSuoListAdapter$MyViewHolder_ViewBinding(T target, View source) {
    // Stored before the lookups so unbind can reach the same holder later.
    this.target = target;

    target.actGoodsResultGvItemIv11 = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_iv11, "field 'actGoodsResultGvItemIv11'", ImageView.class);
    target.actGoodsResultGvItemTvMoney11 = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_money11, "field 'actGoodsResultGvItemTvMoney11'", TextView.class);
    target.actGoodsResultGvItemTvMoney111 = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_money111, "field 'actGoodsResultGvItemTvMoney111'", TextView.class);
    target.actGoodsResultGvItemTvName11 = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_name11, "field 'actGoodsResultGvItemTvName11'", TextView.class);
    target.pr1 = Utils.findRequiredViewAsType(source, R.id.pr1, "field 'pr1'", PercentRelativeLayout.class);
    target.actGoodsResultGvItemIv = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_iv, "field 'actGoodsResultGvItemIv'", ImageView.class);
    target.actGoodsResultGvItemTvMoney = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_money, "field 'actGoodsResultGvItemTvMoney'", TextView.class);
    target.actGoodsResultGvItemTvMoney1 = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_money1, "field 'actGoodsResultGvItemTvMoney1'", TextView.class);
    target.actGoodsResultGvItemTvName = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_name, "field 'actGoodsResultGvItemTvName'", TextView.class);
    target.pr11 = Utils.findRequiredViewAsType(source, R.id.pr11, "field 'pr11'", PercentRelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so that all ten fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actGoodsResultGvItemIv11 = null;
    target.actGoodsResultGvItemTvMoney11 = null;
    target.actGoodsResultGvItemTvMoney111 = null;
    target.actGoodsResultGvItemTvName11 = null;
    target.pr1 = null;
    target.actGoodsResultGvItemIv = null;
    target.actGoodsResultGvItemTvMoney = null;
    target.actGoodsResultGvItemTvMoney1 = null;
    target.actGoodsResultGvItemTvName = null;
    target.pr11 = null;

    this.target = null;
  }
}
