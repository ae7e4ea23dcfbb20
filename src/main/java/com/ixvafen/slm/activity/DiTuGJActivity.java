/*
 * Shows a map of entries fetched from the server for the current styleId around the given lat and
 * lng, one marker per entry. chushiahua posts the request and, for each entry, addMarkersToMap
 * loads its image with Glide and only then renders a small layout into a bitmap marker, recording
 * the entry's list index with the marker. Tapping a tab clears the map, bumps loadGen so image
 * callbacks from the earlier load are dropped, and reloads with another styleId. Tapping a marker
 * finds its index in markerList, fills the zong panel from mye through setxiangqing, and a tap on
 * the panel opens WebViewsActivity.
 */
package com.ixvafen.slm.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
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

/**
 * Registered as the map's marker-click listener in onCreate.
 */
public class DiTuGJActivity extends BaseActivity implements AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener{

    /**
     * ll_no1, ll_no2, ll_no3 and ll_no10 act as style tabs in onViewClicked, and ll_no0 closes the
     * screen.
     */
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
    @BindView(R.id.ll_no6)
    LinearLayout llNo6;
    @BindView(R.id.toubuxiao)
    LinearLayout toubuxiao;
    @BindView(R.id.ll_no10)
    LinearLayout llNo10;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.tj1)
    TextView tj1;
    @BindView(R.id.tj2)
    TextView tj2;
    @BindView(R.id.tj3)
    TextView tj3;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.sj1)
    TextView sj1;
    @BindView(R.id.sj2)
    TextView sj2;
    @BindView(R.id.sj3)
    TextView sj3;
    @BindView(R.id.jg)
    TextView jg;
    @BindView(R.id.dw)
    TextView dw;
    @BindView(R.id.qianmi)
    TextView qianmi;
    @BindView(R.id.jylx)
    TextView jylx;
    @BindView(R.id.ljqd)
    TextView ljqd;
    /**
     * Detail panel, hidden in onCreate and shown once a marker is tapped.
     */
    @BindView(R.id.zong)
    LinearLayout zong;

    /**
     * Refers to the same view as map; the activity forwards its lifecycle calls to it.
     */
    MapView mapView;
    AMap aMap;
    private MarkerOptions markerOption;
    /**
     * Comes from the intent and is replaced by tab taps; every request sends the current value.
     */
    String styleId="";
    String lng = "";
    String lat = "";
    /**
     * Image path used in place of an entry's own image when that entry has none.
     */
    String morendiz = "";
    /**
     * The last successful response; setxiangqing indexes into its list with the index stored with
     * the marker.
     */
    DiTuXinXiBean mye;
    /**
     * Pairs each added marker with its entry's index; onMarkerClick searches it from the start.
     */
    List<DiTuXinXimarkerBean> markerList = new ArrayList<>();
    /**
     * Advanced each time the map is cleared; image callbacks from an earlier load are ignored.
     */
    private int loadGen = 0;

    /**
     * ButterKnife.bind must come before any field is touched, and mapView.onCreate must run before
     * getMap and the lifecycle forwards below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ditu_gj);
        ButterKnife.bind(this);
        toubuxiao.setVisibility(View.VISIBLE);
        llNo0.setVisibility(View.VISIBLE);
        llNo10.setVisibility(View.VISIBLE);
        // ll_no4 and ll_no5 are taken out of the layout, while ll_no6 keeps its space but is not
        // drawn.
        llNo4.setVisibility(View.GONE);
        llNo5.setVisibility(View.GONE);
        zong.setVisibility(View.GONE);
        llNo6.setVisibility(View.INVISIBLE);
        // A missing extra gives null here, and the string concatenation in chushiahua then sends
        // the text "null".
        styleId  = getIntent().getStringExtra("styleId");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        morendiz = getIntent().getStringExtra("morendiz");
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // aMap is null on first creation, so the marker listener is registered only once.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMarkerClickListener(this);
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // Location updates are requested at 2000 ms intervals.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = aMap.getUiSettings();//初始化定位
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(true);
        chushiahua();
    }

    /**
     * Shows a blocking dialog and posts memberId, styleId, lng and lat; markers then appear one at
     * a time as their images finish loading.
     */
    void chushiahua(){
        showProcessDialog("", "请稍候", false);
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("styleId", "" + styleId);
        map.put("lng", "" + lng);
        map.put("lat", "" + lat);
        NR.posts("api.php/Need/needmap", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(DiTuGJActivity.this, R.string.login_rs_loginno);
                dismissProcessDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                dismissProcessDialog();
                // Entries are only drawn when NRUtils.getYse accepts the response.
                if (NRUtils.getYse(DiTuGJActivity.this, response)) {
                    mye = NRUtils.getData(response, DiTuXinXiBean.class);
                    if(mye.getCount()>0){
                        for (int i=0;i<mye.getList().size();i++){
                            DiTuXinXiBean.ListBean lb = (DiTuXinXiBean.ListBean) mye.getList().get(i);
                            // LatLng takes latitude first, then longitude.
                            LatLng latlngX = new LatLng(lb.getLat(), lb.getLng());
                            // An entry with an empty image path falls back to morendiz; for
                            // example morendiz "a.png" gives NR.urll + "a.png".
                            if(StringUtils.isEmpty(lb.getImage_path())){
                                // i travels with the marker, so a later tap can look the entry up
                                // again in mye's list.
                                addMarkersToMap(latlngX,""+lb.getName(),NR.urll + morendiz,i);
                            }else{
                                addMarkersToMap(latlngX,""+lb.getName(),NR.urll +lb.getImage_path(),i);
                            }
                        }
                    }
                }
            }


        });
    }

    /**
     * Every tap, including the back item, first resets the tab colours and clears the map; tabs 1,
     * 2, 3 and 10 then highlight and reload, while tabs 4 to 6 only highlight and leave the map
     * empty.
     */
    @OnClick({R.id.ll_no1, R.id.ll_no0, R.id.ll_no2, R.id.ll_no3, R.id.ll_no4, R.id.ll_no5, R.id.ll_no6, R.id.ll_no10})
    public void onViewClicked(View view) {
        chushihuab();
        switch (view.getId()) {
            case R.id.ll_no0:
                finish();
                break;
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
            case R.id.ll_no10:
                llNo10.setBackgroundResource(R.color.colorTop2);
                // Sets styleId and reloads the map for it.
                styleId = "10";
                chushiahua();
                break;
        }
    }
    /**
     * loadGen is raised together with aMap.clear, so Glide callbacks still pending from the
     * previous load return early instead of putting markers on the cleared map.
     */
    void chushihuab(){
        llNo1.setBackgroundResource(R.color.colorTop);
        llNo2.setBackgroundResource(R.color.colorTop);
        llNo3.setBackgroundResource(R.color.colorTop);
        llNo4.setBackgroundResource(R.color.colorTop);
        llNo5.setBackgroundResource(R.color.colorTop);
        llNo6.setBackgroundResource(R.color.colorTop);
        llNo10.setBackgroundResource(R.color.colorTop);
        loadGen++;
        if(aMap!=null){
            aMap.clear();
        }
    }

    /**
     * The image is loaded into the ImageView of a freshly inflated layout, sized 63 by 76 and
     * falling back to the car drawable on error, and the marker is added only when the image is
     * ready; gen records the load it belongs to.
     */
    private void addMarkersToMap(LatLng latlng, String name, String url, final int bs) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.diti_image, null);
        final ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
        final int gen = loadGen;
        Glide.with(context).load("" + url).error(R.drawable.car).override(63, 76).into(new GlideDrawableImageViewTarget(iv_head) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation anim) {
                super.onResourceReady(resource, anim);
                if (gen != loadGen) {
                    return;
                }
                //根据图标与经纬度创建MarkerOptions对象
                try {
                    // super has already placed the drawable in iv_head, so the rendered bitmap
                    // includes the image.
                    markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(view))).position(latlng).draggable(true);
                    Marker marker = aMap.addMarker(markerOption);
                    markerList.add(new DiTuXinXimarkerBean(marker,bs));
                } catch (Exception ee) {
                }
            }
        });
    }

    /**
     * Measuring with UNSPECIFIED lets the detached view take its natural size; it is then laid out
     * at the origin and its drawing cache is rendered.
     */
    public Bitmap getViewBitmap(View addViewContent) {

        addViewContent.setDrawingCacheEnabled(true);

        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        // createBitmap returns a new bitmap, so the result no longer depends on the view's drawing
        // cache.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        return bitmap;
    }

    /**
     * Does a blocking HTTP fetch, so on Android it cannot run on the main thread; decodeStream
     * gives null when the data cannot be decoded.
     */
    public static Bitmap getImage(String path) throws Exception {

        URL url = new URL(path); // 声明URL对象，参数为路径字符串

        HttpURLConnection conn = (HttpURLConnection) url.openConnection(); // 声明HttpURLConnection对象，建立链接

        InputStream is = null;
        try {
            is = conn.getInputStream(); // 声明InputStream对象并获取数据流

            Bitmap bitmap =  BitmapFactory.decodeStream(is);

            return bitmap;
        } finally {
            // Runs even when decoding throws, so the stream is closed and the connection released
            // either way.
            if (is != null) {
                is.close();
            }
            conn.disconnect();
        }
    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    /**
     * MapView needs each activity lifecycle call passed on to it, the same as in the three methods
     * below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private AlertDialog.Builder builder;

    /**
     * Returning false leaves the map's own marker handling in place after the panel has been
     * filled.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        for (DiTuXinXimarkerBean mar:markerList){
            if(mar.getMarker().equals(marker)){
                zong.setVisibility(View.VISIBLE);
                setxiangqing(mar.getId());
                break;
            }
        }
        return false;
    }

    void setxiangqing(final int id){
        // id is the index stored with the marker, so mye must still be the response that produced
        // that marker.
        final DiTuXinXiBean.ListBean entity = (DiTuXinXiBean.ListBean) mye.getList().get(id);
        bt.setText(""+entity.getName());//标题
        // For example distance 1.5 and num 3 give "1.5Km  还剩3单".
        qianmi.setText(entity.getDistance() + "Km" + "  还剩" + entity.getNum() + "单");
        tj1.setText(""+entity.getStyle_name());
        // getdanwei is also used for dw below; for price type "3" this line shows "按时" and dw
        // shows "/时".
        tj2.setText("按" + getdanwei(entity.getPrice_type()));
        tj3.setText(getsex(""+entity.getSex()));
        jg.setText(""+entity.getPrice());
        dw.setText("/" + getdanwei(entity.getPrice_type()));
        jylx.setText(""+getjylx(entity.getDeal_type()));
        time.setText(""+entity.getCreate_time());
        // Replaced on every marker tap. It opens WebViewsActivity with type 1, the entry's needId
        // and its owner ("uesrid", which the detail's book and chat buttons read).
        zong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DiTuGJActivity.this, WebViewsActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("id",entity.getNeedId());//ID编号
                intent.putExtra("uesrid", entity.getMemberId());
                startActivity(intent);
            }
        });
    }
    /**
     * Maps price-type codes "1" to "6" to unit labels; any other code gives an empty string, and a
     * null code throws because equals is called on it.
     */
    String getdanwei(String bs) {

        String dw = "";
        if (bs.equals("1")) {
            dw = "月";

        } else {
            if (bs.equals("2")) {
                dw = "天";

            } else {
                if (bs.equals("3")) {
                    dw = "时";
                } else {
                    if (bs.equals("4")) {
                        dw = "次";

                    } else {
                        if (bs.equals("5")) {
                            dw = "工时";

                        } else {
                            if (bs.equals("6")) {
                                dw = "条";
                            }
                        }
                    }
                }
            }
        }
        return dw;
    }

    /**
     * Maps "1", "2" and "0" to labels, giving an empty string for anything else; setxiangqing
     * passes ""+getSex(), so the argument is never null.
     */
    String getsex(String bs) {

        String dw = "";
        if (bs.equals("1")) {
            dw = "男";

        } else {
            if (bs.equals("2")) {
                dw = "女";

            } else {
                if (bs.equals("0")) {
                    dw = "男女不限";
                }
            }
        }
        return dw;
    }

    /**
     * Only "1" and "2" have labels; any other code gives an empty string.
     */
    String getjylx(String bs) {

        String dw = "";
        if (bs.equals("1")) {
            dw = "担保交易";

        } else {
            if (bs.equals("2")) {
                dw = "传统交易";

            }
        }
        return dw;
    }
}
