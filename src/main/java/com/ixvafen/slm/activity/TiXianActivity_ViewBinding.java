/*
 * Connects TiXianActivity's annotated fields to views in the layout and forwards clicks on the
 * back image, the withdraw-all text and the confirm text to onViewClicked. The constructor
 * resolves eight views and attaches listeners to three of them, which it keeps in fields. unbind
 * nulls every bound field, detaches those three listeners and can run only once.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class TiXianActivity_ViewBinding<T extends TiXianActivity> implements Unbinder {
  protected T target;

  private View view2131755313;

  private View view2131755739;

  private View view2131755519;

  @UiThread
  public TiXianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: the view is found, cast to check its
    // type, stored in a field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and type-checked in a single call, and no separate
    // reference to them is kept.
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.zfbzh = Utils.findRequiredViewAsType(source, R.id.zfbzh, "field 'zfbzh'", TextView.class);
    target.etJe = Utils.findRequiredViewAsType(source, R.id.et_je, "field 'etJe'", EditText.class);
    target.txje = Utils.findRequiredViewAsType(source, R.id.txje, "field 'txje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qbtx, "field 'qbtx' and method 'onViewClicked'");
    target.qbtx = Utils.castView(view, R.id.qbtx, "field 'qbtx'", TextView.class);
    view2131755739 = view;
    // All three listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'actLoginTvLogin' and method 'onViewClicked'");
    target.actLoginTvLogin = Utils.castView(view, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
    view2131755519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, so bindings that were already released are not cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.zfbzh = null;
    target.etJe = null;
    target.txje = null;
    target.qbtx = null;
    target.actLoginTvLogin = null;
    target.container = null;

    // The listeners are detached through the kept references, because the target's fields are
    // already null at this point.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755739.setOnClickListener(null);
    view2131755739 = null;
    view2131755519.setOnClickListener(null);
    view2131755519 = null;

    this.target = null;
  }
}
