/*
 * This binds SouSuozActivity's views. It looks up each required view in source by id, casts it,
 * and stores it in the activity's field. Four of the views get debouncing click listeners that
 * forward to onViewClicked. unbind reverses this by clearing the fields and listeners; calling it
 * a second time throws IllegalStateException.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.slm.R;

public class SouSuozActivity_ViewBinding<T extends SouSuozActivity> implements Unbinder {

	/**
	 * target stays set until unbind, which uses null to detect bindings that are already cleared.
	 */
	protected T target;

	/**
	 * The clickable views are kept so that unbind can detach their listeners.
	 */
	private View viewScan;

	private View viewMsg;

	private View viewSc;

	private View viewScan1;

	@UiThread
	public SouSuozActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing from the layout, and the description string
		// names the field and method in that error.
		view = Utils.findRequiredView(source, R.id.act_home_btn_scan, "field 'actHomeBtnScan' and method 'onViewClicked'");
		target.actHomeBtnScan = (ImageView) Utils.castView(view, R.id.act_home_btn_scan, "field 'actHomeBtnScan'", ImageView.class);
		viewScan = view;
		// DebouncingOnClickListener filters out repeated clicks in quick succession, so a double
		// tap reaches onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.editText = Utils.findRequiredViewAsType(source, R.id.frag_home_et_search, "field 'editText'", EditText.class);
		view = Utils.findRequiredView(source, R.id.act_home_btn_msg, "field 'actHomeBtnMsg' and method 'onViewClicked'");
		target.actHomeBtnMsg = Utils.castView(view, R.id.act_home_btn_msg, "field 'actHomeBtnMsg'", TextView.class);
		viewMsg = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onViewClicked'");
		target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
		viewSc = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
		target.llLsss = Utils.findRequiredViewAsType(source, R.id.ll_lsss, "field 'llLsss'", LinearLayout.class);
		target.llLieb = Utils.findRequiredViewAsType(source, R.id.ll_lieb, "field 'llLieb'", FrameLayout.class);
		target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.act_home_btn_scan1, "field 'actHomeBtnScan1' and method 'onViewClicked'");
		target.actHomeBtnScan1 = Utils.castView(view, R.id.act_home_btn_scan1, "field 'actHomeBtnScan1'", Button.class);
		viewScan1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// Any second call fails here, before any field is touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.actHomeBtnScan = null;
		target.editText = null;
		target.actHomeBtnMsg = null;
		target.llSc = null;
		target.mFlowLayout = null;
		target.llLsss = null;
		target.llLieb = null;
		target.container = null;
		target.actHomeBtnScan1 = null;
		// Removing the listeners stops the views from holding a reference to the activity after
		// unbinding.
		viewScan.setOnClickListener(null);
		viewScan = null;
		viewMsg.setOnClickListener(null);
		viewMsg = null;
		viewSc.setOnClickListener(null);
		viewSc = null;
		viewScan1.setOnClickListener(null);
		viewScan1 = null;
		this.target = null;
	}
}
