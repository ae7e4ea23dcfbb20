/*
 * Backs a drag-sortable grid of third-level menu items. Each cell shows the item's name and an
 * icon loaded from NR.urll plus its image path. It also has a toggle that shows minus when sblist
 * holds a StyleBean with the same style id, and plus otherwise. A tap adds or removes that entry
 * in sblist and announces the change through removeData, which puts the item and a mode flag in
 * the DanLiAdd singleton and sends a local broadcast.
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
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.widget.DragAdapter;

import java.util.List;

public class CaiDand2apter extends DragAdapter {
    private List<CaiDanBean.ErjiBean.SanjiBean> list;
    private Context context;
    List<CaiDanBean.StyleBean> sblist;

    public CaiDand2apter(Context context, List<CaiDanBean.ErjiBean.SanjiBean> list, List<CaiDanBean.StyleBean> sblist) {
        this.context = context;
        this.list = list;
        this.sblist = sblist;
    }

  /**
   * Moves the item by removing it and reinserting it at the target index. For example, [A,B,C]
   * with from 0 and to 2 becomes [B,C] and then [B,C,A].
   */
  @Override
    public void onDataModelMove(int from, int to) {
        CaiDanBean.ErjiBean.SanjiBean s = list.remove(from);
        list.add(to, s);
    }


    /**
     * Swaps in a new selection list, which later getView calls and click handlers read.
     */
    public void setsblist(List<CaiDanBean.StyleBean> sblist) {
        this.sblist = sblist;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position).getStyle_name();
    }

    /**
     * Every item reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused, but all its child views and the listener are set again below,
        // so no state from its earlier item remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caidan, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.shuoming);
        final ImageView sc = (ImageView) convertView.findViewById(R.id.shanchu);
        ImageView tb = (ImageView) convertView.findViewById(R.id.image);
        textView.setText(getItem(position));
        PicassoUtil.loadPicassoARGB_8888(context, NR.urll + list.get(position).getImage_path(), tb, false);

        sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // boor stays true only when no sblist entry matches this item's style id. That
                // outcome decides between the remove path (flag 2) and the add path (flag 1).
                boolean boor = true;
                for (int i = 0; i < sblist.size(); i++) {

                    CaiDanBean.StyleBean sb = sblist.get(i);
                    if (sb.getStyleId().equals(list.get(position).getStyleId())) {
                        // The broadcast is sent before the entry leaves sblist.
                        removeData(position, 2);
                        sblist.remove(sb);
                        sc.setImageResource(R.drawable.plus);
                        boor = false;
                    }
                }
                // If nothing matched, the item is announced with flag 1. Then a StyleBean carrying
                // only its style id is appended, and the icon switches to minus.
                if (boor) {
                    removeData(position,1);
                    CaiDanBean.StyleBean sb ;
                    if(sblist.size()>0){
                        sb= new CaiDanBean.StyleBean();
                        sb.setStyleId(list.get(position).getStyleId());
                    }else{
                        sb= new CaiDanBean.StyleBean();
                        sb.setStyleId(list.get(position).getStyleId());
                    }

                    sblist.add(sb);
                    sc.setImageResource(R.drawable.minus);
                }
            }
        });
        // The icon is reset to plus first, because a recycled cell may still show minus from
        // another item. It becomes minus again only if an entry in sblist matches.
        sc.setImageResource(R.drawable.plus);
        for (CaiDanBean.StyleBean sb : sblist) {
            if (sb.getStyleId().equals(list.get(position).getStyleId())) {
                sc.setImageResource(R.drawable.minus);
            }
        }
        return convertView;
    }

    /**
     * Copies the item's image path, like flag, name and style id into a new DanLiAdd.SanjiBean. It
     * stores that bean and bs (1 for add, 2 for remove) in the singleton before broadcasting. The
     * intent carries no extras, so receivers must read the singleton.
     */
    public void removeData(int position,int bs) {
        DanLiAdd.SanjiBean sjb = new DanLiAdd.SanjiBean();
        sjb.setImage_path(list.get(position).getImage_path());
        sjb.setIs_like(list.get(position).getIs_like());
        sjb.setStyle_name(list.get(position).getStyle_name());
        sjb.setStyleId(list.get(position).getStyleId());

        DanLiAdd.getDanLiAdd().setSanjiben(sjb);
        DanLiAdd.getDanLiAdd().setBs(bs);
        Intent intent = new Intent("com.ixvafen.slm.fragment.LOCAL_BROADCAST");
        DanLiAdd.getDanLiAdd().getLocalBroadcastManager().sendBroadcast(intent);
    }
  }
