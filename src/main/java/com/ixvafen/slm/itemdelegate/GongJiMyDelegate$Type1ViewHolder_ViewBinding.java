/*
 * Binds each view field of GongJiMyDelegate.Type1ViewHolder to the view with the matching id
 * inside a row layout, and releases those bindings later. The constructor has to run before
 * bindData reads any field, because bindData uses the fields directly. unbind undoes the work by
 * setting the same seventeen fields to null and then dropping its own reference, so a second
 * unbind fails at once.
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

public class GongJiMyDelegate$Type1ViewHolder_ViewBinding<T extends GongJiMyDelegate.Type1ViewHolder> implements Unbinder {
    /**
     * Holder whose fields are filled in; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * Each lookup is required: if source has no view with the id, or that view is not of the given
     * class, the call throws with the field name in the message. A layout change that drops or
     * retypes a view therefore fails here rather than later in bindData.
     */
    @UiThread
    public GongJiMyDelegate$Type1ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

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
        target.dingdanqr = Utils.findRequiredViewAsType(source, R.id.dingdanqr, "field 'dingdanqr'", TextView.class);
        // zong is the only LinearLayout, and fragPersonalIvHead is the only CircleImageView; every
        // other field is a TextView.
        target.zong = Utils.findRequiredViewAsType(source, R.id.zong, "field 'zong'", LinearLayout.class);
        target.fkzje = Utils.findRequiredViewAsType(source, R.id.fkzje, "field 'fkzje'", TextView.class);
        target.ddpj = Utils.findRequiredViewAsType(source, R.id.ddpj, "field 'ddpj'", TextView.class);
        target.dingdansc = Utils.findRequiredViewAsType(source, R.id.dingdansc, "field 'dingdansc'", TextView.class);
        target.sqsh = Utils.findRequiredViewAsType(source, R.id.sqsh, "field 'sqsh'", TextView.class);
        target.tuikz = Utils.findRequiredViewAsType(source, R.id.tuikz, "field 'tuikz'", TextView.class);
    }

    /**
     * Call this once, when the row is discarded; a second call throws IllegalStateException
     * because target is already null.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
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
        target.dingdanqr = null;
        target.zong = null;
        target.fkzje = null;
        target.ddpj = null;
        target.dingdansc = null;
        target.sqsh = null;
        target.tuikz = null;

        // Clearing target last is what lets the null check above catch any later call.
        this.target = null;
    }
}
