/*
 * Binds the feedback activity. The back ImageView and the submit TextView each get a debounced
 * listener that passes the clicked view to onViewClicked, and the EditText is stored as gznr.
 * unbind clears the activity's fields, detaches both listeners and drops the target, so it can run
 * only once.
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

/**
 * Binds the feedback screen; back and submit go to onViewClicked(View).
 */
public class YJFKActivity_ViewBinding<T extends YJFKActivity> implements Unbinder {
  protected T target;

  private View fragLoginIvBackView;

  private View tjView;

  @UiThread
  public YJFKActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, if the id is
    // missing from the layout; castView then checks the widget type.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    // Both listeners pass the view itself, so onViewClicked has to tell back from submit by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tj, "field 'tj' and method 'onViewClicked'");
    target.tj = Utils.castView(view, R.id.tj, "field 'tj'", TextView.class);
    tjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gznr = Utils.findRequiredViewAsType(source, R.id.gznr, "field 'gznr'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.tj = null;
    target.gznr = null;

    // The views are kept in these fields only so their listeners can be removed here.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;
    tjView.setOnClickListener(null);
    tjView = null;

    this.target = null;
  }
}
