package com.ixvafen.slm.adapter;

import android.content.Context;

import com.ixvafen.slm.bean.shangpin.MyHaoYouBean;

import java.util.ArrayList;

/**
 * 我的黑名单: the blocked users, shown and tapped like friends (MhyAdapter).
 */
public class MhmdAdapter extends MhyAdapter {

    public MhmdAdapter(Context context, ArrayList<MyHaoYouBean> list, String type, OnMyAdapterLinstener onMyAdapterLinstener) {
        super(context, list, type, onMyAdapterLinstener);
    }
}
