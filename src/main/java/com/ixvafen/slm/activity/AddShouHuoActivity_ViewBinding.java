/*
 * Binds the views of the AddShouHuoActivity layout to fields on the target activity by resource id
 * and routes clicks on three of them to target.onViewClicked. The constructor does every lookup
 * and cast at once and keeps the three clickable views in its own fields, because unbind needs
 * them to detach their listeners after the target's fields are nulled. unbind must follow the
 * constructor exactly once, since a second call throws.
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

public class AddShouHuoActivity_ViewBinding<T extends AddShouHuoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats null as meaning the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View fragLoginIvBackView;

  private View baocunView;

  private View llscView;

  @UiThread
  public AddShouHuoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string only names
    // the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    // All three clickable views share one handler, so target.onViewClicked must tell them apart by
    // view id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'baocun' and method 'onViewClicked'");
    // The baocun field is bound to the act_login_tv_login id rather than an id matching the field
    // name.
    target.baocun = Utils.castView(view, R.id.act_login_tv_login, "field 'baocun'", TextView.class);
    baocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shr = Utils.findRequiredViewAsType(source, R.id.shr, "field 'shr'", EditText.class);
    target.lxdh = Utils.findRequiredViewAsType(source, R.id.lxdh, "field 'lxdh'", EditText.class);
    target.xxdz = Utils.findRequiredViewAsType(source, R.id.xxdz, "field 'xxdz'", EditText.class);
    target.llbj = Utils.findRequiredViewAsType(source, R.id.llbj, "field 'llbj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llsc, "field 'llsc' and method 'onViewClicked'");
    target.llsc = Utils.castView(view, R.id.llsc, "field 'llsc'", LinearLayout.class);
    llscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gj = Utils.findRequiredViewAsType(source, R.id.gj, "field 'gj'", EditText.class);
    target.ybhm = Utils.findRequiredViewAsType(source, R.id.ybhm, "field 'ybhm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.toubu = null;
    target.baocun = null;
    target.shr = null;
    target.lxdh = null;
    target.xxdz = null;
    target.llbj = null;
    target.llsc = null;
    target.gj = null;
    target.ybhm = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the target
    // activity.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;
    baocunView.setOnClickListener(null);
    baocunView = null;
    llscView.setOnClickListener(null);
    llscView = null;

    this.target = null;
  }
}
