/*
 * Binds each view field of HomeDelegate.Type1ViewHolder to the view with the same id in a row
 * layout, and releases those bindings on unbind. All fourteen fields are looked up as required.
 * unbind sets the same fourteen to null before dropping target, so the holder cannot be unbound
 * twice.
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

public class HomeDelegate$Type1ViewHolder_ViewBinding<T extends HomeDelegate.Type1ViewHolder> implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    protected T target;

    /**
     * A missing id, or a view of a different class, throws at once with the field name in the
     * message, so layout changes show up here.
     */
    @UiThread
    public HomeDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
        target.tj1 = Utils.findRequiredViewAsType(source, R.id.tj1, "field 'tj1'", TextView.class);
        target.tj2 = Utils.findRequiredViewAsType(source, R.id.tj2, "field 'tj2'", TextView.class);
        target.tj3 = Utils.findRequiredViewAsType(source, R.id.tj3, "field 'tj3'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.sj1 = Utils.findRequiredViewAsType(source, R.id.sj1, "field 'sj1'", TextView.class);
        target.sj2 = Utils.findRequiredViewAsType(source, R.id.sj2, "field 'sj2'", TextView.class);
        target.sj3 = Utils.findRequiredViewAsType(source, R.id.sj3, "field 'sj3'", TextView.class);
        target.jg = Utils.findRequiredViewAsType(source, R.id.jg, "field 'jg'", TextView.class);
        target.qianmi = Utils.findRequiredViewAsType(source, R.id.qianmi, "field 'qianmi'", TextView.class);
        target.jylx = Utils.findRequiredViewAsType(source, R.id.jylx, "field 'jylx'", TextView.class);
        target.ljqd = Utils.findRequiredViewAsType(source, R.id.ljqd, "field 'ljqd'", TextView.class);
        target.dw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'dw'", TextView.class);
        // Looked up as a LinearLayout, so the zong field declared in HomeDelegate must accept that
        // type.
        target.zong = Utils.findRequiredViewAsType(source, R.id.zong, "field 'zong'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local first, so the check and the clearing act on the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.bt = null;
        target.tj1 = null;
        target.tj2 = null;
        target.tj3 = null;
        target.time = null;
        target.sj1 = null;
        target.sj2 = null;
        target.sj3 = null;
        target.jg = null;
        target.qianmi = null;
        target.jylx = null;
        target.ljqd = null;
        target.dw = null;
        target.zong = null;

        // Cleared last, so a repeated unbind hits the exception above.
        this.target = null;
    }
}
