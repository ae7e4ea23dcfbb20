/*
 * Binds the thirteen views of one shopping-cart row into the fields of a
 * GouWuCheAdapter.MyViewHolder, and releases them again. The constructor looks up each view by
 * resource id under the row's root view and assigns it, already cast, to the matching holder
 * field. unbind() reverses this by nulling every field and then the stored target. After that a
 * second unbind() call fails, so each instance binds and unbinds exactly once.
 */
package com.ixvafen.slm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * Class for creating binding to MyViewHolder.
 */
public class GouWuCheAdapter$MyViewHolder_ViewBinding<T extends GouWuCheAdapter.MyViewHolder> implements Unbinder {
  /** The target field to bind to. */
  protected T target;

  /**
   * Runs on the UI thread while MyViewHolder's constructor calls ButterKnife.bind(this, view);
   * source is the inflated row, and every id below must exist inside it.
   */
  @UiThread
  public GouWuCheAdapter$MyViewHolder_ViewBinding(T target, View source) {
    // Kept so unbind() can later reach the same holder and clear its fields.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description names the field in that error, so it must match the field being set.
    target.ivToux = Utils.findRequiredViewAsType(source, R.id.iv_toux, "field 'ivToux'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llDp = Utils.findRequiredViewAsType(source, R.id.ll_dp, "field 'llDp'", LinearLayout.class);
    target.fragShopCarXlvItemCb = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_xlv_item_cb, "field 'fragShopCarXlvItemCb'", CheckBox.class);
    target.fragShopCarXlvItemGoodImg = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_xlv_item_good_img, "field 'fragShopCarXlvItemGoodImg'", ImageView.class);
    target.fragShopCarXlvItemGoodName = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_xlv_item_good_name, "field 'fragShopCarXlvItemGoodName'", TextView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
    target.xianjia = Utils.findRequiredViewAsType(source, R.id.xianjia, "field 'xianjia'", TextView.class);
    target.yuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.ivJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    target.fragShopCarXlvItemGoodCount = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_xlv_item_good_count, "field 'fragShopCarXlvItemGoodCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a repeated call is rejected instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field bound in the constructor is nulled here, so a field added there must also be
    // added to this list.
    target.ivToux = null;
    target.tvName = null;
    target.llDp = null;
    target.fragShopCarXlvItemCb = null;
    target.fragShopCarXlvItemGoodImg = null;
    target.fragShopCarXlvItemGoodName = null;
    target.guige = null;
    target.xianjia = null;
    target.yuanjia = null;
    target.ivJian = null;
    target.tvShuliang = null;
    target.ivJia = null;
    target.fragShopCarXlvItemGoodCount = null;

    // Clearing the target marks this binding as used up, which is what the null check above tests.
    this.target = null;
  }
}
