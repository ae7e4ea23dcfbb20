/*
 * The header text is bound first, then the back view, whose debounced listener calls the
 * no-argument onViewClicked(), then the map. Every lookup throws if its id is missing or its view
 * has a different type.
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

import com.amap.api.maps.MapView;

import com.ixvafen.slm.R;

/**
 * Binds OpenLocationActivity's title, back button and map; back goes to onViewClicked.
 */
public class OpenLocationActivity_ViewBinding<T extends OpenLocationActivity> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind can remove the back listener after target.back is nulled.
   */
  private View viewBack;

  @UiThread
  public OpenLocationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    // Here the back control uses id back, not frag_login_iv_back as on the other screens.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // map must be a MapView in the layout; castView inside findRequiredViewAsType throws
    // otherwise.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is reset at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toubu = null;
    target.back = null;
    target.map = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
