/*
 * Connects each of the twenty-four view fields of a MyXuQiuDelegate.Type1ViewHolder to its widget
 * inside a row view, and later disconnects them. The constructor finds each id in source and
 * assigns the typed view to the matching holder field. unbind nulls every one of those fields and
 * forgets the holder, and a second call throws.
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

/**
 * T may be Type1ViewHolder or a subclass of it; the binding writes directly into its
 * package-visible fields.
 */
public class MyXuQiuDelegate$Type1ViewHolder_ViewBinding<T extends MyXuQiuDelegate.Type1ViewHolder> implements Unbinder {
  /**
   * Holds the holder being bound, and its value is set back to null by unbind to mark the bindings
   * as cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread, and source must contain every id below or construction stops at the
   * first missing one.
   */
  @UiThread
  public MyXuQiuDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view is not the requested class. Here the ids match the field names.
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
    target.jylx = Utils.findRequiredViewAsType(source, R.id.jylx, "field 'jylx'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tj1 = Utils.findRequiredViewAsType(source, R.id.tj1, "field 'tj1'", TextView.class);
    target.tj2 = Utils.findRequiredViewAsType(source, R.id.tj2, "field 'tj2'", TextView.class);
    target.tj3 = Utils.findRequiredViewAsType(source, R.id.tj3, "field 'tj3'", TextView.class);
    target.sj1 = Utils.findRequiredViewAsType(source, R.id.sj1, "field 'sj1'", TextView.class);
    target.sj2 = Utils.findRequiredViewAsType(source, R.id.sj2, "field 'sj2'", TextView.class);
    target.sj3 = Utils.findRequiredViewAsType(source, R.id.sj3, "field 'sj3'", TextView.class);
    target.ddzt = Utils.findRequiredViewAsType(source, R.id.ddzt, "field 'ddzt'", TextView.class);
    target.jg = Utils.findRequiredViewAsType(source, R.id.jg, "field 'jg'", TextView.class);
    // The two avatar fields are typed as CircleImageView, so the views at toux1 and toux2 must be
    // of that class or a subclass of it.
    target.toux1 = Utils.findRequiredViewAsType(source, R.id.toux1, "field 'toux1'", CircleImageView.class);
    target.toux2 = Utils.findRequiredViewAsType(source, R.id.toux2, "field 'toux2'", CircleImageView.class);
    target.zhanwei2 = Utils.findRequiredViewAsType(source, R.id.zhanwei2, "field 'zhanwei2'", TextView.class);
    target.ann1 = Utils.findRequiredViewAsType(source, R.id.ann1, "field 'ann1'", TextView.class);
    target.ann2 = Utils.findRequiredViewAsType(source, R.id.ann2, "field 'ann2'", TextView.class);
    target.ann3 = Utils.findRequiredViewAsType(source, R.id.ann3, "field 'ann3'", TextView.class);
    target.dw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'dw'", TextView.class);
    // zong is the only container in the list; the other lookups expect TextView or
    // CircleImageView.
    target.zong = Utils.findRequiredViewAsType(source, R.id.zong, "field 'zong'", LinearLayout.class);
    target.ty = Utils.findRequiredViewAsType(source, R.id.ty, "field 'ty'", TextView.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", TextView.class);
    target.ddpj = Utils.findRequiredViewAsType(source, R.id.ddpj, "field 'ddpj'", TextView.class);
    target.tkz = Utils.findRequiredViewAsType(source, R.id.tkz, "field 'tkz'", TextView.class);
    target.ddje = Utils.findRequiredViewAsType(source, R.id.ddje, "field 'ddje'", TextView.class);
  }

  /**
   * CallSuper requires any overriding subclass to call this method so that all fields are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise repeat the work on a holder that has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field assigned in the constructor, in the same order, so that the holder no
    // longer refers to the row's views.
    target.bt = null;
    target.jylx = null;
    target.time = null;
    target.tj1 = null;
    target.tj2 = null;
    target.tj3 = null;
    target.sj1 = null;
    target.sj2 = null;
    target.sj3 = null;
    target.ddzt = null;
    target.jg = null;
    target.toux1 = null;
    target.toux2 = null;
    target.zhanwei2 = null;
    target.ann1 = null;
    target.ann2 = null;
    target.ann3 = null;
    target.dw = null;
    target.zong = null;
    target.ty = null;
    target.jj = null;
    target.ddpj = null;
    target.tkz = null;
    target.ddje = null;

    // Dropping the target reference is what makes the null check above fail on any later call.
    this.target = null;
  }
}
