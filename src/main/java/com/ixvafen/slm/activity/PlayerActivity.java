/*
 * Plays one video full screen from the "src" intent extra, with the "url" extra loaded as the
 * player's thumbnail. onCreate configures the JCVideoPlayerStandard view, registers a user-action
 * listener, then clicks start and fullscreen in code. The listener logs every player event and
 * finishes the activity when playback completes or fullscreen is left. Lifecycle callbacks release
 * playback on pause, let the player consume back presses, and drop the static listener on destroy.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.slm.R;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class PlayerActivity extends AppCompatActivity {

    /**
     * Injected by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard jcVideoPlayerStandard;
    String src = "";
    String name = "";
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ButterKnife.bind(this);
        // A missing extra gives null here, and StringUtils.isEmpty below decides whether playback
        // is attempted at all.
        src = getIntent().getStringExtra("src");
        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        // With no source the activity stays open with an empty player and only a toast is shown.
        if (StringUtils.isEmpty(src)) {
            IsZH.getToast(this, R.string.qz_bfcw);
        } else {
            // Prefixing with "" turns the source into a plain String before it is handed to the
            // player.
            jcVideoPlayerStandard.setUp("" + src, 1, "");
             PicassoUtil.loadPicassoARGB_8888(this, url, jcVideoPlayerStandard.thumbImageView,false);
            // The listener is registered through a static setter, so it outlives this instance
            // until onDestroy clears it.
            JCVideoPlayer.setJcUserAction(new MyUserActionStandard());
            // Start must be clicked before fullscreen so that fullscreen opens on an already
            // playing video.
            jcVideoPlayerStandard.startButton.performClick();
            jcVideoPlayerStandard.fullscreenButton.performClick();
        }
    }


    @Override
    public void onBackPressed() {
        // The player returns true when it handled the press itself, so the activity is closed only
        // when it did not.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every player whenever the activity leaves the foreground, so audio does
        // not keep playing in the background.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // The inner listener holds a reference to this activity, so the static slot is cleared
        // before destruction.
        JCVideoPlayer.setJcUserAction(null);
        super.onDestroy();
    }


    /**
     * Non-static so that its handlers can call finish() on the enclosing activity.
     */
    class MyUserActionStandard implements JCUserActionStandard {

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            // Every case only logs except auto-complete and quit-fullscreen, which also close the
            // activity.
            switch (type) {
                case JCUserAction.ON_CLICK_START_ICON:
                    // The title is the first extra argument when the player passes one; an empty
                    // varargs array logs an empty title instead of throwing.
                    LogUtils.i("USER_EVENT", "ON_CLICK_START_ICON" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserAction.ON_CLICK_START_ERROR:
                    LogUtils.i("USER_EVENT", "ON_CLICK_START_ERROR" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserAction.ON_CLICK_START_AUTO_COMPLETE:
                    LogUtils.i("USER_EVENT", "ON_CLICK_START_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserAction.ON_CLICK_PAUSE:
                    LogUtils.i("USER_EVENT", "ON_CLICK_PAUSE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserAction.ON_CLICK_RESUME:
                    LogUtils.i("USER_EVENT", "ON_CLICK_RESUME" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserAction.ON_SEEK_POSITION:
                    LogUtils.i("USER_EVENT", "ON_SEEK_POSITION" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserAction.ON_AUTO_COMPLETE:
                    LogUtils.i("USER_EVENT", "ON_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    // Closing on completion returns the user to the caller once the video ends.
                    finish();
                    break;
                case JCUserAction.ON_ENTER_FULLSCREEN:
                    LogUtils.i("USER_EVENT", "ON_ENTER_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserAction.ON_QUIT_FULLSCREEN:
                    LogUtils.i("USER_EVENT", "ON_QUIT_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    // The activity is opened straight into fullscreen, so leaving fullscreen is
                    // treated as leaving the player.
                    finish();
                    break;
                case JCUserAction.ON_ENTER_TINYSCREEN:
                    LogUtils.i("USER_EVENT", "ON_ENTER_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserAction.ON_QUIT_TINYSCREEN:
                    LogUtils.i("USER_EVENT", "ON_QUIT_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserAction.ON_TOUCH_SCREEN_SEEK_VOLUME:
                    LogUtils.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_VOLUME" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserAction.ON_TOUCH_SCREEN_SEEK_POSITION:
                    LogUtils.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_POSITION" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserActionStandard.ON_CLICK_START_THUMB:
                    LogUtils.i("USER_EVENT", "ON_CLICK_START_THUMB" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserActionStandard.ON_CLICK_BLANK:
                    LogUtils.i("USER_EVENT", "ON_CLICK_BLANK" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                // Event codes not listed above are logged without their arguments.
                default:
                    LogUtils.i("USER_EVENT", "unknow");
                    break;
            }
        }
    }


}
