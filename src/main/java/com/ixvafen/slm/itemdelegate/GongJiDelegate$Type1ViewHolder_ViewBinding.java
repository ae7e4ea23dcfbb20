/*
 * Wires the row views of a GongJiDelegate.Type1ViewHolder to the holder's fields and releases them
 * again. The constructor finds each of 25 child views in the inflated row by resource id, checks
 * its type and stores it in the matching holder field. unbind later sets each of those fields to
 * null and drops the holder, so it must follow construction and may run only once. The holder
 * fields are package-private, which lets this class in the same package assign them directly.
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

public class GongJiDelegate$Type1ViewHolder_ViewBinding<T extends GongJiDelegate.Type1ViewHolder> implements Unbinder {
    /**
     * Holder being bound; set by the constructor and cleared by unbind, which uses the null to
     * detect a repeated call.
     */
    protected T target;

    /**
     * Each lookup throws, naming the field from its quoted description, when the id is missing
     * from source or the view has another type, so the layout and these ids must stay in step.
     */
    @UiThread
    public GongJiDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The string argument only feeds the error message; an id such as R.id.ll_fx can feed a
        // field with another name, such as llFx.
        target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
        target.ddzt = Utils.findRequiredViewAsType(source, R.id.ddzt, "field 'ddzt'", TextView.class);
        target.tj1 = Utils.findRequiredViewAsType(source, R.id.tj1, "field 'tj1'", TextView.class);
        target.tj2 = Utils.findRequiredViewAsType(source, R.id.tj2, "field 'tj2'", TextView.class);
        target.jylx = Utils.findRequiredViewAsType(source, R.id.jylx, "field 'jylx'", TextView.class);
        target.tj3 = Utils.findRequiredViewAsType(source, R.id.tj3, "field 'tj3'", TextView.class);
        target.jg = Utils.findRequiredViewAsType(source, R.id.jg, "field 'jg'", TextView.class);
        target.dw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'dw'", TextView.class);
        target.sj1 = Utils.findRequiredViewAsType(source, R.id.sj1, "field 'sj1'", TextView.class);
        target.sj2 = Utils.findRequiredViewAsType(source, R.id.sj2, "field 'sj2'", TextView.class);
        target.sj3 = Utils.findRequiredViewAsType(source, R.id.sj3, "field 'sj3'", TextView.class);
        target.sj4 = Utils.findRequiredViewAsType(source, R.id.sj4, "field 'sj4'", TextView.class);
        target.sj5 = Utils.findRequiredViewAsType(source, R.id.sj5, "field 'sj5'", TextView.class);
        target.sj6 = Utils.findRequiredViewAsType(source, R.id.sj6, "field 'sj6'", TextView.class);
        target.sj7 = Utils.findRequiredViewAsType(source, R.id.sj7, "field 'sj7'", TextView.class);
        target.toux1 = Utils.findRequiredViewAsType(source, R.id.toux1, "field 'toux1'", CircleImageView.class);
        target.toux2 = Utils.findRequiredViewAsType(source, R.id.toux2, "field 'toux2'", CircleImageView.class);
        target.ddgl = Utils.findRequiredViewAsType(source, R.id.ddgl, "field 'ddgl'", LinearLayout.class);
        target.llFx = Utils.findRequiredViewAsType(source, R.id.ll_fx, "field 'llFx'", LinearLayout.class);
        target.zhanwei2 = Utils.findRequiredViewAsType(source, R.id.zhanwei2, "field 'zhanwei2'", TextView.class);
        target.ann1 = Utils.findRequiredViewAsType(source, R.id.ann1, "field 'ann1'", TextView.class);
        target.ann2 = Utils.findRequiredViewAsType(source, R.id.ann2, "field 'ann2'", TextView.class);
        target.ann3 = Utils.findRequiredViewAsType(source, R.id.ann3, "field 'ann3'", TextView.class);
        target.ann4 = Utils.findRequiredViewAsType(source, R.id.ann4, "field 'ann4'", TextView.class);
        target.zong = Utils.findRequiredViewAsType(source, R.id.zong, "field 'zong'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bt = null;
        target.ddzt = null;
        target.tj1 = null;
        target.tj2 = null;
        target.jylx = null;
        target.tj3 = null;
        target.jg = null;
        target.dw = null;
        target.sj1 = null;
        target.sj2 = null;
        target.sj3 = null;
        target.sj4 = null;
        target.sj5 = null;
        target.sj6 = null;
        target.sj7 = null;
        target.toux1 = null;
        target.toux2 = null;
        target.ddgl = null;
        target.llFx = null;
        target.zhanwei2 = null;
        target.ann1 = null;
        target.ann2 = null;
        target.ann3 = null;
        target.ann4 = null;
        target.zong = null;

        // Dropping the holder reference is what makes the check above fire on any later call.
        this.target = null;
    }
}
