/*
 * Binds the five annotated view fields of XiaoXiDelegate.Type1ViewHolder to views under a row's
 * root view and clears them again on unbind. Each lookup throws if its ID is missing or the view
 * has a different class. unbind throws on a second call because it nulls target last.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class XiaoXiDelegate$Type1ViewHolder_ViewBinding<T extends XiaoXiDelegate.Type1ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public XiaoXiDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar is bound as CircleImageView, so the view with this ID in the layout must be that
    // class.
    target.fragPersonalIvHead2 = Utils.findRequiredViewAsType(source, R.id.frag_personal_iv_head2, "field 'fragPersonalIvHead2'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", TextView.class);
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.zong = Utils.findRequiredViewAsType(source, R.id.zong, "field 'zong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragPersonalIvHead2 = null;
    target.name = null;
    target.jj = null;
    target.shijian = null;
    target.zong = null;

    this.target = null;
  }
}
