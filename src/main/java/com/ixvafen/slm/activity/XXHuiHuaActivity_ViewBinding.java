/*
 * Looks up the four views of XXHuiHuaActivity by id in the source view and assigns them to its
 * fields. Clicks on the back image are routed to onViewClicked through a debouncing listener.
 * unbind reverses all of this and may run only once.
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

import com.ixvafen.slm.R;

public class XXHuiHuaActivity_ViewBinding<T extends XXHuiHuaActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back image so unbind can detach its click listener after the target's fields are
   * cleared.
   */
  private View view2131755313;

  @UiThread
  public XXHuiHuaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.ts = Utils.findRequiredViewAsType(source, R.id.ts, "field 'ts'", TextView.class);
    target.tousu = Utils.findRequiredViewAsType(source, R.id.tousu, "field 'tousu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.ts = null;
    target.tousu = null;

    view2131755313.setOnClickListener(null);
    view2131755313 = null;

    this.target = null;
  }
}
