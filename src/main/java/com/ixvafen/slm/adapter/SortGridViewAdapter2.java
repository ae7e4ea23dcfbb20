/*
 * Grid adapter that shows up to six hot-seller images from the NR.url base. When a seller has no
 * image path, it loads an empty path through a different PicassoUtil overload. Cells are recycled
 * through a ViewHolder stored in the view tag, and only the ImageView is looked up and filled.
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
import com.ixvafen.slm.bean.zhuye.HotSellerListBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.List;

public class SortGridViewAdapter2 extends BaseAdapter{
    private List<HotSellerListBean> gl;
    private int resourse;
    private Context context;
    LayoutInflater inflater;
    public SortGridViewAdapter2(Context context, List<HotSellerListBean> gl, int resourse) {
        this.gl=gl;
        this.resourse=resourse;
        this.context= context;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // The count is capped at six: 10 sellers give 6 cells, and 4 sellers give 4.
        return gl.size()<=6?gl.size():6;
    }
    @Override
    public Object getItem(int position) {
        return gl.get(position).getSeller_img();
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
            // Only the image view is looked up in the inflated layout, so textView stays null.
            vh.imageView = (ImageView) convertView.findViewById(R.id.frag_home_gv_content_item_iv_good1);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // A non-empty path is prefixed with the server base URL. An empty path is never prefixed,
        // so no request goes to the bare base URL.
        if(!StringUtils.isEmpty(gl.get(position).getSeller_img())){
            PicassoUtil.loadPicassoARGB_8888(context, NR.url+gl.get(position).getSeller_img(), vh.imageView, new boolean[]{false});
        } else {
            // This branch calls the overload that takes a plain boolean rather than a boolean
            // array, with an empty path.
            PicassoUtil.loadPicassoARGB_8888(context, "", vh.imageView, false);
        }



        return convertView;
    }
    class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
