/*
 * Binds a NewpengyouActivity layout into the activity's fields: back icon, help and header texts,
 * container, refresh layout and list. All lookups are required and cast-checked in the
 * constructor, which throws on any missing id or wrong type. Only back is clickable, and its
 * debounced listener calls the no-argument onViewClicked(). unbind clears the fields, detaches the
 * saved back view and finally resets target, so it works once.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.ixvafen.slm.R;

public class NewpengyouActivity_ViewBinding<T extends NewpengyouActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target so unbind can remove the listener after target.fragLoginIvBack is
   * nulled.
   */
  private View viewFragLoginIvBack;

  @UiThread
  public NewpengyouActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    // Debounced tap handling; the clicked view is not passed because onViewClicked takes no
    // argument here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // The cast fails at bind time if the view with id tr is not a TwinklingRefreshLayout.
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.fragLoginTvHelp = null;
    target.toubu = null;
    target.container = null;
    target.tr = null;
    target.recycler = null;

    // Uses the saved reference, since the target's field is already null.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;

    this.target = null;
  }
}
