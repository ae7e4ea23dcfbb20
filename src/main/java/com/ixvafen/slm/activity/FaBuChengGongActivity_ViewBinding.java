/*
 * Binds FaBuChengGongActivity's back image, zhongjian title text, youbian image, container and
 * ckddzt text into its fields. One shared debouncing listener forwards taps on the back image and
 * on ckddzt to onViewClicked(View), which must tell the two apart by id. The private view fields
 * exist only so that unbind can detach that listener. unbind nulls the target fields, then the
 * listeners, then the target, and throws if it is called twice.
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

public class FaBuChengGongActivity_ViewBinding<T extends FaBuChengGongActivity> implements Unbinder {
  protected T target;

  private View viewFragLoginIvBack;

  private View viewCkddzt;

  @UiThread
  public FaBuChengGongActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Created before any lookup so that both clickable views can be given this same instance.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    view.setOnClickListener(click);
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
    // youbian is an ImageView bound with no listener, so taps on it are not forwarded.
    target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // ckddzt needs a typed field and a listener, so the untyped view is saved for unbind before
    // the cast result goes into the target.
    view = Utils.findRequiredView(source, R.id.ckddzt, "field 'ckddzt' and method 'onViewClicked'");
    target.ckddzt = Utils.castView(view, R.id.ckddzt, "field 'ckddzt'", TextView.class);
    viewCkddzt = view;
    view.setOnClickListener(click);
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
    target.ckddzt = null;

    // Both saved views had the shared listener, so both must be detached to release the captured
    // target.
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewCkddzt.setOnClickListener(null);
    viewCkddzt = null;

    this.target = null;
  }
}
