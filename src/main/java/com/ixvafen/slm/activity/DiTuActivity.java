/*
 * Loads nearby needs from the server and shows each one on an AMap map as a marker built from its
 * image, with a tab bar that filters by style and a detail panel for the tapped marker. onCreate
 * reads the start filter and coordinates from the intent, sets up the map and calls chushiahua,
 * whose response is kept in mye and turned into markers one by one as Glide finishes each image.
 * markerList links each added marker to its index in mye, so onMarkerClick can find the entry that
 * setxiangqing shows. Tab clicks and a result from the range picker call chushihuab to clear the
 * map and marker list before any new request.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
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
import com.ixvafen.slm.bean.quanzi.DiTuXinXiBean;
import com.ixvafen.slm.bean.quanzi.DiTuXinXimarkerBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DiTuActivity extends BaseActivity implements AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener {

    /**
     * Filter and coordinates sent with every request; the intent fills them in onCreate, and tabs
     * or a picker result later overwrite styleId.
     */
    String styleId = "";
    String lng = "";
    String lat = "";
    @BindView(R.id.no1)
    ImageView no1;
    @BindView(R.id.no2)
    ImageView no2;
    @BindView(R.id.ll_no0)
    LinearLayout llNo0;
    @BindView(R.id.ll_no1)
    LinearLayout llNo1;
    @BindView(R.id.ll_no2)
    LinearLayout llNo2;
    @BindView(R.id.ll_no3)
    LinearLayout llNo3;
    @BindView(R.id.ll_no4)
    LinearLayout llNo4;
    @BindView(R.id.ll_no5)
    LinearLayout llNo5;
    @BindView(R.id.toubuxiao)
    LinearLayout toubuxiao;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.zong)
    LinearLayout zong;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.qianmi)
    TextView qianmi;
    @BindView(R.id.ljqd)
    TextView ljqd;
    @BindView(R.id.tj1)
    TextView tj1;
    @BindView(R.id.tj2)
    TextView tj2;
    @BindView(R.id.tj3)
    TextView tj3;
    @BindView(R.id.jg)
    TextView jg;
    @BindView(R.id.dw)
    TextView dw;
    @BindView(R.id.jylx)
    TextView jylx;
    MapView mapView;
    AMap aMap;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ll_no10)
    LinearLayout llNo10;
    @BindView(R.id.sj1)
    TextView sj1;
    @BindView(R.id.sj2)
    TextView sj2;
    @BindView(R.id.sj3)
    TextView sj3;
    @BindView(R.id.xingqingqqqq)
    LinearLayout xingqingqqqq;
    @BindView(R.id.ll_no6)
    LinearLayout llNo6;
    /**
     * Image path appended to NR.urll for any entry whose image_path is empty.
     */
    String morendiz = "";
    LatLng latlng2 = new LatLng(31.263743, 121.398443);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ditu);
        ButterKnife.bind(this);
        toubuxiao.setVisibility(View.VISIBLE);
        llNo0.setVisibility(View.VISIBLE);
        llNo10.setVisibility(View.VISIBLE);
        llNo4.setVisibility(View.GONE);
        llNo5.setVisibility(View.GONE);
        zong.setVisibility(View.GONE);
        llNo6.setVisibility(View.INVISIBLE);
        // A missing extra leaves the field null, which the request builder turns into the text
        // "null" through string concatenation.
        styleId = getIntent().getStringExtra("styleId");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        morendiz = getIntent().getStringExtra("morendiz");

        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // The field starts null, so listeners and the zoom level 15 are set once, on the first
        // pass through onCreate.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMarkerClickListener(this);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // 点击地图空白处时隐藏详情；刚点过标记时只重置标记
                    if (curShowWindowMarker == null) {
                        zong.setVisibility(View.GONE);
                    } else {
                        curShowWindowMarker = null;
                    }
                }
            });
        }

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        // The same style object gets type 1 and a 2000 ms interval before it is handed to the map.
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(true);

        // The first load uses the styleId from the intent; later loads use the tab or picker
        // value.
        chushiahua();


    }

    void chushiahua() {
        showProcessDialog("", "请稍候", false);
        Map<String, String> map = new HashMap<>();

        // Each value is prefixed with "" so a null becomes "null" rather than failing at put.
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("styleId", "" + styleId);
        map.put("lng", "" + lng);
        map.put("lat", "" + lat);

        NR.posts("api.php/Need/needmap", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(DiTuActivity.this, R.string.login_rs_loginno);
                dismissProcessDialog();
            }

            @Override
            public void onResponse(String s, int i) {
                dismissProcessDialog();
                // mye is replaced only after a response passes this check; setxiangqing reads it
                // later by index, so it must match the markers now on the map.
                if (NRUtils.getYse(DiTuActivity.this, s)) {
                    mye = NRUtils.getData(s, DiTuXinXiBean.class);
                    if (mye.getCount() > 0) {
                        // The loop index xia goes to addMarkersToMap so a marker can be traced
                        // back to its entry in mye, whatever order the images finish loading in.
                        for (int xia = 0; xia < mye.getList().size(); xia++) {
                            DiTuXinXiBean.ListBean tuj = mye.getList().get(xia);
                            LatLng latlng = new LatLng(tuj.getLat().doubleValue(), tuj.getLng().doubleValue());

                            // Entries with no image use the default path, so every entry still
                            // gets a marker.
                            if (StringUtils.isEmpty(tuj.getImage_path())) {
                                addMarkersToMap(latlng, tuj.getName() + "", NR.urll + morendiz, xia);
                            } else {
                                addMarkersToMap(latlng, tuj.getName() + "", NR.urll + tuj.getImage_path(), xia);
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Pairs each marker with its index in mye; replacing the list, not emptying it, is what lets
     * addMarkersToMap drop image loads from an earlier request.
     */
    List<DiTuXinXimarkerBean> markerList = new ArrayList<>();

    /**
     * Tabs 1 to 3 set styleId to "1", "2" or "3" and reload; tabs 4 to 6 only change the highlight
     * after the map has been cleared; tab 0 closes the screen; tab 10 opens the range picker.
     */
    @OnClick({R.id.ll_no1, R.id.ll_no2, R.id.ll_no3, R.id.ll_no4, R.id.ll_no5, R.id.ll_no6, R.id.ll_no0, R.id.ll_no10})
    public void onViewClicked(View v) {
        // All tab backgrounds are reset and the map is cleared before the chosen tab is
        // highlighted, so only one tab is marked at a time. The filter clears only when a choice
        // comes back.
        if (v.getId() != R.id.ll_no10) {
            chushihuab();
        }
        switch (v.getId()) {
            case R.id.ll_no1:
                llNo1.setBackgroundResource(R.color.colorTop2);
                styleId = "1";
                chushiahua();
                break;
            case R.id.ll_no2:
                llNo2.setBackgroundResource(R.color.colorTop2);
                styleId = "2";
                chushiahua();
                break;
            case R.id.ll_no3:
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
            // chushihuab has already run, so the map is cleared just before the screen closes.
            case R.id.ll_no0:
                finish();
                break;
            case R.id.ll_no10:
                llNo10.setBackgroundResource(R.color.colorTop2);
                // Request code 200 is sent, but onActivityResult acts on a result code of 200
                // instead.
                Intent intent2 = new Intent(DiTuActivity.this, FuWuFanWeiActivity.class);
                startActivityForResult(intent2, 200);

                break;
        }
    }

    /**
     * Resets all seven tab backgrounds to colorTop, then drops every marker from the map and from
     * markerList.
     */
    void chushihuab() {
        llNo1.setBackgroundResource(R.color.colorTop);
        llNo2.setBackgroundResource(R.color.colorTop);
        llNo3.setBackgroundResource(R.color.colorTop);
        llNo4.setBackgroundResource(R.color.colorTop);
        llNo5.setBackgroundResource(R.color.colorTop);
        llNo6.setBackgroundResource(R.color.colorTop);
        llNo10.setBackgroundResource(R.color.colorTop);

        // Glide callbacks still in flight hold the old list and return early at the identity
        // check, so stale markers do not come back.
        markerList = new ArrayList<>();
        if (aMap != null) {
            aMap.clear();
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
    }

    /**
     * Set by onMarkerClick and cleared by the next tap on the map, so that tap leaves the detail
     * panel open.
     */
    private Marker curShowWindowMarker;
    /**
     * Rebuilt for every marker whose image loads; only the newest options stay in this field.
     */
    private MarkerOptions markerOption;

    /**
     * bs is the index into mye.getList() that gets stored with the marker; the icon is built from
     * iv_head once its image arrives.
     */
    private void addMarkersToMap(LatLng latlng, String string, String url, int bs) {
        ImageView iv_head = (ImageView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.diti_image, null).findViewById(R.id.iv_head);
        // Captures the list in use now; if chushihuab swaps in a new one before the image loads,
        // the callback sees a different reference and adds nothing.
        final List<DiTuXinXimarkerBean> list = markerList;
        // The image is fetched at 163 by 176 pixels, and R.drawable.car is used if the load fails.
        Glide.with(context).load("" + url)
                .error(R.drawable.car)
                .override(163, 176)
                .into(new GlideDrawableImageViewTarget(iv_head) {
                    @Override
                    public void onResourceReady(GlideDrawable drawable, GlideAnimation anim) {
                        // 图片加载完成后把view转换为bitmap作为标记图标
                        super.onResourceReady(drawable, anim);
                        // Reference comparison, not equals, so a new empty list still counts as
                        // changed.
                        if (list != markerList) {
                            return;
                        }
                        try {
                            markerOption = new MarkerOptions()
                                    .icon(BitmapDescriptorFactory
                                            .fromBitmap(getViewBitmap(iv_head)))
                                    .position(latlng)
                                    .draggable(true);

                            // The icon is taken from the view only here, after Glide has drawn the
                            // image into iv_head.
                            Marker marker = aMap.addMarker(markerOption);
                            // Adding the pair after addMarker keeps markerList limited to markers
                            // that are on the map.
                            list.add(new DiTuXinXimarkerBean(marker, bs));
                        } catch (Exception e) {

                        }
                    }
                });
    }

    // 缩放;
    public Bitmap setImgSize(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        // Scale factors are target over source per axis, for example 200 by 250 to 140 by 166
        // gives 0.7 and 0.664, so the aspect ratio is not kept.
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height,
                matrix, true);
        return newbm;
    }

    /**
     * 把View转换为Bitmap
     */
    public Bitmap getViewBitmap(View addViewContent) {

        addViewContent.setDrawingCacheEnabled(true);

        // UNSPECIFIED lets the detached view take the size its layout asks for, which layout then
        // uses with origin 0,0 before the drawing cache is built.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        // Every marker icon ends up 140 by 166 pixels, whatever size the inflated view measured.
        bitmap = setImgSize(bitmap, 140, 166);
        return bitmap;
    }

    /**
     * Opens an HTTP connection and decodes the whole stream into a bitmap on the calling thread,
     * so it blocks until the download ends.
     */
    public static Bitmap getImage(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream is = conn.getInputStream();
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        return bitmap;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Stored before the search, so even a marker missing from markerList makes the next map
        // tap only reset this field.
        curShowWindowMarker = marker;
        // Linear search by equals; the first match shows the panel and fills it from the index
        // saved with that marker.
        for (DiTuXinXimarkerBean mar : markerList) {
            if (mar.getMarker().equals(marker)) {
                zong.setVisibility(View.VISIBLE);
                setxiangqing(mar.getId());
                break;
            }
        }


        // Returning false lets the map apply its default handling of the click as well.
        return false;
    }

    /**
     * id must be a valid index into the current mye list; it comes from the value saved with the
     * marker in addMarkersToMap.
     */
    void setxiangqing(int id) {
        final DiTuXinXiBean.ListBean entity = mye.getList().get(id);
        bt.setText("" + entity.getName());
        // A distance of 1.2 and num 3 read as "1.2Km  还剩3单".
        qianmi.setText(entity.getDistance() + "Km" + "  " + "还剩" + entity.getNum() + "单");
        tj1.setText("" + entity.getStyle_name());
        tj2.setText("" + entity.getFangshi());
        tj3.setText(getsex("" + entity.getSex()));
        jg.setText("" + entity.getPrice());
        dw.setText("/" + getdanwei(entity.getPrice_type()));
        jylx.setText("" + getjylx(entity.getDeal_type()));
        time.setText(entity.getStart_date() + " - " + entity.getStop_date());

        // Both listeners are set again on each call, so they always act on the entry shown last.
        zong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DiTuActivity.this, WebViewsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", entity.getNeedId());
                intent.putExtra("uesrid", entity.getMemberId());
                startActivity(intent);
            }
        });
        ljqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the entry's member id with the stored id of the signed-in user, so
                // users cannot open the purchase dialog for their own order.
                if (entity.getMemberId().equals(SharedPreferencesUtil.getInstance().getID())) {
                    IsZH.getToast(DiTuActivity.this, "无法操作自己的订单");
                } else {
                    Intent intent = new Intent(DiTuActivity.this, LiJiQiangGou_TanChuangActivity.class);
                    intent.putExtra("id", "" + entity.getNeedId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Maps price_type codes "1" to "6" to unit words, and any other code to ""; with code "2" the
     * panel shows "/天". bs must be non-null because equals is called on it.
     */
    String getdanwei(String bs) {
        String dw = "";
        if (bs.equals("1")) {
            dw = "月";
        } else if (bs.equals("2")) {
            dw = "天";
        } else if (bs.equals("3")) {
            dw = "时";
        } else if (bs.equals("4")) {
            dw = "次";
        } else if (bs.equals("5")) {
            dw = "工时";
        } else if (bs.equals("6")) {
            dw = "条";
        }
        return dw;
    }

    /**
     * Called with "" + sex, so a null sex becomes "null" and maps to "" like any unknown code; "0"
     * means no preference.
     */
    String getsex(String bs) {
        String dw = "";
        if (bs.equals("1")) {
            dw = "男";
        } else if (bs.equals("2")) {
            dw = "女";
        } else if (bs.equals("0")) {
            dw = "男女不限";
        }
        return dw;
    }

    /**
     * Maps deal_type "1" and "2" to the two trade labels and anything else to ""; a null code
     * would throw at equals.
     */
    String getjylx(String bs) {
        String dw = "";
        if (bs.equals("1")) {
            dw = "担保交易";
        } else if (bs.equals("2")) {
            dw = "传统交易";
        }
        return dw;
    }

    /**
     * Filled from the range picker result; of these, only styleId, set from the same "id" extra,
     * changes the request.
     */
    String leimu = "";
    String leimuid = "";
    String erjiID = "";
    String fenlei1ID = "";
    String fenlei2ID = "";
    /**
     * Last successful response; setxiangqing reads its list by the index stored with each marker.
     */
    DiTuXinXiBean mye;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 200 means the picker returned a choice, so data is read without a null
        // check.
        if (resultCode == 200) {
            leimuid = data.getStringExtra("id");
            leimu = data.getStringExtra("name");
            erjiID = data.getStringExtra("erjiID");

            // The picked id becomes the style filter, and the map is cleared before the reload so
            // old markers and late image loads are dropped.
            styleId = data.getStringExtra("id");
            chushihuab();
            chushiahua();
        }
    }
}
