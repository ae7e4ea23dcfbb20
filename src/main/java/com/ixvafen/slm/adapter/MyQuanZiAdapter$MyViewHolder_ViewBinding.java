/*
 * Connects a MyQuanZiAdapter.MyViewHolder to its row views and later releases them. The
 * constructor looks up each of the holder's 22 view fields by id in the inflated row and casts it
 * to the field's widget type. unbind sets the same 22 fields back to null and drops the holder, so
 * each binding can be cleared only once.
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

public class MyQuanZiAdapter$MyViewHolder_ViewBinding<T extends MyQuanZiAdapter.MyViewHolder> implements Unbinder {
	/**
	 * The holder whose fields this binding fills. Kept so unbind can reach the same object, and
	 * set to null once the bindings are cleared.
	 */
	protected T target;

	@UiThread
	public MyQuanZiAdapter$MyViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// The lookup fails with an error if the id is missing from the row or the view has a
		// different type. The quoted text names the field in that error message.
		target.ivTx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'ivTx'", ImageView.class);
		target.ivSc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'ivSc'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
		target.ivNo11 = Utils.findRequiredViewAsType(source, R.id.iv_no11, "field 'ivNo11'", ImageView.class);
		// The layout id here is no111, without the iv_ prefix the other ids use, while the field
		// is still named ivNo111.
		target.ivNo111 = Utils.findRequiredViewAsType(source, R.id.no111, "field 'ivNo111'", ImageView.class);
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
		target.tvLll = Utils.findRequiredViewAsType(source, R.id.tv_lll, "field 'tvLll'", TextView.class);
		target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
		target.tvPl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tvPl'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran, so a second call throws instead of passing
		// silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ivTx = null;
		target.ivSc = null;
		target.tvName = null;
		target.tvJj = null;
		target.ivNo11 = null;
		target.ivNo111 = null;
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

		// Clearing the reference is what makes any later unbind call fail the check above.
		this.target = null;
	}
}
