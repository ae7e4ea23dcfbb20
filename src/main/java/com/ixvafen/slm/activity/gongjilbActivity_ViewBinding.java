/*
 * Connects gongjilbActivity's three header views and its back-click handler for ButterKnife. The
 * constructor finds each required view in source, casts it, and installs a debouncing listener
 * that calls onViewClicked. unbind undoes this by clearing the fields and the listener, and it
 * throws if it is called a second time.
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

public class gongjilbActivity_ViewBinding<T extends gongjilbActivity> implements Unbinder {
    protected T target;

    private View view2131755313;

    @UiThread
    public gongjilbActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
        target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
        // Keeps the clicked view so unbind can later remove its listener.
        view2131755313 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", TextView.class);
        target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks bindings that were already cleared, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fragLoginIvBack = null;
        target.zhongjian = null;
        target.youbian = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131755313.setOnClickListener(null);
        view2131755313 = null;

        this.target = null;
    }
}
