/*
 * Connects TSZYActivity's annotated fields to views in the inflated layout and routes clicks on
 * the back image and the submit text to onViewClicked. The constructor looks up each required
 * view, casts it to the field's type and keeps the two clickable views so that unbind can detach
 * their listeners. unbind may run only once.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class TSZYActivity_ViewBinding<T extends TSZYActivity> implements Unbinder {
  protected T target;

  private View view2131755313;

  private View view2131755484;

  @UiThread
  public TSZYActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    // Kept so that unbind can remove this listener after the target's fields have been nulled.
    view2131755313 = view;
    // The listener passes p0 through unchanged, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gznr = Utils.findRequiredViewAsType(source, R.id.gznr, "field 'gznr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tj, "field 'tj' and method 'onViewClicked'");
    target.tj = Utils.castView(view, R.id.tj, "field 'tj'", TextView.class);
    view2131755484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zj = Utils.findRequiredViewAsType(source, R.id.zj, "field 'zj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.gznr = null;
    target.tj = null;
    target.zj = null;

    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755484.setOnClickListener(null);
    view2131755484 = null;

    // Clearing target last marks the binding as released for the check above.
    this.target = null;
  }
}
