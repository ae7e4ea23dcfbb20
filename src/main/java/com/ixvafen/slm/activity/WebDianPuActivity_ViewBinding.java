/*
 * Wires a layout's views into a WebDianPuActivity: the constructor looks up each required view in
 * source, stores twenty-two of them in the activity's fields and gives seventeen clickable views a
 * debouncing listener that forwards to the activity's onViewClicked. unbind reverses this, nulling
 * the fields and detaching the listeners, and may run only once per binding; a second call throws.
 * Any required view missing from source, or of the wrong type, makes the constructor throw rather
 * than leave a field null.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvafen.slm.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WebDianPuActivity_ViewBinding<T extends WebDianPuActivity> implements Unbinder {
  /**
   * The bound activity; nulled by unbind, which is also how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The seventeen click targets, kept only so unbind can remove their listeners; each is named
   * after the numeric id it was found with.
   */
  private View view2131755647;
  private View view2131755648;
  private View view2131755743;
  private View view2131755803;
  private View view2131755754;
  private View view2131755755;
  private View view2131755756;
  private View view2131755745;
  private View view2131755746;
  private View view2131755747;
  private View view2131755744;
  private View view2131755749;
  private View view2131755750;
  private View view2131755751;
  private View view2131755748;
  private View view2131755804;
  private View view2131755485;

  /**
   * Runs on the UI thread, as it touches views; target is final so the anonymous listeners below
   * can capture it.
   */
  @UiThread
  public WebDianPuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for each click target in turn before it is stored in its own field.
    View view;
    // Each lookup names the field in its message, so a missing or mistyped view fails with that
    // name instead of a bare cast error.
    target.actHomeBtnMsg = Utils.findRequiredViewAsType(source, R.id.act_home_btn_msg, "field 'actHomeBtnMsg'", ImageView.class);
    target.actHomeBtnScan = Utils.findRequiredViewAsType(source, R.id.act_home_btn_scan, "field 'actHomeBtnScan'", ImageView.class);
    target.tvBbfl = Utils.findRequiredViewAsType(source, R.id.tv_bbfl, "field 'tvBbfl'", TextView.class);
    target.tvDpsy = Utils.findRequiredViewAsType(source, R.id.tv_dpsy, "field 'tvDpsy'", TextView.class);
    // The web view field is typed as the JS-bridge web view, so the layout's bdwebview element
    // must be that class for the cast to succeed.
    target.wv_recharge = Utils.findRequiredViewAsType(source, R.id.bdwebview, "field 'wv_recharge'", com.github.lzyzsd.jsbridge.BridgeWebView.class);
    target.tvNo0 = Utils.findRequiredViewAsType(source, R.id.tv_no0, "field 'tvNo0'", TextView.class);
    target.tvNo3 = Utils.findRequiredViewAsType(source, R.id.tv_no3, "field 'tvNo3'", TextView.class);
    target.tvNo4 = Utils.findRequiredViewAsType(source, R.id.tv_no4, "field 'tvNo4'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
    target.fragHomeEtSearch = Utils.findRequiredViewAsType(source, R.id.frag_home_et_search, "field 'fragHomeEtSearch'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.llFenlei = Utils.findRequiredViewAsType(source, R.id.ll_fenlei, "field 'llFenlei'", LinearLayout.class);
    target.tvNo100 = Utils.findRequiredViewAsType(source, R.id.tv_no100, "field 'tvNo100'", TextView.class);
    target.tvNo10 = Utils.findRequiredViewAsType(source, R.id.tv_no10, "field 'tvNo10'", TextView.class);
    target.tvNo14 = Utils.findRequiredViewAsType(source, R.id.tv_no14, "field 'tvNo14'", TextView.class);
    target.tvNo13 = Utils.findRequiredViewAsType(source, R.id.tv_no13, "field 'tvNo13'", TextView.class);
    target.llPx = Utils.findRequiredViewAsType(source, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    target.llIphone = Utils.findRequiredViewAsType(source, R.id.ll_iphone, "field 'llIphone'", LinearLayout.class);
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", RelativeLayout.class);
    target.tvNo11 = Utils.findRequiredViewAsType(source, R.id.tv_no11, "field 'tvNo11'", TextView.class);
    target.tvNo12 = Utils.findRequiredViewAsType(source, R.id.tv_no12, "field 'tvNo12'", TextView.class);
    // Click-only views: found by literal id values rather than R.id constants and not stored in
    // any activity field, so they resolve only while the layout's ids have exactly these values;
    // the message names the method the click is bound to.
    view = Utils.findRequiredView(source, 2131755647, "method 'onViewClicked'");
    view2131755647 = view;
    // Butter Knife's debouncing listener drops a click that arrives right after one it has already
    // accepted, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seventeen listeners call the same method with the clicked view, so onViewClicked has
        // to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755648, "method 'onViewClicked'");
    view2131755648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755743, "method 'onViewClicked'");
    view2131755743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755803, "method 'onViewClicked'");
    view2131755803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755754, "method 'onViewClicked'");
    view2131755754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755755, "method 'onViewClicked'");
    view2131755755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755756, "method 'onViewClicked'");
    view2131755756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755745, "method 'onViewClicked'");
    view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755746, "method 'onViewClicked'");
    view2131755746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755747, "method 'onViewClicked'");
    view2131755747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755744, "method 'onViewClicked'");
    view2131755744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755749, "method 'onViewClicked'");
    view2131755749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755750, "method 'onViewClicked'");
    view2131755750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755751, "method 'onViewClicked'");
    view2131755751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755748, "method 'onViewClicked'");
    view2131755748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755804, "method 'onViewClicked'");
    view2131755804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click target; every block repeats the same three steps: find the view, remember it for
    // unbind, attach a forwarding listener.
    view = Utils.findRequiredView(source, 2131755485, "method 'onViewClicked'");
    view2131755485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks a finished unbind, so a second call fails here instead of
    // dereferencing the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the teardown, so even if a later step throws, a
    // retry is refused rather than repeating half the work.
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object lives on.
    target.actHomeBtnMsg = null;
    target.actHomeBtnScan = null;
    target.tvBbfl = null;
    target.tvDpsy = null;
    target.wv_recharge = null;
    target.tvNo0 = null;
    target.tvNo3 = null;
    target.tvNo4 = null;
    target.recycler = null;
    target.tr = null;
    target.fragHomeEtSearch = null;
    target.container = null;
    target.llFenlei = null;
    target.tvNo100 = null;
    target.tvNo10 = null;
    target.tvNo14 = null;
    target.tvNo13 = null;
    target.llPx = null;
    target.llIphone = null;
    target.gl = null;
    target.tvNo11 = null;
    target.tvNo12 = null;

    // Each listener captures target, so it is detached from its view before the view reference is
    // dropped; otherwise the view would keep the activity reachable.
    view2131755647.setOnClickListener(null);
    view2131755647 = null;
    view2131755648.setOnClickListener(null);
    view2131755648 = null;
    view2131755743.setOnClickListener(null);
    view2131755743 = null;
    view2131755803.setOnClickListener(null);
    view2131755803 = null;
    view2131755754.setOnClickListener(null);
    view2131755754 = null;
    view2131755755.setOnClickListener(null);
    view2131755755 = null;
    view2131755756.setOnClickListener(null);
    view2131755756 = null;
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755746.setOnClickListener(null);
    view2131755746 = null;
    view2131755747.setOnClickListener(null);
    view2131755747 = null;
    view2131755744.setOnClickListener(null);
    view2131755744 = null;
    view2131755749.setOnClickListener(null);
    view2131755749 = null;
    view2131755750.setOnClickListener(null);
    view2131755750 = null;
    view2131755751.setOnClickListener(null);
    view2131755751 = null;
    view2131755748.setOnClickListener(null);
    view2131755748 = null;
    view2131755804.setOnClickListener(null);
    view2131755804 = null;
    // After the last pair this binding holds no views; binding again takes a freshly constructed
    // binding.
    view2131755485.setOnClickListener(null);
    view2131755485 = null;
  }
}
