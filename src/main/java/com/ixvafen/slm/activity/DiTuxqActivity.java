/*
 * Shows nearby entries as picture markers on an AMap map and opens a detail panel when one is
 * tapped. The tab bar chooses what is fetched: three tabs post a style id to the rent map
 * endpoint, the ll_no7 tab posts to the free map endpoint, and the filter tab gets a style id back
 * from FuWuFanWeiActivity. Tab clicks and filter results go through chushihuab, which clears the
 * map, hides both panels and raises loadGen. Requests and image loads copy loadGen when they start
 * and drop their result if it has changed. Each marker is stored with its index in the last
 * response, and onMarkerClick uses that index plus iszy to fill either the listing panel from mye
 * or the person panel from mye1.
 */
package com.ixvafen.slm.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.DiTuGongJiBean;
import com.ixvafen.slm.bean.me.xqzyBean;
import com.ixvafen.slm.bean.quanzi.DiTuXinXimarkerBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import io.rong.imkit.RongIM;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DiTuxqActivity extends BaseActivity implements AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener {
    @BindView(R.id.toubuxiao)
    LinearLayout toubuxiao;
    @BindView(R.id.qianmi)
    TextView qianmi;
    @BindView(R.id.jylx)
    TextView jylx;
    @BindView(R.id.jg)
    TextView jg;
    @BindView(R.id.dw)
    TextView dw;
    @BindView(R.id.tj1)
    TextView tj1;
    @BindView(R.id.tj2)
    TextView tj2;
    @BindView(R.id.tj3)
    TextView tj3;
    @BindView(R.id.sj1)
    TextView sj1;
    @BindView(R.id.sj2)
    TextView sj2;
    @BindView(R.id.sj3)
    TextView sj3;
    @BindView(R.id.sj4)
    TextView sj4;
    @BindView(R.id.sj5)
    TextView sj5;
    @BindView(R.id.sj6)
    TextView sj6;
    @BindView(R.id.sj7)
    TextView sj7;
    @BindView(R.id.ljqd)
    TextView ljqd;
    @BindView(R.id.ljyy)
    TextView ljyy;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.map)
    MapView map;
    /***消息总的布局***/
    @BindView(R.id.zyldz)
    LinearLayout zyldz;
    /***消息总的布局***/
    @BindView(R.id.zyldzzong)
    LinearLayout zyldzzong;
    /***标题***/
    @BindView(R.id.zybt)
    TextView zybt;
    /***距离***/
    @BindView(R.id.zyqianmi)
    TextView zyqianmi;
    /**
     * 价格*
     */
    @BindView(R.id.zytime)
    TextView zytime;
    /**
     * 擅长工作*
     */
    @BindView(R.id.zyscgz)
    TextView zyscgz;
    @BindView(R.id.zyljqd)
    TextView zyljqd;
    @BindView(R.id.zyljyy)
    TextView zyljyy;
    /**
     * 详情的布局
     */
    @BindView(R.id.xuqiulb)
    LinearLayout xingqingqqqq;
    /***返回***/
    @BindView(R.id.ll_no0)
    LinearLayout llNo0;
    /***出租***/
    @BindView(R.id.ll_no1)
    LinearLayout llNo1;
    /***个人***/
    @BindView(R.id.ll_no2)
    LinearLayout llNo2;
    /***约车***/
    @BindView(R.id.ll_no3)
    LinearLayout llNo3;
    /***打车***/
    @BindView(R.id.ll_no4)
    LinearLayout llNo4;
    /***车队/堆场***/
    @BindView(R.id.ll_no5)
    LinearLayout llNo5;
    /***车贷***/
    @BindView(R.id.ll_no6)
    LinearLayout llNo6;
    /***周边***/
    @BindView(R.id.ll_no7)
    LinearLayout llNo7;
    /**
     * 筛选
     */
    @BindView(R.id.ll_no10)
    LinearLayout llNo10;
    Boolean iszy = false;
    /**
     * 分类id
     */
    String styleId = "";
    /**
     * lng and lat come from the launching intent and are sent unchanged with every map request;
     * location updates do not change them.
     */
    String lng = "";
    String lat = "";
    /**
     * Image path joined to NR.urll when an entry has no picture of its own, giving the default
     * marker image.
     */
    String morendiz = "";
    LatLng latlng2 = new LatLng(31.263743, 121.398443);
    AMap aMap;
    /**
     * Pairs each marker added by the Glide callbacks with the index of its entry in mye or mye1;
     * onMarkerClick searches it by marker equality. This class only appends to it.
     */
    List<DiTuXinXimarkerBean> markerList = new ArrayList<DiTuXinXimarkerBean>();
    /**
     * Last accepted rent map response; setxiangqing reads its list by marker index.
     */
    DiTuGongJiBean mye;

    /**
     * Last accepted free map response; setzyldz reads its list by marker index.
     */
    xqzyBean mye1;

    String leimu = "";
    String leimuid = "";
    String erjiID = "";
    String fenlei1ID = "";
    String fenlei2ID = "";
    MapView mapView;
    private AlertDialog.Builder builder;
    /**
     * Set by onMarkerClick and read by the map click listener, so the first map tap after a marker
     * tap only clears this instead of hiding the panels.
     */
    private Marker curShowWindowMarker;
    private MarkerOptions markerOption;
    /**
     * Generation counter raised by chushihuab. Each request and image load copies it when it
     * starts and ignores its result if the value has moved on, so a slow response for an earlier
     * tab cannot put markers on a map that was cleared for another selection.
     */
    private int loadGen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ditu_xq);
        // Binding must come before the visibility calls below, which use the bound fields.
        ButterKnife.bind(this);
        toubuxiao.setVisibility(View.VISIBLE);
        llNo0.setVisibility(View.VISIBLE);
        llNo10.setVisibility(View.VISIBLE);
        // ll_no4 and ll_no5 take no space, while ll_no6 is INVISIBLE and keeps its place in the
        // tab row.
        llNo4.setVisibility(View.GONE);
        llNo5.setVisibility(View.GONE);
        // Both detail panels start hidden until a marker is tapped.
        xingqingqqqq.setVisibility(View.GONE);
        zyldz.setVisibility(View.GONE);
        llNo6.setVisibility(View.INVISIBLE);
        // A missing extra stays null; chushiahua joins it with an empty string, so it is sent as
        // the text null.
        styleId = getIntent().getStringExtra("styleId");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        morendiz = getIntent().getStringExtra("morendiz");
        // Same view as the bound map field. The MapView must get onCreate with the saved state
        // before getMap is used.
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // aMap is null on a fresh instance, so this block runs once per onCreate and registers the
        // marker and map click listeners.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMarkerClickListener(this);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // With no remembered marker, a tap on bare map closes both panels. Otherwise
                    // the tap only forgets the marker, and the panels close on the next tap.
                    if (curShowWindowMarker == null) {
                        zyldz.setVisibility(View.GONE);
                        xingqingqqqq.setVisibility(View.GONE);
                    } else {
                        curShowWindowMarker = null;
                    }
                }
            });
        }//设置定位风格（2秒1次定位）
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(true);
        // The first load uses the styleId from the intent without calling chushihuab, because the
        // map is still empty.
        chushiahua();
    }

    //"styleId":"1,2,3",
    //"lng":"经度",
    //"lat":"纬度"
    void chushiahua() {
        // Copied before the request so the callback can tell whether chushihuab ran while the
        // request was in flight.
        final int gen = loadGen;
        showProcessDialog("", "请稍候", false);
        Map<String, String> map = new HashMap<>();
        // The member id comes from shared preferences; lng and lat are the intent values, not the
        // current position.
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("styleId", "" + styleId);
        map.put("lng", "" + lng);
        map.put("lat", "" + lat);
        NR.posts("api.php/Rent/rentmap", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(DiTuxqActivity.this, R.string.login_rs_loginno);
                dismissProcessDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                // Dismissed before the generation check, so a stale response still closes the
                // progress dialog.
                dismissProcessDialog();
                // Markers are built only if no reset happened since the request started and
                // NRUtils.getYse accepts the response. mye is replaced only in that case, which
                // keeps it matched to the markers on the map.
                if (gen == loadGen && NRUtils.getYse(DiTuxqActivity.this, response)) {
                    mye = NRUtils.getData(response, DiTuGongJiBean.class);
                    // getCount, not the list size, decides whether the loop runs; with a count of
                    // zero nothing is drawn.
                    if (mye.getCount() > 0) {
                        for (int ix = 0; ix < mye.getList().size(); ix++) {
                            DiTuGongJiBean.ListBean lb = mye.getList().get(ix);
                            // The index ix is passed along so a marker tap can find this entry in
                            // mye again. Example: the third entry becomes a marker tagged 2.
                            LatLng latlngX = new LatLng(lb.getLat(), lb.getLng());
                            // An empty image path falls back to morendiz, so each entry still gets
                            // a picture URL under NR.urll.
                            if (StringUtils.isEmpty(lb.getImage_path())) {
                                addMarkersToMap(latlngX, "" + lb.getName(), NR.urll + morendiz, ix);
                            } else {
                                addMarkersToMap(latlngX, "" + lb.getName(), NR.urll + lb.getImage_path(), ix);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the person list from the free map endpoint with the same parameters as chushiahua,
     * stores it in mye1 and draws head images through addMarkersToMapzy.
     */
    void chushiahualdz() {
        final int gen = loadGen;
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("styleId", "" + styleId);
        map.put("lng", "" + lng);
        map.put("lat", "" + lat);
        NR.posts("api.php/Rent/freemap", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(DiTuxqActivity.this, R.string.login_rs_loginno);
                dismissProcessDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                dismissProcessDialog();
                if (gen == loadGen && NRUtils.getYse(DiTuxqActivity.this, response)) {
                    mye1 = NRUtils.getData(response, xqzyBean.class);
                    // Unlike chushiahua, this checks the list size rather than a count field.
                    if (mye1.getList().size() > 0) {
                        for (int ix = 0; ix < mye1.getList().size(); ix++) {
                            xqzyBean.ListBean lb = mye1.getList().get(ix);
                            LatLng latlngX = new LatLng(lb.getLat(), lb.getLng());
                            // An empty head image falls back to morendiz, as in chushiahua.
                            if (StringUtils.isEmpty(lb.getImage_head())) {
                                addMarkersToMapzy(latlngX, "" + lb.getNickName(), NR.urll + morendiz, ix);
                            } else {
                                addMarkersToMapzy(latlngX, "" + lb.getNickName(), NR.urll + lb.getImage_head(), ix);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps each tab to a style id and a loader. ll_no4, ll_no5 and ll_no6 only change their
     * highlight after the reset, so the map stays empty for them.
     */
    @OnClick({R.id.ll_no0, R.id.ll_no1, R.id.ll_no2, R.id.ll_no3, R.id.ll_no4, R.id.ll_no5, R.id.ll_no6, R.id.ll_no7, R.id.ll_no10})
    public void onViewClicked(View view) {

        // Runs before every branch except filter, which clears only when a choice comes back. It
        // clears all markers, hides both panels and resets the highlights before the new selection
        // is applied.
        if (view.getId() != R.id.ll_no10) {
            chushihuab();
        }
        switch (view.getId()) {
            case R.id.ll_no1:
                //出租
                llNo1.setBackgroundResource(R.color.colorTop2);
                // Style ids 1 to 3 are sent as text to the rent map endpoint, and iszy stays false
                // from the reset, so marker taps read mye.
                styleId = "1";
                chushiahua();
                break;
            case R.id.ll_no2:
                //个人
                llNo2.setBackgroundResource(R.color.colorTop2);
                styleId = "2";
                chushiahua();
                break;
            case R.id.ll_no3:
                //约车
                llNo3.setBackgroundResource(R.color.colorTop2);
                styleId = "3";
                chushiahua();
                break;
            case R.id.ll_no4:
                llNo4.setBackgroundResource(R.color.colorTop2);
                break;
            case R.id.ll_no5:
                llNo5.setBackgroundResource(R.color.colorTop2);
                break;
            case R.id.ll_no6:
                llNo6.setBackgroundResource(R.color.colorTop2);
                break;
            case R.id.ll_no7:
                llNo7.setBackgroundResource(R.color.colorTop2);
                // The free map request is sent with an empty style id. iszy is set before the
                // markers arrive, so taps on them read mye1.
                styleId = "";
                iszy = true;
                chushiahualdz();
                break;
            case R.id.ll_no0:
                // The reset has already run, so the map is cleared before the activity finishes.
                finish();
                break;
            case R.id.ll_no10:
                Intent intent2 = new Intent(DiTuxqActivity.this, FuWuFanWeiActivity.class);
                // The choice comes back in onActivityResult, which checks the result code 200, not
                // this request code.
                startActivityForResult(intent2, 200);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the screen to no selection: both panels hidden, person mode off and every tab in the
     * base colour.
     */
    void chushihuab() {
        xingqingqqqq.setVisibility(View.GONE);
        zyldz.setVisibility(View.GONE);
        iszy = false;
        llNo1.setBackgroundResource(R.color.colorTop);
        llNo2.setBackgroundResource(R.color.colorTop);
        llNo3.setBackgroundResource(R.color.colorTop);
        llNo4.setBackgroundResource(R.color.colorTop);
        llNo5.setBackgroundResource(R.color.colorTop);
        llNo6.setBackgroundResource(R.color.colorTop);
        llNo7.setBackgroundResource(R.color.colorTop);
        llNo10.setBackgroundResource(R.color.colorTop);
        // Raised before the map is cleared, so any callback still pending for the old selection
        // sees a different generation and returns without adding a marker.
        loadGen++;
        if (aMap != null) {
            aMap.clear();
        }
    }

    //增加点
    private void addMarkersToMap(final LatLng latlng, String name, String url, final int index) {
        // Copies the generation before the asynchronous image load, so the callback can tell
        // whether the map was cleared in the meantime.
        final int gen = loadGen;
        // 更改自定义的Marker图标
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.diti_image, null);
        // The inflated view is never attached to a window; it exists only to be drawn into a
        // bitmap for the marker icon.
        final ImageView iv_head = view.findViewById(R.id.iv_head);
        // Glide fills iv_head and then calls onResourceReady; the error drawable is used if the
        // URL does not load.
        Glide.with(context).load("" + url).error(R.drawable.car).override(1063, 1076).into(new GlideDrawableImageViewTarget(iv_head) {
            @Override
            public void onResourceReady(GlideDrawable drawable, GlideAnimation anim) {
                // super puts the drawable into iv_head first, so the snapshot below includes the
                // loaded picture.
                super.onResourceReady(drawable, anim);
                try {
                    // A reset since this load started means the map now belongs to another
                    // selection, so this picture is dropped.
                    if (gen != loadGen) {
                        return;
                    }
                    Bitmap map = getViewBitmap(iv_head);
                    markerOption = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(map))
                            .position(latlng).draggable(true);
                    // Markers appear in the order their images finish loading, not in list order.
                    // The stored index, not the position in markerList, links a marker to its
                    // entry.
                    Marker marker = aMap.addMarker(markerOption);
                    markerList.add(new DiTuXinXimarkerBean(marker, index));
                } catch (Exception e) {
                }
            }
        });
    }

    //增加点
    private void addMarkersToMapzy(final LatLng latlng, String name, String url, final int index) {
        // Works like addMarkersToMap but uses the diti_images layout, no fixed load size and a 145
        // by 240 icon from getViewBitmapzy.
        final int gen = loadGen;
        // 更改自定义的Marker图标
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.diti_images, null);
        final ImageView iv_head = view.findViewById(R.id.iv_head);
        Glide.with(context).load("" + url).error(R.drawable.car).into(new GlideDrawableImageViewTarget(iv_head) {
            @Override
            public void onResourceReady(GlideDrawable drawable, GlideAnimation anim) {
                super.onResourceReady(drawable, anim);
                try {
                    if (gen != loadGen) {
                        return;
                    }
                    Bitmap map = getViewBitmapzy(iv_head);
                    markerOption = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(map))
                            .position(latlng).draggable(true);
                    Marker marker = aMap.addMarker(markerOption);
                    markerList.add(new DiTuXinXimarkerBean(marker, index));
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Scales each axis separately, so the result fills the target box exactly and the aspect ratio
     * can change. Example: 280 by 332 to 140 by 166 gives factors 0.5 and 0.5; 200 by 200 to the
     * same box gives 0.7 and 0.83.
     */
    public Bitmap setImgSize(Bitmap bitmap, int newWidth, int newHeight) {
        // 获得图片的宽高.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数.
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片.
        Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbm;
    }

    /**
     * Shrinks to a tenth of each side with integer division, so 1063 by 1076 becomes 106 by 107.
     * extractThumbnail scales and centre-crops to that size.
     */
    public Bitmap setImgSize2(Bitmap bitmap) {
        // 获得图片的宽高.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, width / 10, height / 10);
        return thumbnail;
    }

    /***
     * View转Bitmap
     * @param addViewContent
     * @return
     */
    public Bitmap getViewBitmap(View addViewContent) {
        // The detached view has never been laid out, so it is measured with UNSPECIFIED specs to
        // get its natural size and laid out at that size before the drawing cache is built.
        addViewContent.setDrawingCacheEnabled(true);
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        // The icon is forced to 140 by 166 whatever size the view measured; a view measuring 70 by
        // 83 is scaled by 2 on both axes.
        return setImgSize(bitmap, 140, 166);
    }

    /***
     * View转Bitmap
     * @param addViewContent
     * @return
     */
    public Bitmap getViewBitmapzy(View addViewContent) {
        addViewContent.setDrawingCacheEnabled(true);
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        // Person markers use a taller 145 by 240 box than listing markers.
        return setImgSize(bitmap, 145, 240);
    }

    /**
     * Fetches and decodes an image over a blocking HTTP call, so on Android it cannot run on the
     * main thread. The stream is closed before the connection is disconnected, and decodeStream
     * returns null when the bytes are not an image.
     */
    public static Bitmap getImage(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            InputStream is = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Location updates arrive here but are ignored; lng and lat keep their intent values.
     */
    @Override
    public void onMyLocationChange(Location location) {
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle call is forwarded to mapView so the map view keeps step with the
        // activity.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves map state into the same bundle that onCreate later passes to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Stored before the search, so a marker tap blocks the next map tap from closing the
        // panels even if the marker is not in markerList.
        curShowWindowMarker = marker;
        for (DiTuXinXimarkerBean mar : markerList) {
            // Linear search by equality; the first match is used, and its index selects the list
            // entry.
            if (mar.getMarker().equals(marker)) {
                // iszy decides which response the stored index points into. It is true only after
                // ll_no7 and reset by chushihuab on every tab click and filter choice, so it must stay in step with
                // whichever request last filled the map.
                if (iszy) {
                    zyldz.setVisibility(View.VISIBLE);
                    xingqingqqqq.setVisibility(View.GONE);
                    setzyldz(mar.getId());
                } else {
                    zyldz.setVisibility(View.GONE);
                    xingqingqqqq.setVisibility(View.VISIBLE);
                    setxiangqing(mar.getId());
                }
                break;
            }
        }
        // Returning false leaves the tap unconsumed, so the map's own marker handling still runs
        // after the panel is filled.
        return false;
    }


    /**
     * Fills the person panel from mye1 at the marker's index and rebinds its three click handlers
     * to this entry; setting a listener replaces the one from the previous selection. It depends
     * on mye1 coming from the same generation as the marker, which the loadGen checks provide.
     */
    void setzyldz(final int id) {
        final xqzyBean.ListBean entity = mye1.getList().get(id);
        zybt.setText("" + entity.getNickName());
        // Distance is printed as received with a Km suffix; the price gets a per-day suffix.
        zyqianmi.setText(entity.getDistance() + "Km");
        zytime.setText(entity.getPrice() + "元/天");
        // Both style names are joined with a comma; a null name prints as the text null.
        zyscgz.setText(entity.getStyle_name1() + "," + entity.getStyle_name2());
        zyljqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DiTuxqActivity.this, XuQiuOKActivity.class);
                intent.putExtra("gjID", "" + entity.getMemberId());
                startActivity(intent);
            }
        });
        zyljyy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user is sent to login. A logged-in user cannot chat with their own
                // member id. Otherwise RongIM opens a private chat with the member id as target
                // and the nickname as title.
                if (!SharedPreferencesUtil.getInstance().isdenglu()) {
                    IsZH.getToast(DiTuxqActivity.this, R.string.login_dl1);
                    startActivity(new Intent(DiTuxqActivity.this, LoginActivity.class));
                } else {
                    if (entity.getMemberId().equals(SharedPreferencesUtil.getInstance().getID())) {
                        IsZH.getToast(DiTuxqActivity.this, "不能和自己聊天");
                    } else {
                        RongIM.getInstance().startPrivateChat(DiTuxqActivity.this, "" + entity.getMemberId(), "" + entity.getNickName());
                    }
                }
            }
        });
        zyldzzong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the panel body opens the web profile for this member with type 1.
                Intent sdsd = new Intent(DiTuxqActivity.this, WebViewyhActivity.class);
                sdsd.putExtra("id", "" + entity.getMemberId());
                sdsd.putExtra("type", 1);
                startActivity(sdsd);
            }
        });
    }

    /**
     * Fills the listing panel from mye at the marker's index, then rebinds the panel, booking and
     * contact handlers to that entry.
     */
    void setxiangqing(final int id) {
        final DiTuGongJiBean.ListBean entity = mye.getList().get(id);
        bt.setText("" + entity.getName());
        qianmi.setText(entity.getDistance() + "Km");
        tj1.setText("" + entity.getStyle_name());
        tj2.setText("" + entity.getFangshi());
        // Always shows the same text, whatever the entry holds.
        tj3.setText("男女不限");
        jg.setText("" + entity.getPrice());
        // The unit comes from getdanwei, so a price type of 2 shows a slash and the day label, and
        // an unknown type shows only the slash.
        dw.setText("/" + getdanwei(entity.getPrice_type()));
        jylx.setText("" + getjylx(entity.getDeal_type()));
        xingqingqqqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //详情
                Intent intent = new Intent(DiTuxqActivity.this, WebViewsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", entity.getRentId());
                intent.putExtra("uesrid", entity.getMemberId());
                startActivity(intent);
            }
        });
        // Fills the weekday chips before the buttons are wired.
        setxq(entity);
        ljqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the member id under gjID, while the ljyy handler below passes the rent id
                // under the same key.
                Intent intent = new Intent(DiTuxqActivity.this, XuQiuOKActivity.class);
                intent.putExtra("gjID", "" + entity.getMemberId());
                startActivity(intent);
            }
        });
        ljyy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Own listings are blocked by comparing member ids; equals is called on
                // getMemberId, so it must not be null here.
                if(entity.getMemberId().equals(SharedPreferencesUtil.getInstance().getID())){
                    IsZH.getToast(context, "无法操作自己的订单");
                }else {
                    Intent intent = new Intent(DiTuxqActivity.this, LjYY_TanChuangActivity.class);
                    intent.putExtra("gjID", "" + entity.getRentId());
                    startActivity(intent);
                }
            }
        });
    }

    //设置可租日期
    void setxq(DiTuGongJiBean.ListBean entity) {
        // All seven chips are hidden first so chips from an earlier entry don't remain. Then one
        // chip per week entry is shown in order, up to seven. Example: three days show sj1 to sj3
        // and leave sj4 to sj7 hidden; entries past the seventh are not shown.
        sj1.setVisibility(View.INVISIBLE);
        sj2.setVisibility(View.INVISIBLE);
        sj3.setVisibility(View.INVISIBLE);
        sj4.setVisibility(View.INVISIBLE);
        sj5.setVisibility(View.INVISIBLE);
        sj6.setVisibility(View.INVISIBLE);
        sj7.setVisibility(View.INVISIBLE);
        if (entity.getWeek().size() > 0) {
            sj1.setVisibility(View.VISIBLE);
            sj1.setText("" + entity.getWeek().get(0));
        }
        if (entity.getWeek().size() > 1) {
            sj2.setVisibility(View.VISIBLE);
            sj2.setText("" + entity.getWeek().get(1));
        }
        if (entity.getWeek().size() > 2) {
            sj3.setVisibility(View.VISIBLE);
            sj3.setText("" + entity.getWeek().get(2));
        }
        if (entity.getWeek().size() > 3) {
            sj4.setVisibility(View.VISIBLE);
            sj4.setText("" + entity.getWeek().get(3));
        }
        if (entity.getWeek().size() > 4) {
            sj5.setVisibility(View.VISIBLE);
            sj5.setText("" + entity.getWeek().get(4));
        }
        if (entity.getWeek().size() > 5) {
            sj6.setVisibility(View.VISIBLE);
            sj6.setText("" + entity.getWeek().get(5));
        }
        if (entity.getWeek().size() > 6) {
            sj7.setVisibility(View.VISIBLE);
            sj7.setText("" + entity.getWeek().get(6));
        }
    }

    /**
     * Maps price type codes 1 to 6 to unit labels. Any other code gives an empty string, and a
     * null code throws because equals is called on it. Example: 3 gives the hour label.
     */
    String getdanwei(String value) {
        String dw = "";
        if (value.equals("1")) {
            dw = "月";
        } else if (value.equals("2")) {
            dw = "天";
        } else if (value.equals("3")) {
            dw = "时";
        } else if (value.equals("4")) {
            dw = "次";
        } else if (value.equals("5")) {
            dw = "工时";
        } else if (value.equals("6")) {
            dw = "条";
        }
        return dw;
    }


    /**
     * Maps 1, 2 and 0 to sex labels; any other code gives an empty string.
     */
    String getsex(String value) {
        String dw = "";
        if (value.equals("1")) {
            dw = "男";
        } else if (value.equals("2")) {
            dw = "女";
        } else if (value.equals("0")) {
            dw = "男女不限";
        }
        return dw;
    }

    /**
     * Maps deal type 1 to guaranteed trade and 2 to traditional trade; any other code gives an
     * empty string.
     */
    String getjylx(String value) {
        String dw = "";
        if (value.equals("1")) {
            dw = "担保交易";
        } else if (value.equals("2")) {
            dw = "传统交易";
        }
        return dw;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. The returned id becomes both leimuid and styleId, then
        // the reset and reload run so the filtered rent list replaces whatever was shown, with
        // iszy back to false.
        if (resultCode == 200) {
            //分类
            leimuid = data.getStringExtra("id");
            leimu = data.getStringExtra("name");
            erjiID = data.getStringExtra("erjiID");
            styleId = data.getStringExtra("id");
            chushihuab();
            chushiahua();
        }
    }

    /**
     * 重新定义图片大小
     *
     * @param bitmap
     * @param w
     * @param h
     * @return
     */
    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        // Static version of setImgSize with separate x and y factors. Example: 100 by 50 to 50 by
        // 50 gives 0.5 and 1.0, so only the width shrinks.
        Bitmap BitmapOrg = bitmap;
        int width = BitmapOrg.getWidth();
        int height = BitmapOrg.getHeight();
        int newWidth = w;
        int newHeight = h;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width, height, matrix, true);
        return resizedBitmap;
    }
}
