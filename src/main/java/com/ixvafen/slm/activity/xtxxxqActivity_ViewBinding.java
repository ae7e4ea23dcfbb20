/*
 * Binds xtxxxqActivity's fields to the views of a layout through ButterKnife. The constructor
 * finds each required view by id, casts it into the matching field and routes clicks on the back
 * icon to onViewClicked. unbind nulls every field, detaches that click listener and clears the
 * target, so it can run only once per binding.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

public class xtxxxqActivity_ViewBinding<T extends xtxxxqActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back icon so that unbind can remove its click listener later.
     */
    private View view2131755313;

    @UiThread
    public xtxxxqActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the layout, and the quoted description
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
        target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
        view2131755313 = view;
        // The debouncing listener drops a click that comes in right after another one, so a double
        // tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
        target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
        target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
        target.sj = Utils.findRequiredViewAsType(source, R.id.sj, "field 'sj'", TextView.class);
        target.nr = Utils.findRequiredViewAsType(source, R.id.nr, "field 'nr'", TextView.class);
        target.iamge = Utils.findRequiredViewAsType(source, R.id.iamge, "field 'iamge'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.fragLoginIvBack = null;
        target.toubu = null;
        target.fragLoginTvHelp = null;
        target.bt = null;
        target.sj = null;
        target.nr = null;
        target.iamge = null;

        // The listener is detached here so the view no longer points back to the activity once it
        // is gone.
        view2131755313.setOnClickListener(null);
        view2131755313 = null;

        this.target = null;
    }
}
