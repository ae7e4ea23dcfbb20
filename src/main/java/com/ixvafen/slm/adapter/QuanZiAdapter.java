/*
 * RecyclerView adapter for a feed of RecommendBean posts, each row showing an avatar, name, text,
 * visit, praise and comment counts, and the post's image list. displayMode chooses how images
 * appear: in mode 0 up to three rows of three thumbnails are shown, and tapping one loads it into
 * the host's shared llTup/tupian overlay; in any other mode a single ll11 block shows the second
 * image and, when tapped, starts PlayerActivity. Every bind calls resetItemViews first to clear
 * what a recycled row showed, then fills the row. Taps on a whole row go through
 * MyViewHolder.onClick to an optional OnItemClickListener along with the current displayMode.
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

import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.PlayerActivity;
import com.ixvafen.slm.bean.quanzi.RecommendBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class QuanZiAdapter extends RecyclerView.Adapter<QuanZiAdapter.MyViewHolder> {

    /**
     * The constructor replaces this initial list with the caller's list, so addAllData and
     * clearData change the caller's own ArrayList.
     */
    private List<RecommendBean> dataList = new ArrayList<>();
    private Context mContext;
    private View mView = null;
    private int mPos = -1;
    private int displayMode = 0;
    private OnItemClickListener clickListener;
    /**
     * Overlay container and image owned by the host screen; every row's thumbnail taps share these
     * two views.
     */
    private LinearLayout llTup;
    private ImageView tupian;

    /**
     * llTup and tupian must be non-null when mode 0 thumbnails can be tapped, since the click
     * handlers use them without checks.
     */
    public QuanZiAdapter(int displayMode,LinearLayout llTup, ImageView tupian,Context context, ArrayList<RecommendBean> dataList, OnMyAdapterLinstener onTaskFragmentLinstener) {
        this.mContext = context;
        this.dataList = dataList;
        this.onMyAdapterLinstener = onTaskFragmentLinstener;
        this.displayMode = displayMode;
        this.llTup = llTup;
        this.tupian = tupian;
    }

    //增加数据刷新
    public void addAllData(List<RecommendBean> dataList) {
        // A null argument is ignored; otherwise the new items are appended and the whole list is
        // redrawn.
        if (dataList != null) {
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    //清空数据刷新
    public void clearData() {
        // Guards against a null list passed to the constructor; getItemCount applies the same
        // guard.
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the new mode; rows already on screen keep their layout until rebound, while row
     * clicks pick up the new value at once.
     */
    public void setbs(int i){
        this.displayMode = i;
    }

    public OnMyAdapterLinstener onMyAdapterLinstener;

    /**
     * Declares no methods; the adapter only stores the reference given to the constructor.
     */
    public interface OnMyAdapterLinstener {

    }

    public interface OnItemClickListener {

        /**
         * Receives the tapped view, the display mode at the time of the tap, the post, the row's
         * item view and its adapter position.
         */
        void onClick(View v,int type, RecommendBean list ,View item,int pos);
    }


    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout regardless of viewType, since both display modes live in
        // it and visibility decides which part shows.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_jp1, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Must run before the image code below, which relies on the rebuilt holder.iv list and the
        // row visibility set there.
        resetItemViews(holder, position);

        // Concatenating with "" turns whatever getCircle_content returns into text for setText.
        holder.tvJj.setText(""+dataList.get(position).getCircle_content());

        // An empty nickname clears the field explicitly so a recycled row never keeps the previous
        // author's name.
        if (StringUtils.isEmpty(dataList.get(position).getUser_nikename())) {
            holder.tvName.setText("");
        } else {
            holder.tvName.setText(""+dataList.get(position).getUser_nikename().trim());
        }

        // Without a head image the default drawable is set, again replacing any image left by a
        // recycled row.
        if(!StringUtils.isEmpty(dataList.get(position).getHead_img())) {
            PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + dataList.get(position).getHead_img(), holder.ivTx,false);
        } else {
            holder.ivTx.setImageResource(R.drawable.wodetuandui);
        }

        holder.tvLll.setText(""+dataList.get(position).getVisit_num());
        holder.tvDz.setText(""+dataList.get(position).getPraise_num());
        holder.tvPl.setText(""+dataList.get(position).getComment_num());

        final List<RecommendBean.CircleImgListBean> circleImgList = dataList.get(position).getCircleImgList();

        // In mode 0, image i goes into holder.iv.get(i), i.e. ivNo(i+1); with 5 images ivNo1 to
        // ivNo5 become visible, filling row 1 and two cells of row 2, while ivNo6 stays INVISIBLE
        // and keeps its grid space.
        if(displayMode == 0) {
            for (int i = 0; i < circleImgList.size(); i++) {
                holder.iv.get(i).setVisibility(View.VISIBLE);
                PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + circleImgList.get(i).getCircle_img_url(), holder.iv.get(i),false);
                // The anonymous listener needs an effectively final copy of the loop index to know
                // which image it opens.
                final int finalI = i;
                holder.iv.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Loads the tapped thumbnail into the shared overlay image and reveals its
                        // container; hiding it again is left to the host.
                        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + circleImgList.get(finalI).getCircle_img_url(), tupian,false);
                        llTup.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {

            // Outside mode 0 the first entry's URL is the player source; it is built before the
            // click so the listener can capture it.
            final String urlPath = NR.url + circleImgList.get(0).getCircle_img_url();

            // The second entry, when present, is shown as the preview in ivNo11, and no111 is made
            // visible alongside it; with only one entry both stay in the state resetItemViews
            // left.
            if (circleImgList.size() > 1){
                PicassoUtil.loadPicassoARGB_8888(mContext, NR.url + circleImgList.get(1).getCircle_img_url(), holder.ivNo11,false);
                holder.ivNo11.setVisibility(View.VISIBLE);
                holder.no111.setVisibility(View.VISIBLE);
            }
            holder.ll11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,PlayerActivity.class);
                    intent.putExtra("src",""+urlPath);
                    // With fewer than two entries the url extra is an empty string rather than
                    // missing.
                    intent.putExtra("url", circleImgList.size() > 1 ? ""+NR.url + circleImgList.get(1).getCircle_img_url() : "");
                    // The name is read from the TextView at tap time, so it is the trimmed text
                    // set during this bind.
                    intent.putExtra("name",""+holder.tvName.getText().toString().trim());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Returns a recycled holder to a blank state and then shows only the rows the current post and
     * mode need, so nothing from the previous post's layout leaks through.
     */
    private void resetItemViews(MyViewHolder holder, int position){
        holder.ll1.setVisibility(View.GONE);
        holder.ll11.setVisibility(View.GONE);
        holder.ll2.setVisibility(View.GONE);
        holder.ll3.setVisibility(View.GONE);
        // Thumbnails use INVISIBLE rather than GONE so unused cells keep their width and the
        // three-per-row grid stays aligned.
        holder.ivNo1.setVisibility(View.INVISIBLE);
        holder.no111.setVisibility(View.GONE);
        // ivNo11 gets a load with an empty path, so the preview starts from a cleared request on
        // each bind.
        PicassoUtil.loadPicassoARGB_8888(mContext, "", holder.ivNo11, false);
        holder.ivNo2.setVisibility(View.INVISIBLE);
        holder.ivNo3.setVisibility(View.INVISIBLE);
        holder.ivNo4.setVisibility(View.INVISIBLE);
        holder.ivNo5.setVisibility(View.INVISIBLE);
        holder.ivNo6.setVisibility(View.INVISIBLE);
        holder.ivNo7.setVisibility(View.INVISIBLE);
        holder.ivNo8.setVisibility(View.INVISIBLE);
        holder.ivNo9.setVisibility(View.INVISIBLE);

        // Rebuilt on each bind in fixed order, so index 0 to 8 maps to ivNo1 to ivNo9 and the bind
        // loop can address thumbnails by image index.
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

        // Each thumbnail first gets a load of the bare base URL; onBindViewHolder then issues real
        // URLs only for as many cells as the post has images.
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url , holder.ivNo1,false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url , holder.ivNo2,false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url , holder.ivNo3,false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url , holder.ivNo4,false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url , holder.ivNo5,false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url , holder.ivNo6,false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url , holder.ivNo7,false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url , holder.ivNo8,false);
        PicassoUtil.loadPicassoARGB_8888(mContext, NR.url , holder.ivNo9,false);

        List<RecommendBean.CircleImgListBean> circleImgList = dataList.get(position).getCircleImgList();

        // Row thresholds follow three images per row: 1 to 3 images show ll1, 4 to 6 add ll2, 7 or
        // more add ll3; e.g. 7 images pass the >0, >3 and >6 checks, so all three rows show.
        if(displayMode == 0) {

            if (circleImgList.size() > 0)
                holder.ll1.setVisibility(View.VISIBLE);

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
            // Any mode other than 0 uses only the single ll11 block; all three thumbnail rows stay
            // GONE.
            holder.ll11.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the constructor was given a null list.
        return dataList != null ? dataList.size() : 0;
    }



    /**
     * Inner class rather than static, so its click handler can read the adapter's clickListener,
     * displayMode and dataList directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_tx)
        CircleImageView ivTx;
        @BindView(R.id.tv_name)
        TextView tvName;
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
        @BindView(R.id.tv_lll)
        TextView tvLll;
        @BindView(R.id.tv_dz)
        TextView tvDz;
        @BindView(R.id.tv_pl)
        TextView tvPl;


        /**
         * Ordered list of the nine thumbnails, refilled by resetItemViews on every bind.
         */
        private List<ImageView> iv = new ArrayList<>();

        /**
         * Same view as the base class itemView; kept so onClick can pass the row's root view.
         */
        private View itemView;

        public MyViewHolder(View v) {
            super(v);
            // Fills the @BindView fields through the matching _ViewBinding class; the fields are
            // null until this runs.
            ButterKnife.bind(this, v);
            itemView = v;

            // The whole row is clickable; thumbnail and ll11 listeners set in onBindViewHolder
            // take their own taps instead.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is NO_POSITION while the item is being removed or before a
            // pending layout, and the check below skips the callback then instead of calling
            // dataList.get(-1).
            int pos = getAdapterPosition();
            if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                clickListener.onClick(v, displayMode, dataList.get(pos),itemView, pos);
            }
        }
    }
}
