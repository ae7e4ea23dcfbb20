/*
 * Binds the order-detail layout's views into a DingDanxqActivity and connects four of them to the
 * activity's click handler. The constructor finds each view by id inside source, checks its type
 * and stores it in the matching field of target. The back image, dingdan, cjsj and lxgz also get a
 * listener that forwards to target.onViewClicked. unbind later detaches those listeners and clears
 * every field.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DingDanxqActivity_ViewBinding<T extends DingDanxqActivity> implements Unbinder {
  /**
   * Held until unbind. A null value here means the bindings have already been cleared.
   */
  protected T target;

  /**
   * This field and the three below keep the back image, dingdan, cjsj and lxgz views only so
   * unbind can remove their click listeners.
   */
  private View view2131755313;

  private View view2131756265;

  private View view2131755531;

  private View view2131756332;

  @UiThread
  public DingDanxqActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent from source, so a
    // layout missing any bound view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.frag_login_iv_back, "field 'fragLoginIvBack' and method 'onViewClicked'");
    target.fragLoginIvBack = Utils.castView(view, R.id.frag_login_iv_back, "field 'fragLoginIvBack'", ImageView.class);
    view2131755313 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted after the previous click, so a fast double tap reaches onViewClicked
    // once. The activity tells the clicked views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with the type check, so a view of another class
    // throws here instead of being cast wrongly.
    target.toubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", TextView.class);
    target.fragPersonalIvHead = Utils.findRequiredViewAsType(source, R.id.frag_personal_iv_head, "field 'fragPersonalIvHead'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.zt = Utils.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
    target.wz = Utils.findRequiredViewAsType(source, R.id.wz, "field 'wz'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.skzt = Utils.findRequiredViewAsType(source, R.id.skzt, "field 'skzt'", TextView.class);
    target.zhanwei = Utils.findRequiredViewAsType(source, R.id.zhanwei, "field 'zhanwei'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.zhanwei2 = Utils.findRequiredViewAsType(source, R.id.zhanwei2, "field 'zhanwei2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dingdan, "field 'dingdan' and method 'onViewClicked'");
    target.dingdan = Utils.castView(view, R.id.dingdan, "field 'dingdan'", TextView.class);
    view2131756265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fwfs = Utils.findRequiredViewAsType(source, R.id.fwfs, "field 'fwfs'", TextView.class);
    target.yysj = Utils.findRequiredViewAsType(source, R.id.yysj, "field 'yysj'", TextView.class);
    target.fwdd = Utils.findRequiredViewAsType(source, R.id.fwdd, "field 'fwdd'", TextView.class);
    target.bcdj = Utils.findRequiredViewAsType(source, R.id.bcdj, "field 'bcdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cjsj, "field 'cjsj' and method 'onViewClicked'");
    target.cjsj = Utils.castView(view, R.id.cjsj, "field 'cjsj'", TextView.class);
    view2131755531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.ddbh, "field 'ddbh'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.ddzt = Utils.findRequiredViewAsType(source, R.id.ddzt, "field 'ddzt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lxgz, "field 'lxgz' and method 'onViewClicked'");
    target.lxgz = Utils.castView(view, R.id.lxgz, "field 'lxgz'", TextView.class);
    view2131756332 = view;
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
    // Guards against a second unbind, since the view fields below would already be null and
    // setOnClickListener would fail on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to the views, so the old view tree
    // cannot be reached through a stale target.
    target.fragLoginIvBack = null;
    target.toubu = null;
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
    target.fwfs = null;
    target.yysj = null;
    target.fwdd = null;
    target.bcdj = null;
    target.cjsj = null;
    target.ddbh = null;
    target.container = null;
    target.ddzt = null;
    target.lxgz = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131756265.setOnClickListener(null);
    view2131756265 = null;
    view2131755531.setOnClickListener(null);
    view2131755531 = null;
    view2131756332.setOnClickListener(null);
    view2131756332 = null;

    this.target = null;
  }
}
