/*
 * Wires the sixteen views of a DingDanAdapter row holder. The constructor looks each id up in the
 * inflated row and stores it in the matching holder field. unbind sets every field back to null,
 * so the holder no longer references the views. After one unbind the binding is spent, and a
 * second call throws.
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

public class DingDanAdapter$MyViewHolder_ViewBinding<T extends DingDanAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DingDanAdapter$MyViewHolder_ViewBinding(T target, View source) {
    // Kept so that unbind reaches the same holder later; once it is null, the binding counts as
    // cleared.
    this.target = target;

    // Every view is required: a missing id, or a view of a different class, ends construction with
    // an exception that names the field. The item layout must therefore define all sixteen ids.
    target.ivToux = Utils.findRequiredViewAsType(source, R.id.iv_toux, "field 'ivToux'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFukuan = Utils.findRequiredViewAsType(source, R.id.tv_fukuan, "field 'tvFukuan'", TextView.class);
    target.llDp = Utils.findRequiredViewAsType(source, R.id.ll_dp, "field 'llDp'", LinearLayout.class);
    target.fragShopCarXlvItemGoodImg = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_xlv_item_good_img, "field 'fragShopCarXlvItemGoodImg'", ImageView.class);
    target.fragShopCarXlvItemGoodName = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_xlv_item_good_name, "field 'fragShopCarXlvItemGoodName'", TextView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
    target.xianjia = Utils.findRequiredViewAsType(source, R.id.xianjia, "field 'xianjia'", TextView.class);
    target.yuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.fragShopCarXlvItemGoodCount = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_xlv_item_good_count, "field 'fragShopCarXlvItemGoodCount'", TextView.class);
    target.llSp = Utils.findRequiredViewAsType(source, R.id.ll_sp, "field 'llSp'", LinearLayout.class);
    // At the moment this binding runs, llSplb holds only the children defined in the layout; the
    // holder records that count right after binding.
    target.llSplb = Utils.findRequiredViewAsType(source, R.id.ll_splb, "field 'llSplb'", LinearLayout.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
    target.tvQx = Utils.findRequiredViewAsType(source, R.id.tv_qx, "field 'tvQx'", TextView.class);
    target.tvFk = Utils.findRequiredViewAsType(source, R.id.tv_fk, "field 'tvFk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivToux = null;
    target.tvName = null;
    target.tvFukuan = null;
    target.llDp = null;
    target.fragShopCarXlvItemGoodImg = null;
    target.fragShopCarXlvItemGoodName = null;
    target.guige = null;
    target.xianjia = null;
    target.yuanjia = null;
    target.tvShuliang = null;
    target.fragShopCarXlvItemGoodCount = null;
    target.llSp = null;
    target.llSplb = null;
    target.tvXx = null;
    target.tvQx = null;
    target.tvFk = null;

    // Cleared after the fields, so the null check above rejects any later unbind call.
    this.target = null;
  }
}
