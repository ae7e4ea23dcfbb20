/*
 * Binds the one video player view of a PlayerActivity layout to the activity's field. The player
 * has no listener, so unbind only nulls the field and resets target, and only once.
 */
package com.ixvafen.slm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import com.ixvafen.slm.R;

public class PlayerActivity_ViewBinding<T extends PlayerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PlayerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id videoplayer is missing or the view is not a JCVideoPlayerStandard.
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jcVideoPlayerStandard = null;

    this.target = null;
  }
}
