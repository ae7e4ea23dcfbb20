/*
 * Looks up the six views of XiuGaimimaActivity by id and assigns them to its fields. The back
 * image and the submit text both get debouncing listeners that forward the clicked view to
 * onViewClicked, which tells them apart by id. unbind clears the fields, detaches both listeners
 * and forbids a second call.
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

public class XiuGaimimaActivity_ViewBinding<T extends XiuGaimimaActivity> implements Unbinder {
  protected T target;

  /**
   * The back image and the submit text are kept so unbind can remove their listeners.
   */
  private View view2131755313;

  private View view2131755519;

  @UiThread
  public XiuGaimimaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
    target.ysmm = Utils.findRequiredViewAsType(source, R.id.ysmm, "field 'ysmm'", EditText.class);
    target.xmm = Utils.findRequiredViewAsType(source, R.id.xmm, "field 'xmm'", EditText.class);
    target.xmm2 = Utils.findRequiredViewAsType(source, R.id.xmm2, "field 'xmm2'", EditText.class);
    // The submit text is bound like the back image: a required lookup, a cast to TextView, and a
    // listener to the same method.
    view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'actLoginTvLogin' and method 'onViewClicked'");
    target.actLoginTvLogin = Utils.castView(view, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
    view2131755519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.zhongjian = null;
    target.ysmm = null;
    target.xmm = null;
    target.xmm2 = null;
    target.actLoginTvLogin = null;

    // Removes the listeners so they no longer hold the target once the bindings are cleared.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755519.setOnClickListener(null);
    view2131755519 = null;

    this.target = null;
  }
}
