/*
 * Shows a paged list of system notices with a header that has three slots for featured notices.
 * chushihua creates a RecyclerViewUtil with the header layout and a MainListAdapter, then cshv
 * looks up the header's views. That order is required, because cshv searches the header that rvu
 * owns. Both refresh and pull-up call getxuq, which posts the member id and the current page. A
 * successful response is handed to rvu.setDataList and to chushihualiebiao for the header.
 * loadMore stops asking for more pages once the adapter holds more than MAX_SIZE items.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.davidsu.library.listener.Listener;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.quanzi.TongZhiXiaoXiBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.RecyclerViewAbstract;
import com.ixvafen.slm.util.RecyclerViewUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class xtxxActivity extends BaseActivity implements Listener.OnItemClickListener, Listener.LoadMoreListener {
    private MainListAdapter mMainListAdapter;
    /**
     * The item count above which loadMore stops loading further pages.
     */
    private static int MAX_SIZE = 35;
    RecyclerViewUtil rvu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xtxx);
        ButterKnife.bind(this);
        // 设置 initView
        chushihua();
    }

    void chushihua() {
        // The item_tongzhitou layout passed here becomes the header that cshv and chushihualiebiao
        // work on.
        rvu = new RecyclerViewUtil<>(R.layout.item_tongzhitou,
                this.getWindow().getDecorView(), this, this, this, new MainListAdapter(9, this));
        // Refresh and pull-up run the same request; which page is fetched depends only on
        // rvu.getindex().
        rvu.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mmMainListAdapter) {
                getxuq();
            }

            @Override
            public void shangla(MainListAdapter mmMainListAdapter) {
                getxuq();
            }
        });
        cshv();
    }
    LinearLayout tb1,tb2,tb3;
    ImageView iamge1,iamge2,iamge3;
    TextView bt1,bt2,bt3;
    TextView time1,time2,time3;

    /**
     * Caches the twelve header views so that each response can refill them without further
     * lookups.
     */
    void cshv() {
        tb1 = (LinearLayout) rvu.getmHeaderView().findViewById(R.id.tb1);
        tb2 = (LinearLayout) rvu.getmHeaderView().findViewById(R.id.tb2);
        tb3 = (LinearLayout) rvu.getmHeaderView().findViewById(R.id.tb3);
        iamge1 = (ImageView) rvu.getmHeaderView().findViewById(R.id.iamge1);
        iamge2 = (ImageView) rvu.getmHeaderView().findViewById(R.id.iamge2);
        iamge3 = (ImageView) rvu.getmHeaderView().findViewById(R.id.iamge3);
        bt1 = (TextView) rvu.getmHeaderView().findViewById(R.id.bt1);
        bt2 = (TextView) rvu.getmHeaderView().findViewById(R.id.bt2);
        bt3 = (TextView) rvu.getmHeaderView().findViewById(R.id.bt3);
        time1 = (TextView) rvu.getmHeaderView().findViewById(R.id.time1);
        time2 = (TextView) rvu.getmHeaderView().findViewById(R.id.time2);
        time3 = (TextView) rvu.getmHeaderView().findViewById(R.id.time3);
    }

    /**
     * Posts memberId and page to api.php/User/noticeList through NR.posts; on success it passes
     * the list to rvu and the notice array to the header.
     */
    void getxuq() {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        maps.put("page", "" + rvu.getindex());
        NR.posts("api.php/User/noticeList", maps, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(xtxxActivity.this, R.string.login_rs_loginno);
                // rvu.finishLoading is called here only on the error path, after the toast.
                rvu.finishLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(xtxxActivity.this, response)) {
                    final TongZhiXiaoXiBean mye = NRUtils.getData(response, TongZhiXiaoXiBean.class);
                    // The list goes to rvu before the header slots are refilled from the same
                    // response.
                    rvu.setDataList(mye.getList());
                    chushihualiebiao(mye);
                }
            }
        });
    }

    /**
     * Only the first three notices reach the header. Slots without a notice in the latest
     * response are hidden.
     */
    void chushihualiebiao(final TongZhiXiaoXiBean mye) {
        // Example: with two notices, tb1 and tb2 show the first two entries and tb3 is gone. Each
        // click listener captures this mye, so a tap opens WebViewsActivity with type 0 and the id
        // and title from the response that last filled the slot.
        if(mye.getNotice().size()>0){
            tb1.setVisibility(View.VISIBLE);
            // The image address is NR.urll followed by the notice's image_path.
            PicassoUtil.loadPicassoARGB_8888(this, NR.urll + mye.getNotice().get(0).getImage_path(), iamge1, new boolean[]{false});
            bt1.setText(""+mye.getNotice().get(0).getTitle());
            time1.setText(""+mye.getNotice().get(0).getCreate_time());
            tb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(xtxxActivity.this, WebViewsActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", mye.getNotice().get(0).getNoticeId());
                    intent.putExtra("bt",mye.getNotice().get(0).getTitle());
                    startActivity(intent);
                }
            });
        } else {
            tb1.setVisibility(View.GONE);
        }
        if(mye.getNotice().size()>1){
            tb2.setVisibility(View.VISIBLE);
            PicassoUtil.loadPicassoARGB_8888(this, NR.urll + mye.getNotice().get(1).getImage_path(), iamge2, new boolean[]{false});
            bt2.setText(""+mye.getNotice().get(1).getTitle());
            time2.setText(""+mye.getNotice().get(1).getCreate_time());
            tb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(xtxxActivity.this, WebViewsActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", mye.getNotice().get(1).getNoticeId());
                    intent.putExtra("bt",mye.getNotice().get(1).getTitle());
                    startActivity(intent);
                }
            });
        } else {
            tb2.setVisibility(View.GONE);
        }
        if(mye.getNotice().size()>2){
            tb3.setVisibility(View.VISIBLE);
            PicassoUtil.loadPicassoARGB_8888(this, NR.urll + mye.getNotice().get(2).getImage_path(), iamge3, new boolean[]{false});
            bt3.setText(""+mye.getNotice().get(2).getTitle());
            time3.setText(""+mye.getNotice().get(2).getCreate_time());
            tb3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(xtxxActivity.this, WebViewsActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", mye.getNotice().get(2).getNoticeId());
                    intent.putExtra("bt",mye.getNotice().get(2).getTitle());
                    startActivity(intent);
                }
            });
        } else {
            tb3.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadMore() {
        // Example: with 36 items, 36 > 35, so the load-more state is set to 3 and no request is
        // made; with 35 items loadData(false) runs.
        if (rvu.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            rvu.getMainListAdapter().setLoadMoreState(3);
        } else {
            rvu.loadData(false);
        }
    }

    @Override
    public void onItemClick(Object o, View view, int i, int i1) {}

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }
}
