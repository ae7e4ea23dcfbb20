/*
 * Builds a list adapter with at most one item delegate, chosen by a numeric type code passed to
 * one of three constructors. Each constructor switches on the code, creates the matching delegate
 * with the context and any extra argument it takes, and registers it under that same code through
 * SuperBaseAdapter.addItemType. The constructors map codes to different delegates, so the same
 * number selects different item layouts depending on which constructor is called.
 */
package com.ixvafen.slm.adapter;

import android.app.Activity;
import android.content.Context;

import cn.davidsu.library.SuperBaseAdapter;

import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.itemdelegate.GongJi2Delegate;
import com.ixvafen.slm.itemdelegate.GongJiDelegate;
import com.ixvafen.slm.itemdelegate.GongJiMyDelegate;
import com.ixvafen.slm.itemdelegate.HomeDelegate;
import com.ixvafen.slm.itemdelegate.LaoDongLiDelegate;
import com.ixvafen.slm.itemdelegate.MyXuQiuDelegate;
import com.ixvafen.slm.itemdelegate.MypjlbDelegate;
import com.ixvafen.slm.itemdelegate.MyshDelegate;
import com.ixvafen.slm.itemdelegate.MyshsfDelegate;
import com.ixvafen.slm.itemdelegate.MyyjrjlDelegate;
import com.ixvafen.slm.itemdelegate.WeDelegate;
import com.ixvafen.slm.itemdelegate.XiaoXiDelegate;
import com.ixvafen.slm.itemdelegate.XuQiuDelegate;
import com.ixvafen.slm.itemdelegate.XuQiuOKDelegate;
import com.ixvafen.slm.itemdelegate.XuQiuOKxxDelegate;
import com.ixvafen.slm.itemdelegate.YuEMingXiDelegate;
import com.ixvafen.slm.itemdelegate.ZhaoRenDelegate;
import com.ixvafen.slm.itemdelegate.gongjilbDelegate;

public class MainListAdapter extends SuperBaseAdapter {
    /**
     * Holds 1, the code that each constructor handles in its first branch.
     */
    public static int VIEW_TYPE_1 = 1;

    /**
     * Codes 1 to 8 and 11 build delegates that also receive va, while 210 and 228 take only the
     * context.
     */
    public MainListAdapter(int type, Context context, lbhd va) {
        switch (type) {
            case 1:
                addItemType(type, new XuQiuDelegate(context, va));
                break;
            case 2:
                addItemType(type, new ZhaoRenDelegate(context, va));
                break;
            case 3:
                addItemType(type, new GongJiDelegate(context, va));
                break;
            case 4:
                addItemType(type, new GongJiMyDelegate(context, va));
                break;
            case 5:
                addItemType(type, new MyXuQiuDelegate(context, va));
                break;
            case 6:
                addItemType(type, new MyshDelegate(context, va));
                break;
            case 7:
                addItemType(type, new MypjlbDelegate(context, va));
                break;
            case 8:
                addItemType(type, new MyshsfDelegate(context, va));
                break;
            // Codes 210 and 228 here select the same delegates that codes 10 and 8 select in the
            // context-only constructor.
            case 210:
                addItemType(type, new WeDelegate(context));
                break;//我的
            case 228:
                addItemType(type, new HomeDelegate(context));
                break;//首页
            case 11:
                addItemType(type, new gongjilbDelegate(context, va));
                break;
            // An unknown code registers no delegate, leaving the adapter with no item type.
            default:
                break;
        }
    }

    /**
     * The String va and the Activity sd take the place of the lbhd argument. Codes 2 and 3 pass sd
     * on, while code 1 uses only va.
     */
    public MainListAdapter(int type, Context context, String va, Activity sd) {
        switch (type) {
            case 1:
                addItemType(type, new XuQiuOKDelegate(context, va));
                break;
            case 2:
                addItemType(type, new XuQiuOKxxDelegate(context, va, sd));
                break;
            case 3:
                addItemType(type, new GongJi2Delegate(context, va, sd));
                break;
            default:
                break;
        }
    }

    /**
     * Passes null for va to the delegates that take it, and maps codes 8 to 12 to delegates that
     * need only the context. Code 2 has no branch here and falls to default.
     */
    public MainListAdapter(int type, Context context) {
        switch (type) {
            case 1:
                addItemType(type, new XuQiuDelegate(context, null));
                break;
            case 3:
                addItemType(type, new GongJiDelegate(context, null));
                break;
            case 4:
                addItemType(type, new GongJiMyDelegate(context, null));
                break;
            case 5:
                addItemType(type, new MyXuQiuDelegate(context, null));
                break;
            case 6:
                // YuEMingXiDelegate is the one delegate built without the context.
                addItemType(type, new YuEMingXiDelegate());
                break;
            case 7:
                addItemType(type, new MyyjrjlDelegate(context));
                break;
            case 8://首页
                addItemType(type, new HomeDelegate(context));
                break;
            case 9://消息
                addItemType(type, new XiaoXiDelegate(context));
                break;
            case 10://我的
                addItemType(type, new WeDelegate(context));
                break;
            case 11:
                addItemType(type, new gongjilbDelegate(context, null));
                break;
            case 12:
                addItemType(type, new LaoDongLiDelegate(context));
                break;
            default:
                break;
        }
    }
}
