/*
 * Shows a list of circle posts in a RecyclerView. Each row has the author's avatar and name, the
 * post text, visit, praise and comment counts, and either a grid of up to nine images or one video
 * tile. onBindViewHolder first calls setupImageVisibility, which resets the recycled row and sets
 * the media type from the post's first media URL. It then fills the row for that type. Tapping an
 * image loads it into a preview view owned by the host screen. Tapping the video tile opens
 * PlayerActivity. The delete icon asks for confirmation, posts the delete, and on success reloads
 * the list through the host's refresh layout instead of removing the row here.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.PlayerActivity;
import com.ixvafen.slm.bean.quanzi.RecommendBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.AlertDialog;

public class MyQuanZiAdapter extends RecyclerView.Adapter<MyQuanZiAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this list with the caller's list object, so addAllData and
     * clearData change the caller's list too.
     */
    private List<RecommendBean> dataList = new ArrayList<>();
    private OnItemClickListener clickListener;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private View mView = null;
    private int mPos = -1;
    /**
     * 0 means an image post and 1 means a video post. The field is shared by all rows, and
     * setupImageVisibility overwrites it on every bind.
     */
    private int mediaType = 0;

    /**
     * These views and the refresh layout belong to the host screen. Every row writes into the same
     * preview pair, so only one preview is shown at a time.
     */
    private LinearLayout llTup;
    private ImageView tupian;
    private TwinklingRefreshLayout refreshLayout;

    /**
     * Called when a whole row is tapped. It receives the media type of that row together with its
     * post and position.
     */
    public interface OnItemClickListener {
        void onClick(View view, int type, RecommendBean data, View itemView, int position);
    }


    public MyQuanZiAdapter(TwinklingRefreshLayout refreshLayout, int mediaType, LinearLayout llTup, ImageView tupian, Context context, ArrayList<RecommendBean> data, MyQuanZiAdapter.OnMyAdapterLinstener onMyAdapterLinstener) {
        this.mContext = context;
        this.dataList = data;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
        this.mediaType = mediaType;
        this.llTup = llTup;
        this.tupian = tupian;
        this.refreshLayout = refreshLayout;
    }


    /**
     * A null list is ignored. Otherwise the posts are appended and the whole list is redrawn.
     */
    public void addAllData(List<RecommendBean> data) {
        if (data != null) {
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Declares no methods. The adapter only stores the instance it is given.
     */
    public interface OnMyAdapterLinstener {

    }

    /**
     * Any value set here lasts only until the next bind, because setupImageVisibility sets
     * mediaType again from the post being bound.
     */
    public void setbs(int a) {
        this.mediaType = a;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are read against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_myqz, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Must run before the code below. It rebuilds holder.iv, which the image loop indexes, and
        // it sets mediaType, which chooses the branch further down.
        setupImageVisibility(holder, position);
        holder.tvJj.setText("" + dataList.get(position).getCircle_content());
        // An empty nickname shows a blank name. Otherwise surrounding spaces are trimmed.
        if (StringUtils.isEmpty(dataList.get(position).getUser_nikename())) {
            holder.tvName.setText("");
        } else {
            holder.tvName.setText("" + dataList.get(position).getUser_nikename().trim());
        }
        // The avatar path is relative and is joined to the NR.url base. Posts without one show a
        // fixed drawable.
        if (!StringUtils.isEmpty(dataList.get(position).getHead_img())) {
            PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + dataList.get(position).getHead_img(), holder.ivTx, false);
        } else {
            holder.ivTx.setImageResource(R.drawable.wodetuandui);
        }
        // The "" + prefix turns the numeric counts into text.
        holder.tvLll.setText("" + dataList.get(position).getVisit_num());
        holder.tvDz.setText("" + dataList.get(position).getPraise_num());
        holder.tvPl.setText("" + dataList.get(position).getComment_num());
        // Declared final so the click handlers below can read it when they run later.
        final List<RecommendBean.CircleImgListBean> circleImgList = dataList.get(position).getCircleImgList();


        // Entry i goes to slot i of holder.iv, which is ivNo1 to ivNo9 in order. With 4 images,
        // ivNo1 to ivNo4 are filled and shown, while ivNo5 and ivNo6 stay INVISIBLE and keep their
        // space in the grid.
        if (mediaType == 0) {
            for (int i = 0; i < circleImgList.size(); i++) {
                holder.iv.get(i).setVisibility(View.VISIBLE);
                PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + circleImgList.get(i).getCircle_img_url(), holder.iv.get(i), false);
                // A copy of i that the click handler can capture, because the loop variable itself
                // is not final.
                final int finalI = i;
                holder.iv.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Loads the tapped image into the shared preview view and shows its
                        // container.
                        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + circleImgList.get(finalI).getCircle_img_url(), tupian, false);
                        llTup.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            //这是video
            final String shiptin = circleImgList.get(0).getCircle_img_url();
            // The video's address is the first entry joined to the NR.url base. When a second
            // entry exists, it is loaded into ivNo11 and ivNo11 and ivNo111 are made visible.
            final String urlPath = NR.url + shiptin;
            if (circleImgList.size() > 1) {
                PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + circleImgList.get(1).getCircle_img_url(), holder.ivNo11, false);
                holder.ivNo111.setVisibility(View.VISIBLE);
                holder.ivNo11.setVisibility(View.VISIBLE);
            }
            holder.ll11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PlayerActivity.class);
                    intent.putExtra("src", "" + urlPath);
                    // The name is read from the row's text view when the tile is tapped, so the
                    // player gets the trimmed nickname or a blank.
                    intent.putExtra("name", "" + holder.tvName.getText().toString().trim());
                    mContext.startActivity(intent);
                }
            });

        }

        holder.ivSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title, message and button labels all come from string resources, so they
                // follow the app's language.
                new AlertDialog(mContext).builder().setTitle("" + mContext.getResources().getString(R.string.qz_ts))
                        .setMsg("" + mContext.getResources().getString(R.string.qz_ts2))
                        .setPositiveButton("" + mContext.getResources().getString(R.string.qz_qd), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map map = new HashMap();
                                // Uses the row's position when the delete is confirmed.
                                int pos = holder.getAdapterPosition();
                                if (pos == RecyclerView.NO_POSITION) {
                                    return;
                                }
                                // The server identifies the post to delete by its circle_id, sent
                                // as text.
                                map.put("circle_id", "" + dataList.get(pos).getCircle_id());
                                NR.post("/app/circle/deleteCircle", map, new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // A failed request shows a fixed toast, and the list is
                                        // left as it is.
                                        IsZH.getToast(mContext, R.string.login_rs_loginno);
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        // Only the code "200" counts as success. The row is not
                                        // removed locally; the refresh layout reloads the list
                                        // from the server instead.
                                        if (NRUtils.getCode(response).equals("200")) {
                                            IsZH.getToast(mContext, R.string.qz_sccg);
                                            refreshLayout.startRefresh();
                                        } else {
                                            // Any other code shows the error text taken from the
                                            // response.
                                            IsZH.getToast(mContext, NRUtils.getError(response));
                                        }
                                    }
                                });
                            }
                        }).setNegativeButton("" + mContext.getResources().getString(R.string.qz_qx), new View.OnClickListener() {
                    // The cancel handler does no work of its own.
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });


    }

    /**
     * Rows are recycled, so every slot, container and listener target must be reset here.
     * Otherwise views from a previously bound post would show in this row. The method also decides
     * the row's media type.
     */
    private void setupImageVisibility(MyViewHolder holder, int position) {
        // 初始化所有布局为不可见
        holder.ll1.setVisibility(View.GONE);
        // The containers use GONE so unused rows collapse. The image slots below use INVISIBLE so
        // a partly filled row keeps its cell widths.
        holder.ll11.setVisibility(View.GONE);
        holder.ll2.setVisibility(View.GONE);
        holder.ll3.setVisibility(View.GONE);

        // 初始化所有图片为不可见
        holder.ivNo1.setVisibility(View.INVISIBLE);
        holder.ivNo111.setVisibility(View.GONE);
        PicassoUtil.loadPicassoARGB_8888(mContext, "", holder.ivNo11, false);
        holder.ivNo2.setVisibility(View.INVISIBLE);
        holder.ivNo3.setVisibility(View.INVISIBLE);
        holder.ivNo4.setVisibility(View.INVISIBLE);
        holder.ivNo5.setVisibility(View.INVISIBLE);
        holder.ivNo6.setVisibility(View.INVISIBLE);
        holder.ivNo7.setVisibility(View.INVISIBLE);
        holder.ivNo8.setVisibility(View.INVISIBLE);
        holder.ivNo9.setVisibility(View.INVISIBLE);

        // Rebuilt on every bind in a fixed order, so that index i always means ivNo(i+1) for the
        // loop in onBindViewHolder.
        holder.iv.clear();
        holder.iv.add(holder.ivNo1);
        holder.iv.add(holder.ivNo2);
        holder.iv.add(holder.ivNo3);
        holder.iv.add(holder.ivNo4);
        holder.iv.add(holder.ivNo5);
        holder.iv.add(holder.ivNo6);
        holder.iv.add(holder.ivNo7);
        holder.iv.add(holder.ivNo8);
        holder.iv.add(holder.ivNo9);

        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url, holder.ivNo1, false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url, holder.ivNo2, false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url, holder.ivNo3, false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url, holder.ivNo4, false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url, holder.ivNo5, false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url, holder.ivNo6, false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url, holder.ivNo7, false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url, holder.ivNo8, false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url, holder.ivNo9, false);
        final List<RecommendBean.CircleImgListBean> circleImgList = dataList.get(position).getCircleImgList();
        // The first entry alone decides the type. A URL that CommonUtil.isIma accepts makes the
        // row an image post (0); anything else makes it a video post (1).
        String tu = circleImgList.get(0).getCircle_img_url();
        if (CommonUtil.isIma(tu)) {
            mediaType = 0;
        } else {
            mediaType = 1;
        }
        // The type is also stored on the holder, because the shared mediaType field changes as
        // other rows bind. Row taps report this stored value.
        holder.type = mediaType;

        // 根据图片数量设置可见性
        if (mediaType == 0) {
            // Images are laid out three per row. For 1–3 images only ll1 is shown, 4–6 add ll2,
            // and 7 or more add ll3. For example, 5 images pass the checks for more than 0 and
            // more than 3 but not more than 6, so ll1 and ll2 are shown.
            if (circleImgList.size() > 0) {
                holder.ll1.setVisibility(View.VISIBLE);
            }
            if (circleImgList.size() > 3) {
                holder.ll1.setVisibility(View.VISIBLE);
                holder.ll2.setVisibility(View.VISIBLE);
            }
            if (circleImgList.size() > 6) {
                holder.ll1.setVisibility(View.VISIBLE);
                holder.ll2.setVisibility(View.VISIBLE);
                holder.ll3.setVisibility(View.VISIBLE);
            }
        } else {
            // A video post shows only the ll11 tile and leaves the three image rows hidden.
            holder.ll11.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty list.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * An inner, non-static class, so the row's tap handler can read the adapter's current
     * clickListener and dataList.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View itemView;
        @BindView(R.id.iv_tx)
        ImageView ivTx;
        @BindView(R.id.iv_sc)
        ImageView ivSc;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_jj)
        TextView tvJj;
        @BindView(R.id.iv_no11)
        ImageView ivNo11;

        @BindView(R.id.no111)
        ImageView ivNo111;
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
        @BindView(R.id.tv_lll)
        TextView tvLll;
        @BindView(R.id.tv_dz)
        TextView tvDz;
        @BindView(R.id.tv_pl)
        TextView tvPl;


        /**
         * Filled by setupImageVisibility on each bind, not by the constructor.
         */
        private List<ImageView> iv = new ArrayList<>();

        private int type;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching binding class. It must run before
            // onBindViewHolder touches any of them.
            ButterKnife.bind(this, view);
            itemView = view;
            // Makes the whole row respond to taps through onClick below.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, taps are ignored. The position is read when tapped. The type
            // is the one set when this row was bound.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(view, type, dataList.get(getAdapterPosition()), itemView, getAdapterPosition());
            }
        }
    }
}
