/*
 * Wires the ten view fields of a JingPinListAdapter.MyViewHolder to the views of an inflated item
 * layout, and later clears them. The constructor looks up each view by resource id under the
 * source view and stores it directly into the holder's fields. unbind reverses this by nulling
 * every field and dropping the held target, so it can succeed only once per binding.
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

/**
 * Generic over the holder type so a subclass of MyViewHolder can reuse the same binding. target
 * stays non-null until unbind runs.
 */
public class JingPinListAdapter$MyViewHolder_ViewBinding<T extends JingPinListAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    /**
     * Must run on the UI thread. source is the item root, and every id is searched for under it.
     */
    @UiThread
    public JingPinListAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another class, makes
        // findRequiredViewAsType throw with the quoted field name in its message.
        target.actGoodsResultGvItemIv11 = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_iv11, "field 'actGoodsResultGvItemIv11'", ImageView.class);
        target.actGoodsResultGvItemTvMoney11 = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_money11, "field 'actGoodsResultGvItemTvMoney11'", TextView.class);
        target.actGoodsResultGvItemTvMoney111 = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_money111, "field 'actGoodsResultGvItemTvMoney111'", TextView.class);
        target.actGoodsResultGvItemTvName11 = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_name11, "field 'actGoodsResultGvItemTvName11'", TextView.class);
        // pr1 and pr11 are the containers for the first and second product of a row; the other
        // eight fields are the image and text views inside them.
        target.pr1 = Utils.findRequiredViewAsType(source, R.id.pr1, "field 'pr1'", PercentRelativeLayout.class);
        target.actGoodsResultGvItemIv = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_iv, "field 'actGoodsResultGvItemIv'", ImageView.class);
        target.actGoodsResultGvItemTvMoney = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_money, "field 'actGoodsResultGvItemTvMoney'", TextView.class);
        target.actGoodsResultGvItemTvMoney1 = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_money1, "field 'actGoodsResultGvItemTvMoney1'", TextView.class);
        target.actGoodsResultGvItemTvName = Utils.findRequiredViewAsType(source, R.id.act_goods_result_gv_item_tv_name, "field 'actGoodsResultGvItemTvName'", TextView.class);
        target.pr11 = Utils.findRequiredViewAsType(source, R.id.pr11, "field 'pr11'", PercentRelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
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

        // Cleared last so that the check above trips on any later call.
        this.target = null;
    }
}
