/*
 * Feeds a grid of xuQiuBean.StyleBean entries, capped at twelve cells, where one cell is a fixed
 * "more" tile instead of a style. For each cell, getView either inflates the given layout and
 * caches its image and text views in a ViewHolder tag, or reuses a recycled view. It then either
 * loads the style image from NR.urll plus its path and shows the style name, or shows the gengduo
 * drawable with the IsZH.Transformation text for R.string.fl_quanbu.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.xuQiuBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;

import java.util.List;

public class SortGridViewxqAdapter extends BaseAdapter {
    private Context context;
    private int resourse;
    private List<xuQiuBean.StyleBean> gl;
    LayoutInflater inflater;

    public SortGridViewxqAdapter(Context context, List<xuQiuBean.StyleBean> gl, int resourse) {
        this.gl = gl;
        this.resourse = resourse;
        this.context = context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caps the count at twelve cells: 20 styles give 12 cells, while 7 styles give 7.
        return gl.size()>11 ? 12 : gl.size();
    }

    @Override
    public Object getItem(int position) {
        return gl.get(position).getImage_path();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Only a fresh view is inflated and tagged, and a recycled one reuses its tagged holder,
        // so both branches must leave vh set.
        if (convertView==null){
            convertView=inflater.inflate(resourse,null);
            vh =new ViewHolder();
            vh.imageView = (ImageView) convertView.findViewById(R.id.grid_view_iv);
            vh.textView = (TextView) convertView.findViewById(R.id.grid_view_tv);
            convertView.setTag(vh);
        }else{
            vh=(ViewHolder) convertView.getTag();
        }
        // With fewer than twelve styles, the last style's cell becomes the "more" tile, so 7
        // styles show 6 styles plus the tile. With twelve or more, cell 11 is the tile and cells 0
        // to 10 show styles.
        if (gl.size()<12) {
            if (position == gl.size() - 1) {
                vh.imageView.setImageResource(R.drawable.gengduo);
                vh.textView.setText("" + IsZH.Transformation(context, R.string.fl_quanbu));
            } else {
                PicassoUtil.loadPicassoARGB_8888(context, NR.urll + gl.get(position).getImage_path(),vh.imageView,false);
                vh.textView.setText(gl.get(position).getStyle_name());
            }
        }else if (position==11){
                vh.imageView.setImageResource(R.drawable.gengduo);
                vh.textView.setText("" + IsZH.Transformation(context,R.string.fl_quanbu));
        } else {
            PicassoUtil.loadPicassoARGB_8888(context, NR.urll + gl.get(position).getImage_path(),vh.imageView,false);
            vh.textView.setText(gl.get(position).getStyle_name());
        }

        return convertView;
    }

    class ViewHolder{
        ImageView imageView;
        TextView textView;

    }

}
