/*
 * Wires MyxxActivity's annotated fields and click handler to the views under a given root view,
 * and undoes that on unbind. The constructor looks up each id, casts it to the field's type, and
 * for the six clickable ids keeps the view and attaches a listener that passes the clicked view to
 * onViewClicked, whose switch picks the action by id. unbind clears fields and listeners once; a
 * second call throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed on T so any MyxxActivity subclass instance can be bound with the same wiring.
 */
public class MyxxActivity_ViewBinding<T extends MyxxActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value marks that unbinding has already happened.
   */
  protected T target;

  /**
   * Each clickable view is kept so unbind can detach its listener; views bound only for access
   * need no such field.
   */
  private View fragLoginIvBackView;

  private View fragLoginTvHelpView;

  private View actPersonDetailsLnHeadView;

  private View actPersonDetailsLnHuiyuanNameView;

  private View actPersonDetailsLnSexView;

  private View llChushengriqiView;

  @UiThread
  public MyxxActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description text when the id is absent from source, so a
    // layout missing any of these ids stops binding at that point.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    // castView checks the found view against the field's type and names the field if they do not
    // match.
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    // The debouncing listener ignores further clicks until its pending reset has run on the main
    // thread, so rapid repeated taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp' and method 'onViewClicked'");
    target.fragLoginTvHelp = Utils.castView(view, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    fragLoginTvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actPersonDetailsIvHead = Utils.findRequiredViewAsType(source, R.id.act_person_details_iv_head, "field 'actPersonDetailsIvHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.act_person_details_ln_head, "field 'actPersonDetailsLnHead' and method 'onViewClicked'");
    target.actPersonDetailsLnHead = Utils.castView(view, R.id.act_person_details_ln_head, "field 'actPersonDetailsLnHead'", LinearLayout.class);
    actPersonDetailsLnHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actPersonDetailsTvHuiyanName = Utils.findRequiredViewAsType(source, R.id.act_person_details_tv_huiyan_name, "field 'actPersonDetailsTvHuiyanName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_person_details_ln_huiyuan_name, "field 'actPersonDetailsLnHuiyuanName' and method 'onViewClicked'");
    target.actPersonDetailsLnHuiyuanName = Utils.castView(view, R.id.act_person_details_ln_huiyuan_name, "field 'actPersonDetailsLnHuiyuanName'", LinearLayout.class);
    actPersonDetailsLnHuiyuanNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname views, like xgmm below, get no listener and so need no saved view for unbind.
    target.actPersonDetailsTvNickName = Utils.findRequiredViewAsType(source, R.id.act_person_details_tv_nick_name, "field 'actPersonDetailsTvNickName'", TextView.class);
    target.actPersonDetailsLnNickName = Utils.findRequiredViewAsType(source, R.id.act_person_details_ln_nick_name, "field 'actPersonDetailsLnNickName'", LinearLayout.class);
    target.actPersonDetailsTvSex = Utils.findRequiredViewAsType(source, R.id.act_person_details_tv_sex, "field 'actPersonDetailsTvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_person_details_ln_sex, "field 'actPersonDetailsLnSex' and method 'onViewClicked'");
    target.actPersonDetailsLnSex = Utils.castView(view, R.id.act_person_details_ln_sex, "field 'actPersonDetailsLnSex'", LinearLayout.class);
    actPersonDetailsLnSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChushengriqi = Utils.findRequiredViewAsType(source, R.id.tv_chushengriqi, "field 'tvChushengriqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chushengriqi, "field 'llChushengriqi' and method 'onViewClicked'");
    target.llChushengriqi = Utils.castView(view, R.id.ll_chushengriqi, "field 'llChushengriqi'", LinearLayout.class);
    llChushengriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xgmm = Utils.findRequiredViewAsType(source, R.id.xgmm, "field 'xgmm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards a second unbind, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the view tree.
    target.fragLoginIvBack = null;
    target.toubu = null;
    target.fragLoginTvHelp = null;
    target.actPersonDetailsIvHead = null;
    target.actPersonDetailsLnHead = null;
    target.actPersonDetailsTvHuiyanName = null;
    target.actPersonDetailsLnHuiyuanName = null;
    target.actPersonDetailsTvNickName = null;
    target.actPersonDetailsLnNickName = null;
    target.actPersonDetailsTvSex = null;
    target.actPersonDetailsLnSex = null;
    target.tvChushengriqi = null;
    target.llChushengriqi = null;
    target.xgmm = null;

    // Each listener holds target, so it is removed before the saved view is released.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;
    fragLoginTvHelpView.setOnClickListener(null);
    fragLoginTvHelpView = null;
    actPersonDetailsLnHeadView.setOnClickListener(null);
    actPersonDetailsLnHeadView = null;
    actPersonDetailsLnHuiyuanNameView.setOnClickListener(null);
    actPersonDetailsLnHuiyuanNameView = null;
    actPersonDetailsLnSexView.setOnClickListener(null);
    actPersonDetailsLnSexView = null;
    llChushengriqiView.setOnClickListener(null);
    llChushengriqiView = null;

    this.target = null;
  }
}
