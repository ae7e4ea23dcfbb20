/*
 * Shows the detail of one circle post passed in as a serialized RecommendBean, together with a
 * mode flag "bs". csh first hides every row, builds the ordered list of nine thumbnail views and
 * shows rows sized to the post; tianchong then fills the text, the avatar and the media. With bs
 * equal to 0 the images fill a three-by-three grid and tapping one shows it enlarged in an
 * overlay. Any other value treats the first entry as a video, renders a frame off the main thread
 * and opens PlayerActivity on tap.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.quanzi.RecommendBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QuanZiXQActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.iv_tx)
    ImageView ivTx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.ll_dz)
    LinearLayout llDz;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.iv_no11)
    ImageView ivNo11;
    @BindView(R.id.no111)
    ImageView no111;
    @BindView(R.id.ll_11)
    LinearLayout ll11;
    @BindView(R.id.iv_no1)
    ImageView ivNo1;
    @BindView(R.id.iv_no2)
    ImageView ivNo2;
    @BindView(R.id.iv_no3)
    ImageView ivNo3;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.iv_no4)
    ImageView ivNo4;
    @BindView(R.id.iv_no5)
    ImageView ivNo5;
    @BindView(R.id.iv_no6)
    ImageView ivNo6;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.iv_no7)
    ImageView ivNo7;
    @BindView(R.id.iv_no8)
    ImageView ivNo8;
    @BindView(R.id.iv_no9)
    ImageView ivNo9;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_pllb)
    LinearLayout llPllb;
    @BindView(R.id.tupian)
    ImageView tupian;
    @BindView(R.id.baocun)
    ImageView baocun;
    @BindView(R.id.ll_tup)
    LinearLayout llTup;
    /**
     * Filled by csh in grid order ivNo1 to ivNo9, so an image's position in the post is its index
     * here.
     */
    private List<ImageView> iv = new ArrayList<>();
    /**
     * Null when the extra is absent, in which case onCreate leaves the layout exactly as inflated.
     */
    private RecommendBean rb;
    /**
     * Defaults to 0, the image grid mode, when the caller passes no flag.
     */
    private int bs = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quan_zi_xq);
        ButterKnife.bind(this);
        rb = (RecommendBean) getIntent().getSerializableExtra("recommendBean");
        bs = getIntent().getIntExtra("bs", 0);
        if (rb != null) {
            // csh has to run first because tianchong indexes the iv list that csh fills.
            csh();
            tianchong();
        }
    }

    @OnClick({R.id.frag_login_iv_back, R.id.ll_dz, R.id.ll_tup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            // Tapping the overlay hides it and returns to the grid.
            case R.id.ll_tup:
                llTup.setVisibility(View.GONE);
                break;
            case R.id.ll_dz:
                dianzan();
                break;
        }
    }

    void dianzan() {
    }

    private void tianchong() {
        // String concatenation turns the value into text before it is set.
        tvJj.setText("" + rb.getCircle_content());
        // An empty nickname clears the label, and a present one is trimmed before display.
        if (StringUtils.isEmpty(rb.getUser_nikename())) {
            tvName.setText("");
        } else {
            tvName.setText("" + rb.getUser_nikename().trim());
        }
        // Relative avatar paths are joined to NR.url, and a built-in drawable is shown when there
        // is none.
        if (!StringUtils.isEmpty(rb.getHead_img())) {
             PicassoUtil.loadPicassoARGB_8888(this, NR.url + rb.getHead_img(), ivTx, false);
        } else {
            ivTx.setImageResource(R.drawable.wodetuandui);
        }
        tvDianzan.setText("" + rb.getPraise_num());
        List<RecommendBean.CircleImgListBean> circleImgList = rb.getCircleImgList();
        // Same mode switch as in csh, so row visibility and content always agree.
        if (bs == 0) {
            // Image i goes into iv.get(i); with 5 images ivNo1 to ivNo5 become visible while ivNo6
            // stays invisible but keeps its place in the second row.
            for (int i = 0; i < circleImgList.size(); i++) {
                iv.get(i).setVisibility(View.VISIBLE);
             PicassoUtil.loadPicassoARGB_8888(this, NR.url + circleImgList.get(i).getCircle_img_url(), iv.get(i), false);
                // The loop variable is copied into an effectively final local so that the click
                // listener can capture it.
                int finalI = i;
                iv.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                     // Reloads the full image into the overlay view rather than reusing the
                     // thumbnail bitmap.
                     PicassoUtil.loadPicassoARGB_8888(QuanZiXQActivity.this, NR.url + circleImgList.get(finalI).getCircle_img_url(), tupian, false);
                        llTup.setVisibility(View.VISIBLE);
                    }
                });

            }
        } else {
            // Only the first list entry is used in this mode, and the same path feeds both the
            // preview frame and the player.
            String urlPath = NR.url + circleImgList.get(0).getCircle_img_url();
            // The frame is read over the network, so off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bp = CommonUtil.createVideoThumbnail(urlPath, 1);
                    // Views may only be touched on the UI thread, so the bitmap is handed back
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivNo11.setImageBitmap(bp);
                        }
                    });
                }
            }).start();
            // Shown over the preview as soon as the thread starts, before the frame has arrived.
            no111.setVisibility(View.VISIBLE);
            ll11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only "src" and "name" are passed, so PlayerActivity gets no "url" extra for
                    // its thumbnail.
                    Intent intent=new Intent(QuanZiXQActivity.this,PlayerActivity.class);
                    intent.putExtra("src",""+urlPath);
                    intent.putExtra("name",""+tvName.getText().toString().trim());
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Resets the layout to the state for this post: every row and overlay hidden, the nine
     * thumbnails invisible, then only the needed rows shown.
     */
    private void csh() {
        llTup.setVisibility(View.GONE);
        ll1.setVisibility(View.GONE);
        ll11.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        ivNo1.setVisibility(View.INVISIBLE);
        no111.setVisibility(View.INVISIBLE);
        ivNo2.setVisibility(View.INVISIBLE);
        ivNo3.setVisibility(View.INVISIBLE);
        ivNo4.setVisibility(View.INVISIBLE);
        ivNo5.setVisibility(View.INVISIBLE);
        ivNo6.setVisibility(View.INVISIBLE);
        ivNo7.setVisibility(View.INVISIBLE);
        ivNo8.setVisibility(View.INVISIBLE);
        ivNo9.setVisibility(View.INVISIBLE);
        // Order matters: tianchong maps image index i to the i-th view added here.
        iv.add(ivNo1);
        iv.add(ivNo2);
        iv.add(ivNo3);
        iv.add(ivNo4);
        iv.add(ivNo5);
        iv.add(ivNo6);
        iv.add(ivNo7);
        iv.add(ivNo8);
        iv.add(ivNo9);
        // Each thumbnail gets a load from the bare base address before tianchong assigns the real
        // images to the visible ones.
        PicassoUtil.loadPicassoARGB_8888(this, NR.url, ivNo1, false);
        PicassoUtil.loadPicassoARGB_8888(this, NR.url, ivNo2, false);
        PicassoUtil.loadPicassoARGB_8888(this, NR.url, ivNo3, false);
        PicassoUtil.loadPicassoARGB_8888(this, NR.url, ivNo4, false);
        PicassoUtil.loadPicassoARGB_8888(this, NR.url, ivNo5, false);
        PicassoUtil.loadPicassoARGB_8888(this, NR.url, ivNo6, false);
        PicassoUtil.loadPicassoARGB_8888(this, NR.url, ivNo7, false);
        PicassoUtil.loadPicassoARGB_8888(this, NR.url, ivNo8, false);
        PicassoUtil.loadPicassoARGB_8888(this, NR.url, ivNo9, false);
        List<RecommendBean.CircleImgListBean> circleImgList = rb.getCircleImgList();
        // Rows hold three images each: 1 to 3 images show ll1, 4 to 6 add ll2, and 7 or more add
        // ll3, so with 5 images ll3 stays gone.
        if (bs == 0) {
            if (circleImgList.size() > 0) {
                ll1.setVisibility(View.VISIBLE);
            }
            if (circleImgList.size() > 3) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
            }
            if (circleImgList.size() > 6) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
            }
        } else {
            // The single preview row ll11 is shown in video mode, while the three grid rows stay
            // hidden.
            ll11.setVisibility(View.VISIBLE);
        }
    }
}
