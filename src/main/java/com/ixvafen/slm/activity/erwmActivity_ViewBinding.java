/*
 * Binds the QR screen's views. The back ImageView is looked up, cast and given a debounced
 * listener that calls the no-argument onViewClicked. The title text, right-side ImageView,
 * container and QR ImageView are only stored on the activity. unbind clears those five fields,
 * removes the listener and drops the target.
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

/**
 * Binds the invitation QR screen; only the back button is clickable.
 */
public class erwmActivity_ViewBinding<T extends erwmActivity> implements Unbinder {
  protected T target;

  private View fragLoginIvBackView;

  @UiThread
  public erwmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    // onViewClicked takes no view here because back is the only clickable view; repeated taps are
    // dropped until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These four lookups throw IllegalStateException if the id is missing or the widget type
    // differs.
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
    target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.erwm = Utils.findRequiredViewAsType(source, R.id.erwm, "field 'erwm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.zhongjian = null;
    target.youbian = null;
    target.container = null;
    target.erwm = null;

    // Only the back view carries a listener, so it is the only one detached.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;

    this.target = null;
  }
}
