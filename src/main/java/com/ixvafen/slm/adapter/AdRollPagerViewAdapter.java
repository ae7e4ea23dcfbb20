/*
 * Supplies the pages of a rolling banner. Each page is a new full-size ImageView loaded from
 * NR.url plus the image URL of the bean at that position. Tapping a page opens WebViewsActivity
 * with type 0 and that bean's activity id. The page count is the size of the list given to the
 * constructor.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.bean.zhuye.CarouselImgListBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;

import java.util.List;

public class AdRollPagerViewAdapter extends StaticPagerAdapter {
    LayoutInflater inflater;
    Context context;
    List<CarouselImgListBean> imgIds;
    public AdRollPagerViewAdapter(List<CarouselImgListBean> imgIds){
        this.imgIds=imgIds;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        ImageView view = new ImageView(container.getContext());
        // The image is cropped to fill the page. Its URL uses the NR.url prefix, whereas other
        // adapters here use NR.urll.
        PicassoUtil.loadPicassoARGB_8888(container.getContext(), NR.url+imgIds.get(position).getImg_url(),view,false);

        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The container's context starts the activity, because the context field is never
                // assigned.
                Intent intent1 = new Intent(container.getContext(), WebViewsActivity.class);
                intent1.putExtra("type",0);
                // Concatenating with "" stores the activity id as a String extra, whatever type
                // the getter returns.
                intent1.putExtra("activity_id",""+imgIds.get(position).getActivity_id());
                container.getContext().startActivity(intent1);
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        return imgIds.size();
    }

}
