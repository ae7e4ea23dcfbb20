/*
 * Binds the seventeen views of one order row, including an EditText, into the fields of a
 * GouWuDingDanAdapter.MyViewHolder. The constructor finds each view by id under the row root and
 * assigns it cast to the field's type. unbind() nulls those same fields and then the target, so a
 * second call fails.
 */
package com.ixvafen.slm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * Class for creating binding to MyViewHolder.
 */
public class GouWuDingDanAdapter$MyViewHolder_ViewBinding<T extends GouWuDingDanAdapter.MyViewHolder> implements Unbinder {
  /** The target field to bind to. */
  protected T target;

  /**
   * Runs on the UI thread during ButterKnife.bind(this, view) in the holder's constructor; every
   * id must be present in the inflated item_dd_jp row.
   */
  @UiThread
  public GouWuDingDanAdapter$MyViewHolder_ViewBinding(T target, View source) {
    // Stored so unbind() can clear the same holder later.
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw, and the quoted
    // text names the failing field in the error.
    target.ivToux = Utils.findRequiredViewAsType(source, R.id.iv_toux, "field 'ivToux'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llDp = Utils.findRequiredViewAsType(source, R.id.ll_dp, "field 'llDp'", LinearLayout.class);
    target.fragShopCarXlvItemGoodImg = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_xlv_item_good_img, "field 'fragShopCarXlvItemGoodImg'", ImageView.class);
    target.fragShopCarXlvItemGoodName = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_xlv_item_good_name, "field 'fragShopCarXlvItemGoodName'", TextView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
    target.xianjia = Utils.findRequiredViewAsType(source, R.id.xianjia, "field 'xianjia'", TextView.class);
    target.yuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.ivJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    target.fragShopCarXlvItemGoodCount = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_xlv_item_good_count, "field 'fragShopCarXlvItemGoodCount'", TextView.class);
    target.tvShangp = Utils.findRequiredViewAsType(source, R.id.tv_shangp, "field 'tvShangp'", TextView.class);
    target.tvFkfs = Utils.findRequiredViewAsType(source, R.id.tv_fkfs, "field 'tvFkfs'", TextView.class);
    target.tvDpyh = Utils.findRequiredViewAsType(source, R.id.tv_dpyh, "field 'tvDpyh'", TextView.class);
    target.tvKd = Utils.findRequiredViewAsType(source, R.id.tv_kd, "field 'tvKd'", TextView.class);
    // The only field bound as an EditText; the layout's view with this id must be one.
    target.xxdz = Utils.findRequiredViewAsType(source, R.id.xxdz, "field 'xxdz'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Null here means the bindings were already cleared, so repeated unbinding is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Mirrors the constructor field by field; a field bound above but not nulled here would keep
    // its view referenced.
    target.ivToux = null;
    target.tvName = null;
    target.llDp = null;
    target.fragShopCarXlvItemGoodImg = null;
    target.fragShopCarXlvItemGoodName = null;
    target.guige = null;
    target.xianjia = null;
    target.yuanjia = null;
    target.ivJian = null;
    target.tvShuliang = null;
    target.ivJia = null;
    target.fragShopCarXlvItemGoodCount = null;
    target.tvShangp = null;
    target.tvFkfs = null;
    target.tvDpyh = null;
    target.tvKd = null;
    target.xxdz = null;

    // Nulling the target makes this binding single-use.
    this.target = null;
  }
}
