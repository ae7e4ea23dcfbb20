package com.ixvafen.slm.itemdelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife view binding for Type1ViewHolder. It fills each annotated field from the item view
 * by id.
 */
public class gongjilbDelegate$Type1ViewHolder_ViewBinding<T extends gongjilbDelegate.Type1ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public gongjilbDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.fragPersonalIvHead = Utils.findRequiredViewAsType(source, R.id.frag_personal_iv_head, "field 'fragPersonalIvHead'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.zt = Utils.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
    target.wz = Utils.findRequiredViewAsType(source, R.id.wz, "field 'wz'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.skzt = Utils.findRequiredViewAsType(source, R.id.skzt, "field 'skzt'", TextView.class);
    target.dh = Utils.findRequiredViewAsType(source, R.id.dh, "field 'dh'", ImageView.class);
    target.zhanwei = Utils.findRequiredViewAsType(source, R.id.zhanwei, "field 'zhanwei'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.zhanwei2 = Utils.findRequiredViewAsType(source, R.id.zhanwei2, "field 'zhanwei2'", TextView.class);
    target.dingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'dingdan'", TextView.class);
    target.dingdanty = Utils.findRequiredViewAsType(source, R.id.dingdanty, "field 'dingdanty'", TextView.class);
    target.qx = Utils.findRequiredViewAsType(source, R.id.qx, "field 'qx'", TextView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", TextView.class);
    target.ddpj = Utils.findRequiredViewAsType(source, R.id.ddpj, "field 'ddpj'", TextView.class);
    target.tkz = Utils.findRequiredViewAsType(source, R.id.tkz, "field 'tkz'", TextView.class);
    target.zongds = Utils.findRequiredViewAsType(source, R.id.zongds, "field 'zongds'", LinearLayout.class);
    target.ddje = Utils.findRequiredViewAsType(source, R.id.ddje, "field 'ddje'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragPersonalIvHead = null;
    target.name = null;
    target.zt = null;
    target.wz = null;
    target.time = null;
    target.skzt = null;
    target.dh = null;
    target.zhanwei = null;
    target.jine = null;
    target.zhanwei2 = null;
    target.dingdan = null;
    target.dingdanty = null;
    target.qx = null;
    target.sc = null;
    target.ddpj = null;
    target.tkz = null;
    target.zongds = null;
    target.ddje = null;

    this.target = null;
  }
}
