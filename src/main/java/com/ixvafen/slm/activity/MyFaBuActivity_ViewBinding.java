/*
 * Copies the back icon, help text, container, text input, image and list of a MyFaBuActivity
 * layout into the activity's fields. Clicks on the back icon, help text and image all go into one
 * onViewClicked(View). Every lookup in the constructor is required, so a missing id or a wrong
 * widget type throws before the activity can use the field. The clicked views are kept in private
 * fields so that unbind can remove their listeners after the target's fields are cleared. Each
 * binder allows only one unbind.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class MyFaBuActivity_ViewBinding<T extends MyFaBuActivity> implements Unbinder {
  protected T target;

  /**
   * Saved only so unbind can detach the listeners; the target's own fields are nulled before the
   * listeners are removed.
   */
  private View viewImage;
  private View viewFragLoginIvBack;
  private View viewFragLoginTvHelp;

  @UiThread
  public MyFaBuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if frag_login_iv_back is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    viewFragLoginIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the help text is clickable as well as bound, unlike in the other list screens, so it
    // needs the find, cast and listener steps.
    view = Utils.findRequiredView(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp' and method 'onViewClicked'");
    target.fragLoginTvHelp = Utils.castView(view, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
    viewFragLoginTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // etNr is bound with no listener; the activity reads or watches it itself.
    target.etNr = Utils.findRequiredViewAsType(source, R.id.et_nr, "field 'etNr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewImage = view;
    // All three listeners forward the clicked view to one method, so onViewClicked must branch on
    // p0's id to know which of back, help or image was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is reset only at the end, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragLoginIvBack = null;
    target.fragLoginTvHelp = null;
    target.container = null;
    target.etNr = null;
    target.image = null;
    target.recycler = null;

    // Each saved view is detached and released on its own, so the order of these pairs does not
    // matter.
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewFragLoginIvBack.setOnClickListener(null);
    viewFragLoginIvBack = null;
    viewFragLoginTvHelp.setOnClickListener(null);
    viewFragLoginTvHelp = null;

    this.target = null;
  }
}
