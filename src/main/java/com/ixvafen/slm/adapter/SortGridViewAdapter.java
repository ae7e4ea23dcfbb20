/*
 * Grid adapter for the home style entries that shows at most twelve cells, where the last visible
 * cell is always a fixed "all" entry with the gengduo drawable and a localized label. The other
 * cells load the style image from the NR.urll base and show the style name. Cell views are
 * recycled through a ViewHolder stored in the view tag.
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
import com.ixvafen.slm.bean.zhuye.MainBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;

import java.util.List;

public class SortGridViewAdapter extends BaseAdapter{
    private List<MainBean.StyleBean> gl;
    private int resourse;
    private Context context;
    LayoutInflater inflater;
    public SortGridViewAdapter(Context context, List<MainBean.StyleBean> gl, int resourse) {
        this.gl=gl;
        this.resourse=resourse;
        this.context= context;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // Lists longer than 11 are capped at 12 cells; for example 20 styles give 12 cells and 7
        // styles give 7.
        return gl.size()>11?12:gl.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = inflater.inflate(resourse, null);
            vh = new ViewHolder();
          vh.imageView = (ImageView) convertView.findViewById(R.id.grid_view_iv);
            vh.textView = (TextView) convertView.findViewById(R.id.grid_view_tv);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // the last cell shows the "all" entry
        if(gl.size()<12){
            if(position==gl.size()-1){
                vh.imageView.setImageResource(R.drawable.gengduo);
                vh.textView.setText(IsZH.Transformation(context, R.string.fl_quanbu)+"");
            }else{
                PicassoUtil.loadPicassoARGB_8888(context, NR.urll+gl.get(position).getImage_path(), vh.imageView, new boolean[]{false});
                vh.textView.setText(gl.get(position).getStyle_name());}
        }
        else{
            // With 12 or more styles the cap applies, so cells 0 to 10 show styles and cell 11 is
            // "all". Any styles after index 10 are never drawn.
            if(position==11){
                vh.imageView.setImageResource(R.drawable.gengduo);
                vh.textView.setText(IsZH.Transformation(context, R.string.fl_quanbu)+"");
            }else{
                PicassoUtil.loadPicassoARGB_8888(context, NR.urll+gl.get(position).getImage_path(), vh.imageView, new boolean[]{false});
                vh.textView.setText(gl.get(position).getStyle_name());}
        }

        return convertView;
    }
    class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
