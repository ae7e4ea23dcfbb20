/*
 * Lets the user publish a circle post made of text plus either up to nine images (when the "bs"
 * extra is 2) or one video with a thumbnail. Images are picked through ImageSelector into the path
 * list, whose first entry is a "jia" placeholder for the add tile. A video comes from the camera
 * or a content picker and is resolved to a file path in onActivityResult. fabu checks the input,
 * then uploads each file to /file/fileUpload and sends the returned URLs, joined with commas, to
 * /app/circle/getPublishCircle with type 0 for images or 1 for video. A progress dialog stays up
 * across the chain and is closed on failures and after the final publish response.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nanchen.compresshelper.CompressHelper;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.GlideLoader;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.ActionSheetDialog;

public class MyFaBuActivity extends AppCompatActivity {
    /**
     * Publishing mode read from the "bs" extra: 2 means an image post, and any other value means a
     * video post.
     */
    int bs = 1;
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.et_nr)
    EditText etNr;
    @BindView(R.id.image)
    ImageView image;
    public static final int REQUEST_CODE = 1000;
    private TuPianAdapter adapter;
    /**
     * In image mode, index 0 holds the "jia" placeholder, so real images start at index 1 and the
     * list size is one more than the image count.
     */
    private ArrayList<String> path = new ArrayList<>();
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private static int REQUEST_VIDEO_CODE = 10;
    /**
     * Comma-terminated list of uploaded image URLs, built up as upload responses arrive.
     */
    private String getpath = "";
    /**
     * Compressed video thumbnail file. It is null when no thumbnail could be made, and then
     * setshipintup refuses to publish.
     */
    private File fPathT;

    /**
     * Local path of the chosen video, filled from the camera or picker result.
     */
    private String fPath = "";
    /**
     * Server URL of the uploaded video, kept until the thumbnail upload returns.
     */
    private String getfPath = "";
    private String getfPatht = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fa_bu);
        ButterKnife.bind(this);
        bs = getIntent().getIntExtra("bs", 1);
        image.setVisibility(View.GONE);
        // In image mode the thumbnail view stays hidden and the grid is set up. In video mode the
        // view is shown, and tapping it opens the source chooser.
        if (bs == 2) {
            chushihuatu();
        } else {
            image.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Offers two video sources: recording with the system camera, limited to 60 * 1024 * 1024 =
     * 62,914,560 bytes and answered with request code 10, or picking an existing video through
     * ACTION_GET_CONTENT, answered with 66. The resultCode branch of onActivityResult handles
     * both.
     */
    void chushihuashi() {
        //        选择上传方式
        final ActionSheetDialog ac = new ActionSheetDialog(this).builder().setCancelable(true).settxt_cancel(IsZH.Transformation(this, R.string.my_qx))
                .setCanceledOnTouchOutside(true);
        ac.addSheetItem("" + getResources().getString(R.string.qz_ps), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent();
                        // 指定开启系统相机的Action
                        intent.setAction("android.media.action.VIDEO_CAPTURE");
                        //指定录制视频的最大限制（系统相机需要支持，否则不生效）
                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 60 * 1024 * 1024L);
                        startActivityForResult(intent, REQUEST_VIDEO_CODE);
                    }
                })
                .addSheetItem("" + getResources().getString(R.string.qz_xc), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                Intent intentPic = new Intent(Intent.ACTION_GET_CONTENT);
                                intentPic.setType("video/*");
                                intentPic.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(intentPic, 66);
                            }
                        }).show();
    }

    void chushihuatu() {
        // Three-column grid. The placeholder is added first, so the add tile is the first cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycler.setLayoutManager(gridLayoutManager);
        path.add("jia");
        adapter = new TuPianAdapter(this, path, new TuPianAdapter.OnMyAdapterLinstener() {
        });
        // Tapping any tile, the placeholder or an image, opens the selector in multi-select mode
        // with at most nine images, a camera entry and the current path list preselected; the
        // choice comes back in onActivityResult.
        adapter.setClickListener(new TuPianAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String code, int position) {
                ImageConfig imageConfig
                        = new ImageConfig.Builder(new GlideLoader())
                        .steepToolBarColor(getResources().getColor(R.color.black))
                        .titleBgColor(getResources().getColor(R.color.black))
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        .titleTextColor(getResources().getColor(R.color.white))
                        .mutiSelect()
                        .mutiSelectMaxSize(9)
                        .showCamera()
                        .pathList(path)
                        .filePath("/ImageSelector/Pictures")
                        .build();
                ImageSelector.open(MyFaBuActivity.this, imageConfig);
            }
        });
        recycler.setAdapter(adapter);
    }

    /**
     * The image view opens the video source chooser, the back icon closes the screen, and the
     * frag_login_tv_help view submits the post.
     */
    @OnClick({R.id.image, R.id.frag_login_iv_back, R.id.frag_login_tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                chushihuashi();
                break;
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.frag_login_tv_help:
                fabu();
                break;
        }
    }

    void fabu() {
        final String nr = etNr.getText().toString().trim();
        // Text is required in both modes and is trimmed before the check, so whitespace alone is
        // rejected.
        if (StringUtils.isEmpty(nr)) {
            IsZH.getToast(this, R.string.qz_qsrnr);
        } else if (bs == 2) {
            // Fewer than two entries means only the placeholder is present, so no image has been
            // selected.
            if (path.size() < 2) {
                IsZH.getToast(this, R.string.qz_qxztp);
            } else {
                CommonUtil.showProcessDialog(this);
                getpath = "";
                // Each selected image is compressed and uploaded in its own request. The requests
                // are started one after another without waiting, and their callbacks arrive
                // independently.
                for (int index = 1; index < path.size(); index++) {
                    File nFile = CompressHelper.getDefault(this).compressToFile(new File(path.get(index)));
                    Map<String, String> map1 = new HashMap<>();
                    NR.postTop("/file/fileUpload", nFile, "messenger_01.png", map1, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            CommonUtil.endProcessDialog();
                            IsZH.getToast(MyFaBuActivity.this, R.string.login_rs_loginno);
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            if (NRUtils.getCode(s).equals("200")) {
                                // URLs are appended in the order the responses arrive, which need
                                // not match the selection order.
                                getpath = getpath + (String) NRUtils.getData(s, String.class) + ",";
                                // String.split drops the trailing empty piece, so the piece count
                                // equals the number of finished uploads. With three images
                                // path.size() is 4, and after the third success "u1,u2,u3," splits
                                // into 3, which triggers publishing.
                                String[] uu = getpath.split(",");
                                if (uu.length == path.size() - 1) {
                                    Map<String, String> map = new HashMap<>();
                                    User bean = SharedPreferencesUtil.getInstance().getUserBean();
                                    map.put("user_id", "" + bean.getUser_id());
                                    map.put("circle_content", "" + nr);
                                    map.put("type", "0");
                                    // Dropping the last character removes the trailing comma,
                                    // leaving "u1,u2,u3".
                                    map.put("circle_img_url", "" + getpath.substring(0, getpath.length() - 1));
                                    NR.post("/app/circle/getPublishCircle", map, new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            CommonUtil.endProcessDialog();
                                            IsZH.getToast(MyFaBuActivity.this, R.string.login_rs_loginno);
                                        }
                                        @Override
                                        public void onResponse(String s, int i) {
                                            CommonUtil.endProcessDialog();
                                            // The dialog is closed before the result is checked;
                                            // the screen closes only when getYse accepts the
                                            // response.
                                            if (NRUtils.getYse(MyFaBuActivity.this, s)) {
                                                IsZH.getToast(MyFaBuActivity.this, R.string.qz_fbcg);
                                                MyFaBuActivity.this.finish();
                                            }
                                        }
                                    });
                                }
                            } else {
                                CommonUtil.endProcessDialog();
                                IsZH.getToast(MyFaBuActivity.this, NRUtils.getError(s));
                            }
                        }
                    });
                }
            }

        } else {

            // Video mode needs a chosen video whose file exists and is at most 100 MB, which is
            // 104,857,600 bytes.
            if (StringUtils.isEmpty(fPath)) {
                IsZH.getToast(this, R.string.qz_qxzsp);
            } else {
                try {
                    File file = new File(fPath);
                    if (!file.exists()) {
                        IsZH.getToast(this, "错误??");
                    } else {
                        long fileS = file.length();
                        if (fileS > 1024 * 1024 * 100) {
                            IsZH.getToast(this, "文件大于100M");
                        } else {
                            CommonUtil.showProcessDialog(this);
                            getfPath = "";
                            Map<String, String> map = new HashMap<String, String>();
                            // The video is uploaded first; only after its URL comes back does
                            // setshipintup upload the thumbnail.
                            NR.postTop("/file/fileUpload", file, "1", map, new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                    CommonUtil.endProcessDialog();
                                    IsZH.getToast(MyFaBuActivity.this, R.string.login_rs_loginno);
                                }

                                @Override
                                public void onResponse(String s, int i) {
                                    if (NRUtils.getYse(MyFaBuActivity.this, s)) {
                                        getfPath = (String) NRUtils.getData(s, String.class);
                                        setshipintup();
                                    } else {
                                        CommonUtil.endProcessDialog();
                                    }
                                }
                            });
                        }
                    }

                } catch (Exception e) {

                } catch (OutOfMemoryError e) {

                }
            }
        }
    }

    /**
     * Uploads the compressed thumbnail and, on success, publishes with circle_img_url set to the
     * video URL, a comma and the thumbnail URL. Without a thumbnail file, the dialog is closed and
     * the user is asked to choose a video.
     */
    void setshipintup() {
        if (fPathT != null) {
            Map<String, String> map1 = new HashMap<>();
            NR.postTop("/file/fileUpload", fPathT, "messenger_01.png", map1, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    CommonUtil.endProcessDialog();
                    IsZH.getToast(MyFaBuActivity.this, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String s, int i) {
                    if (NRUtils.getYse(MyFaBuActivity.this, s)) {
                        setsp(getfPath + "," + (String) NRUtils.getData(s, String.class));
                    } else {
                        CommonUtil.endProcessDialog();
                    }
                }
            });
        } else {
            CommonUtil.endProcessDialog();
            IsZH.getToast(this, R.string.qz_qxzsp);
        }
    }

    /**
     * Takes the joined URL string and publishes with type 1. The text is read again from the field
     * rather than taken from the value checked in fabu.
     */
    void setsp(String getfPaths) {
        Map<String, String> map = new HashMap<>();
        User bean = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean.getUser_id());
        map.put("circle_content", "" + etNr.getText().toString().trim());
        map.put("type", "1");
        map.put("circle_img_url", "" + getfPaths);

        NR.post("/app/circle/getPublishCircle", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                CommonUtil.endProcessDialog();
                IsZH.getToast(MyFaBuActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                CommonUtil.endProcessDialog();
                if (NRUtils.getYse(MyFaBuActivity.this, s)) {
                    IsZH.getToast(MyFaBuActivity.this, R.string.qz_fbcg);
                    MyFaBuActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: result of the image selector
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            for (String path : pathList) {
            }
            // The selector returns the whole selection, so path is rebuilt from scratch with the
            // placeholder first instead of being appended to, and the grid is redrawn.
            path.clear();
            path.add("jia");
            path.addAll(pathList);
            adapter.notifyDataSetChanged();
        } else {
            // Any other successful result is treated as a video, whether it came from camera code
            // 10 or picker code 66, because only the result code is checked here.
            switch (resultCode) {
                case RESULT_OK:
                    Uri uri = data.getData();
                    fPath = uri2filePath(uri);
                    // The resolved path must pass CommonUtil.isplay before a thumbnail is taken; a
                    // thumbnail that cannot be created leaves fPathT null.
                    if (CommonUtil.isplay("" + fPath)) {
                        Bitmap bp = CommonUtil.createVideoThumbnail(fPath, 1);
                        image.setImageBitmap(bp);
                        fPathT = bp == null ? null : CommonUtil.compressImage(bp);
                    } else {
                        IsZH.getToast(this, R.string.qz_qxzsp);
                    }
                    break;
            }
        }
    }

    /**
     * Resolves a content Uri to a file path by querying the media DATA column. It returns null
     * when the query gives no cursor, the column is absent or there is no row.
     */
    private String uri2filePath(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index < 0 || !cursor.moveToFirst()) {
            return null;
        }
        String path = cursor.getString(column_index);
        return path;
    }
}
