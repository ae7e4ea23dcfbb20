/*
 * Shows one image cell per string in the caller's list: the entry "jia" draws the plus drawable,
 * and any other entry is treated as a file path and decoded at reduced size by decodeSampled. The
 * list is kept by reference, so the owner changes it and notifies the adapter itself. A tap on a
 * cell goes to the OnItemClickListener given through setClickListener, with the cell's path and
 * bound position; with no listener set, taps do nothing.
 */
package com.ixvafen.slm.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvafen.slm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for a circle post (MyFaBuActivity): the entry "jia" is the add tile, the
 * others are local image files. A tap on any cell hands on its path.
 */
public class TuPianAdapter extends RecyclerView.Adapter<TuPianAdapter.MyViewHolder> {

    /**
     * Held as passed in, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<String> dataList;
    private Context mContext;
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private OnItemClickListener clickListener;

    public TuPianAdapter(Context context, ArrayList<String> list, OnMyAdapterLinstener onMyAdapterLinstener) {
        mContext = context;
        dataList = list;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    public interface OnItemClickListener {
        void onClick(View view, String code, int position);
    }

    public interface OnMyAdapterLinstener {
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tupian_jp, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final String path = dataList.get(position);
        if (path.equals("jia")) {
            holder.iv.setImageResource(R.drawable.plus);
        } else {
            // Target edge: the cell's width once it has been laid out, otherwise a third of the
            // screen width, e.g. a 1080 px wide screen gives 360.
            int reqSize = holder.iv.getWidth() > 0 ? holder.iv.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels / 3;
            holder.iv.setImageBitmap(decodeSampled(path, reqSize));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Passes the position captured when the cell was bound, not one looked up at
                    // click time.
                    clickListener.onClick(v, path, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private Bitmap decodeSampled(String path, int reqSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles sample while both halved sides still reach reqSize, so both decoded sides stay
        // at or above reqSize when the file starts that large. Example, 4000x3000 with reqSize
        // 360: 2, 4 and 8 pass (8 gives 500x375), 16 fails (250 < 360), so sample ends at 8.
        while (options.outWidth / (sample * 2) >= reqSize && options.outHeight / (sample * 2) >= reqSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        MyViewHolder(View view) {
            super(view);
            iv = (ImageView) view.findViewById(R.id.iv);
        }
    }
}
