/*
 * Connects the views of a QuanZiXQActivity layout to the activity's fields and routes clicks to
 * its onViewClicked. The constructor looks up each view by id, casts it, assigns it to the target,
 * and gives three views a debounced click listener. unbind reverses this by nulling every field,
 * detaching those three listeners and forgetting the target, and a second call throws.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class QuanZiXQActivity_ViewBinding<T extends QuanZiXQActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its nulling is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View fragLoginIvBackView;

  private View llDzView;

  private View llTupView;

  @UiThread
  public QuanZiXQActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the id is missing from the layout, so a layout change
    // shows up at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    // Butter Knife's debouncing listener drops a repeat click arriving before the previous one has
    // finished dispatching, so the handler does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.ivTx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'ivTx'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dz, "field 'llDz' and method 'onViewClicked'");
    target.llDz = Utils.castView(view, R.id.ll_dz, "field 'llDz'", LinearLayout.class);
    llDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    target.llPllb = Utils.findRequiredViewAsType(source, R.id.ll_pllb, "field 'llPllb'", LinearLayout.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
    target.baocun = Utils.findRequiredViewAsType(source, R.id.baocun, "field 'baocun'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tup, "field 'llTup' and method 'onViewClicked'");
    target.llTup = Utils.castView(view, R.id.ll_tup, "field 'llTup'", LinearLayout.class);
    llTupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the view tree once it is unbound.
    target.fragLoginIvBack = null;
    target.toubu = null;
    target.fragLoginTvHelp = null;
    target.ivTx = null;
    target.tvName = null;
    target.tvDianzan = null;
    target.llDz = null;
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
    target.llPllb = null;
    target.tupian = null;
    target.baocun = null;
    target.llTup = null;

    // Listeners are removed because each one captures the target and would keep it reachable from
    // the views.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;
    llDzView.setOnClickListener(null);
    llDzView = null;
    llTupView.setOnClickListener(null);
    llTupView = null;

    // Cleared last so that the guard above rejects any further unbind call.
    this.target = null;
  }
}
