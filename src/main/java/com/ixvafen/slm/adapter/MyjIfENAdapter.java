/*
 * Lists points records with exactly YemxAdapter's rows and behaviour, taking any list of
 * MyYuEmxBean subtypes, which the parent copies.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;

import com.ixvafen.slm.bean.me.MyYuEmxBean;

import java.util.ArrayList;

/**
 * 积分明细（IP / GP）：行与余额明细相同。
 */
public class MyjIfENAdapter extends YemxAdapter {

    public MyjIfENAdapter(Context context, ArrayList<? extends MyYuEmxBean> list, String bs, OnMyAdapterLinstener onMyAdapterLinstener) {
        super(context, list, bs, onMyAdapterLinstener);
    }
}
