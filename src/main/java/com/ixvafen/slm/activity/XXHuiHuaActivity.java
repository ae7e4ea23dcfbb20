/*
 * Shows a screen whose header takes the launching URI's "title" query parameter and whose ts hint
 * is hidden five seconds after creation by a Handler. onCreate sends the handler one empty
 * message, handleMessage schedules goToMainActivity, and that runnable only hides ts. Tapping
 * tousu opens TSZYActivity with type "3" and the URI's "targetId" as "sonId". The back image
 * finishes the activity.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;

public class XXHuiHuaActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.ts)
    TextView ts;
    @BindView(R.id.tousu)
    ImageView tousu;
    /**
     * Delay in milliseconds before the hint is hidden: 5 * 1000 = 5000.
     */
    private static final int SHOW_TIME_MIN = 5 * 1000;
    private long mStartTime;
    /**
     * Receives the single message sent from onCreate and turns it into one delayed run of
     * goToMainActivity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long delayed = SHOW_TIME_MIN;

            // 延迟隐藏提示
            mHandler.postDelayed(goToMainActivity, delayed);
        }
    };
    /**
     * Despite its name, this runnable only hides the ts hint and starts nothing.
     */
    Runnable goToMainActivity = new Runnable() {
        @Override
        public void run() {
            ts.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxhui_hua);
        ButterKnife.bind(this);

        // The launching intent must carry a data URI, since getData() is dereferenced directly.
        final String sId = getIntent().getData().getQueryParameter("targetId");
        String title = getIntent().getData().getQueryParameter("title");
        toubu.setText(title);

        ts.setVisibility(View.VISIBLE);
        mStartTime = System.currentTimeMillis();

        mHandler.sendMessage(new Message());


        tousu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent insd = new Intent(XXHuiHuaActivity.this, TSZYActivity.class);
                insd.putExtra("type", "3");
                // Appending "" turns a missing parameter into the text "null", so a URI without
                // targetId sends sonId "null".
                insd.putExtra("sonId", sId + "");
                startActivity(insd);
            }
        });


    }


    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }


}
