/*
 * Grid adapter that shows goods categories starting from the tenth entry of the list, so visible
 * position p maps to list index p+9 in getItem, getItemId and getView. Cells are recycled through
 * a ViewHolder stored in the view tag. Each cell loads the category image and shows either the
 * Chinese or the English name, depending on IsZH.isZh.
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
import com.ixvafen.slm.bean.zhuye.GoodsOneClassListBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;

import java.util.List;

public class SortGridQuanViewAdapter extends BaseAdapter{
    private List<GoodsOneClassListBean> gl;
    private int resourse;
    private Context context;
    LayoutInflater inflater;
    public SortGridQuanViewAdapter(Context context, List<GoodsOneClassListBean> gl, int resourse) {
        this.gl=gl;
        this.resourse=resourse;
        this.context= context;
        inflater=LayoutInflater.from(context);
    }
    // the first 9 entries are skipped
    @Override
    public int getCount() {
        // The first nine categories are left out: a list of 12 gives 3 cells, showing indices 9,
        // 10 and 11.
        return gl.size()-9;
    }
    @Override
    public Object getItem(int position) {
        return gl.get(position+9).getImg_url();
    }
    @Override
    public long getItemId(int position) {
        // The id is the index in the full list, not the visible position.
        return position+9;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = inflater.inflate(resourse, null);
            vh = new ViewHolder();
          vh.imageView = (ImageView) convertView.findViewById(R.id.grid_view_iv);
            vh.textView = (TextView) convertView.findViewById(R.id.grid_view_tv);
            // The holder is stored in the tag so a recycled view skips findViewById on later
            // calls.
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        PicassoUtil.loadPicassoARGB_8888(context, NR.url+gl.get(position+9).getImg_url(), vh.imageView, new boolean[]{false});
        // The language is checked on every bind, so the name follows the current locale each time
        // a cell is drawn.
        if(IsZH.isZh()){
            vh.textView.setText(gl.get(position+9).getGoods_class_name());
        }else{
            vh.textView.setText(gl.get(position+9).getGoods_class_english());
        }


        return convertView;
    }
    class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
