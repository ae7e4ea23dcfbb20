/*
 * Binds GouWuJieSuanActivity's views from a root view into the activity's fields, and sends clicks
 * on four of them to the activity's onViewClicked. The constructor looks up each view by id and
 * casts it to the field's widget type. For each clickable view it also keeps a private reference
 * and installs a debouncing click listener. unbind undoes all of this: it nulls every bound field,
 * detaches the four listeners and drops the target, so it works only once per binding.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvafen.slm.R;

public class GouWuJieSuanActivity_ViewBinding<T extends GouWuJieSuanActivity> implements Unbinder {

    /**
     * Set by the constructor and cleared at the end of unbind. A null value is how unbind
     * recognises a second call.
     */
    protected T target;
    /**
     * Private references to the clickable views. unbind needs these to remove the listeners,
     * because by then the matching target fields have already been set to null.
     */
    private View fragLoginIvBackView;
    private View fragShopCarBtnSubmitView;


    private View llShrView;
    private View llShdView;

    @UiThread
    public GouWuJieSuanActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this description when the layout has no view
        // with this id. That makes a layout/field mismatch show up at bind time rather than later
        // as a null field.
        view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
        target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
        fragLoginIvBackView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same method, so the activity must tell them apart by
                // the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handling go through findRequiredViewAsType, which does the lookup
        // and the cast in one call and fails the same way when the view is missing or has the
        // wrong type.
        target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
        target.fragLoginTvHelp = Utils.findRequiredViewAsType(source, R.id.frag_login_tv_help, "field 'fragLoginTvHelp'", TextView.class);
        target.shouhuoren = Utils.findRequiredViewAsType(source, R.id.shouhuoren, "field 'shouhuoren'", TextView.class);
        target.iphone = Utils.findRequiredViewAsType(source, R.id.iphone, "field 'iphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shr, "field 'llShr' and method 'onViewClicked'");
        target.llShr = Utils.castView(view, R.id.ll_shr, "field 'llShr'", LinearLayout.class);
        llShrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.shouhuodizhi = Utils.findRequiredViewAsType(source, R.id.shouhuodizhi, "field 'shouhuodizhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shd, "field 'llShd' and method 'onViewClicked'");
        target.llShd = Utils.castView(view, R.id.ll_shd, "field 'llShd'", LinearLayout.class);
        llShdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.fragShopCarTvMoney = Utils.findRequiredViewAsType(source, R.id.frag_shop_car_tv_money, "field 'fragShopCarTvMoney'", TextView.class);
        // The submit button is wired the same way as the other clickable views and shares the
        // single onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.frag_shop_car_btn_submit, "field 'fragShopCarBtnSubmit' and method 'onViewClicked'");
        target.fragShopCarBtnSubmit = Utils.castView(view, R.id.frag_shop_car_btn_submit, "field 'fragShopCarBtnSubmit'", Button.class);
        fragShopCarBtnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read into a local first so the null check and the field clearing below all use the same
        // reference.
        T target = this.target;
        // A second unbind throws here before it touches any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the activity's references to the view hierarchy.
        target.fragLoginIvBack = null;
        target.toubu = null;
        target.fragLoginTvHelp = null;
        target.shouhuoren = null;
        target.iphone = null;
        target.llShr = null;
        target.shouhuodizhi = null;
        target.llShd = null;
        target.recycler = null;
        target.tr = null;
        target.textView2 = null;
        target.fragShopCarTvMoney = null;
        target.fragShopCarBtnSubmit = null;
        target.container = null;

        // Listeners are removed through the private references, since the target's fields were
        // nulled just above.
        fragLoginIvBackView.setOnClickListener(null);
        fragLoginIvBackView = null;
        llShrView.setOnClickListener(null);
        llShrView = null;
        llShdView.setOnClickListener(null);
        llShdView = null;
        fragShopCarBtnSubmitView.setOnClickListener(null);
        fragShopCarBtnSubmitView = null;

        // Cleared last, so any later unbind call reaches the exception above.
        this.target = null;
    }
}
