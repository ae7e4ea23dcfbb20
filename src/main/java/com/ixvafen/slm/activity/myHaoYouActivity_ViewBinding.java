/*
 * Binds myHaoYouActivity. Three views get debounced listeners that pass the clicked view to
 * onViewClicked: the back ImageView, the help view and the act_login_tv_login TextView. wdtgid,
 * name, id, toubu and the circular avatar are only stored. unbind nulls all eight activity fields,
 * removes the three listeners through the kept views and drops the target.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.ixvafen.slm.R;

public class myHaoYouActivity_ViewBinding<T extends myHaoYouActivity> implements Unbinder {
  protected T target;

  private View viewFragLoginIvBack;
  private View viewFragLoginTvHelp;
  private View viewActLoginTvLogin;

  @UiThread
  public myHaoYouActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // wdtgid is looked up before anything else, so if its id is missing the exception fires before
    // any listener is attached.
    target.wdtgid = Utils.findRequiredViewAsType(source, R.id.wdtgid, "field 'wdtgid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp' and method 'onViewClicked'");
    // frag_login_tv_help is cast to ImageView here; a different widget type under that id makes
    // castView throw IllegalStateException.
    target.fragLoginTvHelp = Utils.castView(view, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", ImageView.class);
    viewFragLoginTvHelp = view;
    // All three listeners forward to the same onViewClicked, so it tells back, help and the bottom
    // TextView apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'actLoginTvLogin' and method 'onViewClicked'");
    target.actLoginTvLogin = Utils.castView(view, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
    viewActLoginTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // touxiang is typed as CircleImageView, so a plain ImageView at this id would fail the cast
    // check.
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", CircleImageView.class);
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first call clears target only at its very end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wdtgid = null;
    target.fragLoginIvBack = null;
    target.fragLoginTvHelp = null;
    target.name = null;
    target.id = null;
    target.actLoginTvLogin = null;
    target.touxiang = null;
    target.toubu = null;

    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewFragLoginTvHelp.setOnClickListener(null);
    viewFragLoginTvHelp = null;
    viewActLoginTvLogin.setOnClickListener(null);
    viewActLoginTvLogin = null;

    this.target = null;
  }
}
