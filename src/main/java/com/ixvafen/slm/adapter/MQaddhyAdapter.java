package com.ixvafen.slm.adapter;

import android.content.Context;

import com.ixvafen.slm.bean.shangpin.MyHaoYouBean;

import java.util.ArrayList;

/**
 * 群成员增删: friends to invite or members to remove, ticked like AddQAdapter's.
 */
public class MQaddhyAdapter extends AddQAdapter {

    public MQaddhyAdapter(Context context, ArrayList<MyHaoYouBean> list, String type, OnMyAdapterLinstener onMyAdapterLinstener) {
        super(context, list, type, onMyAdapterLinstener);
    }
}
