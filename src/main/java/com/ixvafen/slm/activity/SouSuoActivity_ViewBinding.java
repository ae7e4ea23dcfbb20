/*
 * Binds SouSuoActivity's views: each one is found by id, cast to its field type and stored in the
 * activity's field. Four clickable views send their clicks to onViewClicked through debouncing
 * listeners, which filter rapid repeat clicks. Those views are also kept here, so unbind can
 * detach their listeners, null every bound field and refuse a second call.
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

public class SouSuoActivity_ViewBinding<T extends SouSuoActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; becomes null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131755803;

  private View view2131755804;

  private View view2131755713;

  private View view2131755869;

  @UiThread
  public SouSuoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method, and is used in the error raised when the
    // view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.act_home_btn_scan, "field 'actHomeBtnScan' and method 'onViewClicked'");
    target.actHomeBtnScan = Utils.castView(view, R.id.act_home_btn_scan, "field 'actHomeBtnScan'", ImageView.class);
    view2131755803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step, and no reference to them is
    // kept here.
    target.editText = Utils.findRequiredViewAsType(source, R.id.frag_home_et_search, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_home_btn_msg, "field 'actHomeBtnMsg' and method 'onViewClicked'");
    target.actHomeBtnMsg = Utils.castView(view, R.id.act_home_btn_msg, "field 'actHomeBtnMsg'", TextView.class);
    view2131755804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onViewClicked'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    view2131755713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.llLsss = Utils.findRequiredViewAsType(source, R.id.ll_lsss, "field 'llLsss'", LinearLayout.class);
    target.llLieb = Utils.findRequiredViewAsType(source, R.id.ll_lieb, "field 'llLieb'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.act_home_btn_scan1, "field 'actHomeBtnScan1' and method 'onViewClicked'");
    target.actHomeBtnScan1 = Utils.castView(view, R.id.act_home_btn_scan1, "field 'actHomeBtnScan1'", Button.class);
    view2131755869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast instead of acting on fields that are already cleared.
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

    // Removing the listeners drops their references to the activity, so the views no longer point
    // at it after unbinding.
    view2131755803.setOnClickListener(null);
    view2131755803 = null;
    view2131755804.setOnClickListener(null);
    view2131755804 = null;
    view2131755713.setOnClickListener(null);
    view2131755713 = null;
    view2131755869.setOnClickListener(null);
    view2131755869 = null;

    this.target = null;
  }
}
