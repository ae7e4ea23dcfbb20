/*
 * Binds the picker activity's views for ButterKnife: each field is looked up by id and its type
 * checked. A click on the back view is routed to onViewClicked. unbind clears the fields and that
 * listener, and calling it twice throws.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

/**
 * Holds the target and the back view so that unbind can reach them after construction.
 */
public class FuWuFanWeiActivity1_ViewBinding<T extends FuWuFanWeiActivity1> implements Unbinder {
  protected T target;

  private View fragLoginIvBackView;

  @UiThread
  public FuWuFanWeiActivity1_ViewBinding(final T target, View source) {
    this.target = target;

    target.toubuxiao = Utils.findRequiredViewAsType(source, R.id.toubuxiao, "field 'toubuxiao'", LinearLayout.class);
    target.lsv = Utils.findRequiredViewAsType(source, R.id.lsv, "field 'lsv'", LinearLayout.class);
    // The view is fetched once, then cast and stored for the field, kept for unbind, and given the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    fragLoginIvBackView = view;
    // The debouncing listener passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvContinent = Utils.findRequiredViewAsType(source, R.id.lv_continent, "field 'lvContinent'", ListView.class);
    target.lvCountry = Utils.findRequiredViewAsType(source, R.id.lv_country, "field 'lvCountry'", ListView.class);
    target.lvProvince = Utils.findRequiredViewAsType(source, R.id.lv_province, "field 'lvProvince'", ListView.class);
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.gankSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gank_swipe_refresh_layout, "field 'gankSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.sanjicaidan = Utils.findRequiredViewAsType(source, R.id.sanjicaidan, "field 'sanjicaidan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toubuxiao = null;
    target.lsv = null;
    target.fragLoginIvBack = null;
    target.lvContinent = null;
    target.lvCountry = null;
    target.lvProvince = null;
    target.lvCity = null;
    target.recyclerView = null;
    target.gankSwipeRefreshLayout = null;
    target.sanjicaidan = null;

    // Detaching the listener releases the reference to target held by the click callback.
    fragLoginIvBackView.setOnClickListener(null);
    fragLoginIvBackView = null;

    this.target = null;
  }
}
