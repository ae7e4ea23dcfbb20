/*
 * Binds the views of a PersonalFragment's layout into the fragment's fields, routes clicks on the
 * clickable ones to the fragment, and undoes all of it on unbind. The constructor looks up each
 * view by id in the given root and stores it in the matching target field. For each clickable view
 * it also keeps the view in a private field and attaches a listener that calls
 * target.onViewClicked. unbind is meant to run once, after the constructor, when the views go
 * away: it clears the target's fields, detaches every listener through those private fields, then
 * drops the target.
 */
package com.ixvafen.slm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.slm.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic in T so that PersonalFragment or a subclass of it can be bound by this code; as an
 * Unbinder it can be held by the owner and released later through unbind.
 */
public class PersonalFragment_ViewBinding<T extends PersonalFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value is how unbind detects
   * that it has already run.
   */
  protected T target;

  /**
   * Each of the 17 private View fields holds one clickable view so that unbind can remove its
   * listener. The target's own fields are nulled first, so at that point these fields are the only
   * route back to the views.
   */
  private View view2131755373;

  private View view2131755377;

  private View view2131755381;

  private View view2131755385;

  private View view2131755389;

  private View view2131755392;

  private View view2131755394;

  private View view2131755396;

  private View view2131755397;

  private View view2131755399;

  private View view2131755401;

  private View view2131755403;

  private View view2131755407;

  private View view2131755409;

  private View view2131755826;

  private View view2131755842;

  private View view2131755405;

  /**
   * Runs on the main thread because it touches views and sets listeners. target is final because
   * every anonymous listener below captures it, and source is the root that every id is searched
   * in.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped result of findRequiredView until that
    // view is cast into the target field and copied into its private field.
    View view;
    // findRequiredViewAsType looks the id up and casts the view in one step. If the id is missing
    // or the view has another type it throws, naming the field from the quoted text, so a layout
    // change fails here rather than later on a null field.
    target.imWdxq = Utils.findRequiredViewAsType(source, R.id.im_wdxq, "field 'imWdxq'", ImageView.class);
    // Clickable views are first found untyped because the same View object is needed both for the
    // typed field and for the listener. The quoted text names both the field and the method, for
    // the error message.
    view = Utils.findRequiredView(source, R.id.wdxq, "field 'wdxq' and method 'onViewClicked'");
    target.wdxq = Utils.castView(view, R.id.wdxq, "field 'wdxq'", RelativeLayout.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view.
    view2131755373 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from such a
    // listener is still being handled on the main thread. A fast double tap therefore runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked has to tell the rows apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.imWjdxq = Utils.findRequiredViewAsType(source, R.id.im_wjdxq, "field 'imWjdxq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wjdxq, "field 'wjdxq' and method 'onViewClicked'");
    target.wjdxq = Utils.castView(view, R.id.wjdxq, "field 'wjdxq'", LinearLayout.class);
    view2131755377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imWdgj = Utils.findRequiredViewAsType(source, R.id.im_wdgj, "field 'imWdgj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wdgj, "field 'wdgj' and method 'onViewClicked'");
    target.wdgj = Utils.castView(view, R.id.wdgj, "field 'wdgj'", LinearLayout.class);
    view2131755381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imWjdgj = Utils.findRequiredViewAsType(source, R.id.im_wjdgj, "field 'imWjdgj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wjdgj, "field 'wjdgj' and method 'onViewClicked'");
    target.wjdgj = Utils.castView(view, R.id.wjdgj, "field 'wjdgj'", LinearLayout.class);
    view2131755385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSqrz and ivSqrz are bound for display only; the ll_sqrz container below is the one that
    // gets the listener.
    target.tvSqrz = Utils.findRequiredViewAsType(source, R.id.tv_sqrz, "field 'tvSqrz'", TextView.class);
    target.ivSqrz = Utils.findRequiredViewAsType(source, R.id.iv_sqrz, "field 'ivSqrz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sqrz, "field 'llSqrz' and method 'onViewClicked'");
    target.llSqrz = Utils.castView(view, R.id.ll_sqrz, "field 'llSqrz'", LinearLayout.class);
    view2131755389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWdqb = Utils.findRequiredViewAsType(source, R.id.iv_wdqb, "field 'ivWdqb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wdqb, "field 'llWdqb' and method 'onViewClicked'");
    target.llWdqb = Utils.castView(view, R.id.ll_wdqb, "field 'llWdqb'", LinearLayout.class);
    view2131755392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYjrjl = Utils.findRequiredViewAsType(source, R.id.tv_yjrjl, "field 'tvYjrjl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yjrjl, "field 'llYjrjl' and method 'onViewClicked'");
    target.llYjrjl = Utils.castView(view, R.id.ll_yjrjl, "field 'llYjrjl'", LinearLayout.class);
    view2131755394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row, like ll_xyjsm further down, has no child view bound here, so the block starts
    // directly with the container.
    view = Utils.findRequiredView(source, R.id.ll_cydzgl, "field 'llCydzgl' and method 'onViewClicked'");
    target.llCydzgl = Utils.castView(view, R.id.ll_cydzgl, "field 'llCydzgl'", LinearLayout.class);
    view2131755396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivXtxx = Utils.findRequiredViewAsType(source, R.id.iv_xtxx, "field 'ivXtxx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xtxx, "field 'llXtxx' and method 'onViewClicked'");
    target.llXtxx = Utils.castView(view, R.id.ll_xtxx, "field 'llXtxx'", LinearLayout.class);
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZxkf = Utils.findRequiredViewAsType(source, R.id.iv_zxkf, "field 'ivZxkf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zxkf, "field 'llZxkf' and method 'onViewClicked'");
    target.llZxkf = Utils.castView(view, R.id.ll_zxkf, "field 'llZxkf'", LinearLayout.class);
    view2131755399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTscl = Utils.findRequiredViewAsType(source, R.id.iv_tscl, "field 'ivTscl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tscl, "field 'llTscl' and method 'onViewClicked'");
    target.llTscl = Utils.castView(view, R.id.ll_tscl, "field 'llTscl'", LinearLayout.class);
    view2131755401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShdd = Utils.findRequiredViewAsType(source, R.id.iv_shdd, "field 'ivShdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shdd, "field 'llShdd' and method 'onViewClicked'");
    target.llShdd = Utils.castView(view, R.id.ll_shdd, "field 'llShdd'", LinearLayout.class);
    view2131755403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSz = Utils.findRequiredViewAsType(source, R.id.iv_sz, "field 'ivSz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sz, "field 'llSz' and method 'onViewClicked'");
    target.llSz = Utils.castView(view, R.id.ll_sz, "field 'llSz'", LinearLayout.class);
    view2131755407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xyjsm, "field 'llXyjsm' and method 'onViewClicked'");
    target.llXyjsm = Utils.castView(view, R.id.ll_xyjsm, "field 'llXyjsm'", LinearLayout.class);
    view2131755409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fragPersonalTvSetting gets no listener. The message icon that follows is itself the click
    // target and is cast to ImageView rather than to a layout.
    target.fragPersonalTvSetting = Utils.findRequiredViewAsType(source, R.id.frag_personal_tv_setting, "field 'fragPersonalTvSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frag_personal_iv_msg, "field 'fragPersonalIvMsg' and method 'onViewClicked'");
    target.fragPersonalIvMsg = Utils.castView(view, R.id.frag_personal_iv_msg, "field 'fragPersonalIvMsg'", ImageView.class);
    view2131755826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView requires a CircleImageView, or a subclass of it, at this id; any other view class
    // there makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.frag_personal_iv_head, "field 'mFragPersonalIvHead' and method 'onViewClicked'");
    target.mFragPersonalIvHead = Utils.castView(view, R.id.frag_personal_iv_head, "field 'mFragPersonalIvHead'", CircleImageView.class);
    view2131755842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFragPersonalTvNickName = Utils.findRequiredViewAsType(source, R.id.frag_personal_tv_nick_name, "field 'mFragPersonalTvNickName'", TextView.class);
    target.ivWdpj = Utils.findRequiredViewAsType(source, R.id.iv_wdpj, "field 'ivWdpj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wdpj, "field 'llWdpj' and method 'onViewClicked'");
    target.llWdpj = Utils.castView(view, R.id.ll_wdpj, "field 'llWdpj'", LinearLayout.class);
    view2131755405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining views get no listener, so they have no private field, and unbind only nulls
    // them in the target.
    target.imWdxq1 = Utils.findRequiredViewAsType(source, R.id.im_wdxq1, "field 'imWdxq1'", ImageView.class);
    target.imWjdxq1 = Utils.findRequiredViewAsType(source, R.id.im_wjdxq1, "field 'imWjdxq1'", ImageView.class);
    target.imWdgj1 = Utils.findRequiredViewAsType(source, R.id.im_wdgj1, "field 'imWdgj1'", ImageView.class);
    target.imWjdgj1 = Utils.findRequiredViewAsType(source, R.id.im_wjdgj1, "field 'imWjdgj1'", ImageView.class);
    target.fragPersonalTvNickIphone = Utils.findRequiredViewAsType(source, R.id.frag_personal_tv_nick_iphone, "field 'fragPersonalTvNickIphone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the clears below work on one value, even though this.target is set to
    // null at the end.
    T target = this.target;
    // A second call throws instead of passing silently, because this.target is null only after a
    // completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the fragment live on after its view hierarchy without holding on
    // to the old views.
    target.imWdxq = null;
    target.wdxq = null;
    target.imWjdxq = null;
    target.wjdxq = null;
    target.imWdgj = null;
    target.wdgj = null;
    target.imWjdgj = null;
    target.wjdgj = null;
    target.tvSqrz = null;
    target.ivSqrz = null;
    target.llSqrz = null;
    target.ivWdqb = null;
    target.llWdqb = null;
    target.tvYjrjl = null;
    target.llYjrjl = null;
    target.llCydzgl = null;
    target.ivXtxx = null;
    target.llXtxx = null;
    target.ivZxkf = null;
    target.llZxkf = null;
    target.ivTscl = null;
    target.llTscl = null;
    target.ivShdd = null;
    target.llShdd = null;
    target.ivSz = null;
    target.llSz = null;
    target.llXyjsm = null;
    target.fragPersonalTvSetting = null;
    target.fragPersonalIvMsg = null;
    target.mFragPersonalIvHead = null;
    target.mFragPersonalTvNickName = null;
    target.ivWdpj = null;
    target.llWdpj = null;
    target.imWdxq1 = null;
    target.imWjdxq1 = null;
    target.imWdgj1 = null;
    target.imWjdgj1 = null;
    target.fragPersonalTvNickIphone = null;

    // Each listener captures target, so clearing the listener breaks the link from the view back
    // to the fragment. Nulling the private field afterwards means this binding holds no views
    // either.
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
    view2131755377.setOnClickListener(null);
    view2131755377 = null;
    view2131755381.setOnClickListener(null);
    view2131755381 = null;
    view2131755385.setOnClickListener(null);
    view2131755385 = null;
    view2131755389.setOnClickListener(null);
    view2131755389 = null;
    view2131755392.setOnClickListener(null);
    view2131755392 = null;
    view2131755394.setOnClickListener(null);
    view2131755394 = null;
    view2131755396.setOnClickListener(null);
    view2131755396 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755399.setOnClickListener(null);
    view2131755399 = null;
    view2131755401.setOnClickListener(null);
    view2131755401 = null;
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755407.setOnClickListener(null);
    view2131755407 = null;
    view2131755409.setOnClickListener(null);
    view2131755409 = null;
    view2131755826.setOnClickListener(null);
    view2131755826 = null;
    view2131755842.setOnClickListener(null);
    view2131755842 = null;
    view2131755405.setOnClickListener(null);
    view2131755405 = null;

    // Cleared last; from here on any further unbind call fails at the null check above.
    this.target = null;
  }
}
