/*
 * Fills the view fields of a ZhaoRenDelegate.Type1ViewHolder from its row view and clears them
 * again on unbind. ButterKnife.bind, called in the holder's bindView, finds this class by adding
 * the _ViewBinding suffix to the holder's class name, then runs the constructor. The constructor
 * must finish before bindData reads any field. unbind works only once, because it leaves target
 * null.
 */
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
 * T is bounded by Type1ViewHolder, so the package-visible fields of the holder can be written
 * directly.
 */
public class ZhaoRenDelegate$Type1ViewHolder_ViewBinding<T extends ZhaoRenDelegate.Type1ViewHolder> implements Unbinder {
  /**
   * Holds the holder until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public ZhaoRenDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.fragPersonalIvHead = Utils.findRequiredViewAsType(source, R.id.frag_personal_iv_head, "field 'fragPersonalIvHead'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.zt = Utils.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
    target.wz = Utils.findRequiredViewAsType(source, R.id.wz, "field 'wz'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.skzt = Utils.findRequiredViewAsType(source, R.id.skzt, "field 'skzt'", TextView.class);
    target.zhanwei = Utils.findRequiredViewAsType(source, R.id.zhanwei, "field 'zhanwei'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.zhanwei2 = Utils.findRequiredViewAsType(source, R.id.zhanwei2, "field 'zhanwei2'", TextView.class);
    target.dingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'dingdan'", TextView.class);
    // zong is looked up as a LinearLayout, dh as an ImageView and the head as a CircleImageView;
    // every other field is a TextView.
    target.zong = Utils.findRequiredViewAsType(source, R.id.zong, "field 'zong'", LinearLayout.class);
    target.qrwcbzf = Utils.findRequiredViewAsType(source, R.id.qrwcbzf, "field 'qrwcbzf'", TextView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", TextView.class);
    target.dh = Utils.findRequiredViewAsType(source, R.id.dh, "field 'dh'", ImageView.class);
    target.dingdanty = Utils.findRequiredViewAsType(source, R.id.dingdanty, "field 'dingdanty'", TextView.class);
    target.sqsh = Utils.findRequiredViewAsType(source, R.id.sqsh, "field 'sqsh'", TextView.class);
    target.ddpj = Utils.findRequiredViewAsType(source, R.id.ddpj, "field 'ddpj'", TextView.class);
    target.tuikz = Utils.findRequiredViewAsType(source, R.id.tuikz, "field 'tuikz'", TextView.class);
    target.ddje = Utils.findRequiredViewAsType(source, R.id.ddje, "field 'ddje'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of quietly writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragPersonalIvHead = null;
    target.name = null;
    target.zt = null;
    target.wz = null;
    target.time = null;
    target.skzt = null;
    target.zhanwei = null;
    target.jine = null;
    target.zhanwei2 = null;
    target.dingdan = null;
    target.zong = null;
    target.qrwcbzf = null;
    target.sc = null;
    target.dh = null;
    target.dingdanty = null;
    target.sqsh = null;
    target.ddpj = null;
    target.tuikz = null;
    target.ddje = null;

    // Dropping the reference last makes any later unbind hit the guard above.
    this.target = null;
  }
}
