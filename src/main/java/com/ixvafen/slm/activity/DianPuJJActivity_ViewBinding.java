/*
 * Binds DianPuJJActivity's back image, header texts, avatar image, the tv_ text views and the
 * ll_bddh row into its fields. Taps on the back image and on the ll_bddh row go to
 * onViewClicked(View). Each clickable view has its own debouncing listener and a private reference
 * kept for unbind. unbind clears this.target right after the null check and then works on the
 * local copy.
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

public class DianPuJJActivity_ViewBinding<T extends DianPuJJActivity> implements Unbinder {
  protected T target;

  private View viewFragLoginIvBack;
  /**
   * Held so that unbind can detach the row's listener after llBddh in the target has been nulled.
   */
  private View viewLlBddh;

  @UiThread
  public DianPuJJActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // Avatar and profile text views are display-only; they are assigned here and nulled in unbind,
    // with no listener.
    target.ivToux = Utils.findRequiredViewAsType(source, R.id.iv_toux, "field 'ivToux'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHaop = Utils.findRequiredViewAsType(source, R.id.tv_haop, "field 'tvHaop'", TextView.class);
    target.tvSzd = Utils.findRequiredViewAsType(source, R.id.tv_szd, "field 'tvSzd'", TextView.class);
    target.tvFss = Utils.findRequiredViewAsType(source, R.id.tv_fss, "field 'tvFss'", TextView.class);
    target.tvBddp = Utils.findRequiredViewAsType(source, R.id.tv_bddp, "field 'tvBddp'", TextView.class);
    // The listener is set on the LinearLayout itself, so a tap anywhere on the row that no
    // clickable child consumes reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_bddh, "field 'llBddh' and method 'onViewClicked'");
    target.llBddh = Utils.castView(view, R.id.ll_bddh, "field 'llBddh'", LinearLayout.class);
    viewLlBddh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMs is bound after the row, but it is display-only and has no listener.
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets; the rest of the method uses the local target, so every field is
    // still reset and any later call hits the null check.
    this.target = null;

    target.fragLoginIvBack = null;
    target.fragLoginTvHelp = null;
    target.toubu = null;
    target.container = null;
    target.ivToux = null;
    target.tvName = null;
    target.tvHaop = null;
    target.tvSzd = null;
    target.tvFss = null;
    target.tvBddp = null;
    target.llBddh = null;
    target.tvMs = null;

    // The private view fields are still set here, because only the target's fields were nulled
    // above.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewLlBddh.setOnClickListener(null);
    viewLlBddh = null;
  }
}
