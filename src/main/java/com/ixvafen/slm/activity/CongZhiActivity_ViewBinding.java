/*
 * Wires CongZhiActivity's views into its fields. Clicks on the back button, both channel rows and
 * the confirm button are routed to onViewClicked through DebouncingOnClickListener, which drops
 * rapid repeat clicks. The four clickable views are kept in fields so that unbind can detach their
 * listeners. unbind then nulls every bound field, so the activity stops holding views, and a
 * second call throws.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * 自动生成的view bind
 */
public class CongZhiActivity_ViewBinding<T extends CongZhiActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; null means the bindings were already
     * cleared.
     */
    protected T target;

    /**
     * These four fields are read only in unbind, to remove the click listeners set on them.
     */
    private View view2131755313;
    private View view2131755515;
    private View view2131755517;
    private View view2131755519;

    /**
     * findRequiredView throws when the id is absent from source, and the quoted description names
     * the field and method in that error. A layout that drops one of these views therefore fails
     * here, at bind time.
     */
    @UiThread
    public CongZhiActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
        target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
        view2131755313 = view;
        // Each listener passes the clicked view on, so onViewClicked tells the four sources apart
        // by id alone.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and cast to the field's type.
        target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
        target.etJe = Utils.findRequiredViewAsType(source, R.id.et_je, "field 'etJe'", EditText.class);
        target.weix = Utils.findRequiredViewAsType(source, R.id.weix, "field 'weix'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        view2131755515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
        target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
        view2131755517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_login_tv_login, "field 'actLoginTvLogin' and method 'onViewClicked'");
        target.actLoginTvLogin = Utils.castView(view, R.id.act_login_tv_login, "field 'actLoginTvLogin'", TextView.class);
        view2131755519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    /**
     * Clears the activity's fields first, then the listeners, then target itself, which turns any
     * later call into the exception below.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fragLoginIvBack = null;
        target.toubu = null;
        target.etJe = null;
        target.weix = null;
        target.llWx = null;
        target.zfb = null;
        target.llZfb = null;
        target.actLoginTvLogin = null;
        target.container = null;

        // Removing the listeners stops the views from reaching the activity through the anonymous
        // classes that capture target.
        view2131755313.setOnClickListener(null);
        view2131755313 = null;
        view2131755515.setOnClickListener(null);
        view2131755515 = null;
        view2131755517.setOnClickListener(null);
        view2131755517 = null;
        view2131755519.setOnClickListener(null);
        view2131755519 = null;

        this.target = null;
    }
}
