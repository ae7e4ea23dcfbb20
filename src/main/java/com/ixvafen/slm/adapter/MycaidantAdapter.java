/*
 * Backs a draggable list of menu styles. Each row shows a style's name and its icon, loaded from
 * the NR.urll base plus the style's image path. Dragging reorders the caller's own list. Tapping a
 * row's delete icon stores a copy of that style in the DanLiAdd singleton, sets flag 3 on it,
 * sends a local broadcast, and then removes the row from the list.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.zhuye.CaiDanBean;
import com.ixvafen.slm.util.DanLiAdd;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.widget.DragAdapter;

import java.util.List;

public class MycaidantAdapter extends DragAdapter {
    private Context context;
    private List<CaiDanBean.StyleBean> list;

    public MycaidantAdapter(Context context, List<CaiDanBean.StyleBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onDataModelMove(int from, int to) {
        // Removing first and then inserting shifts the items in between. For example, moving from
        // 0 to 2 in [A,B,C,D] gives [B,C,D] after the remove and [B,C,A,D] after the insert.
        CaiDanBean.StyleBean s = list.remove(from);
        list.add(to, s);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the style's name, not the style object. getView uses it as the row's label.
        return list.get(position).getStyle_name();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused as it is. Its child views are looked up again and refilled
        // on every call.
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caidan, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.shuoming);
        ImageView sc = (ImageView) convertView.findViewById(R.id.shanchu);
        ImageView tb = (ImageView) convertView.findViewById(R.id.image);
        textView.setText(getItem(position));
        PicassoUtil.loadPicassoARGB_8888(context, NR.urll + list.get(position).getImage_path(), tb, false);
        // The handler keeps the position this row had when getView ran. The notifyDataSetChanged
        // in removeData redraws the rows, so the kept positions match the list again.
        sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsZH.getToast(context, "删除" + getItem(position));
                removeData(position,3);
            }
        });

        return convertView;
    }




    /**
     * The style's fields are copied into the singleton before the row is removed from the list,
     * because they are read from list.get(position). The type flag is also set before the
     * broadcast is sent, so a receiver that reads the singleton finds both values ready.
     */
    public void removeData(int position, int type) {
        DanLiAdd.SanjiBean sjb = new DanLiAdd.SanjiBean();
        sjb.setImage_path(list.get(position).getImage_path());
        sjb.setStyle_name(list.get(position).getStyle_name());
        sjb.setStyleId(list.get(position).getStyleId());
        DanLiAdd.getDanLiAdd().setSanjiben(sjb);
        DanLiAdd.getDanLiAdd().setBs(type);
        // The action text must match the one the receiver registered with the same local broadcast
        // manager.
        Intent intent = new Intent("com.ixvafen.slm.fragment.LOCAL_BROADCAST");
        DanLiAdd.getDanLiAdd().getLocalBroadcastManager().sendBroadcast(intent);
        list.remove(position);
        notifyDataSetChanged();
    }
}
