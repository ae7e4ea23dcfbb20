/*
 * Looks up the five views of the YuEMingXiDelegate row holder in the given source view, checks
 * each view's class and stores it in the holder's fields; unbind sets them back to null and
 * releases the holder. A missing id or a view of the wrong class throws during construction, and
 * calling unbind a second time throws because target is already null.
 */
package com.ixvafen.slm.itemdelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class YuEMingXiDelegate$Type1ViewHolder_ViewBinding<T extends YuEMingXiDelegate.Type1ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YuEMingXiDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.jk = Utils.findRequiredViewAsType(source, R.id.jk, "field 'jk'", LinearLayout.class);
    target.je = Utils.findRequiredViewAsType(source, R.id.je, "field 'je'", TextView.class);
    target.lc = Utils.findRequiredViewAsType(source, R.id.lc, "field 'lc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leixing = null;
    target.shijian = null;
    target.jk = null;
    target.je = null;
    target.lc = null;

    this.target = null;
  }
}
