/*
 * Declares thirteen package-private fields, typed with the home activity, the list adapter, five
 * fragments and six other activities. The class declares no constructor, initializer or method, so
 * nothing here assigns the fields and each one starts as null.
 */
package com.ixvafen.slm.fragment;

import com.ixvafen.slm.activity.HomeActivity;
import com.ixvafen.slm.activity.My_sh_Activity;
import com.ixvafen.slm.activity.SH_gj_shActivity;
import com.ixvafen.slm.activity.SH_gj_sh_Activity;
import com.ixvafen.slm.activity.SH_pj_Activity;
import com.ixvafen.slm.activity.SH_pj_xq_Activity;
import com.ixvafen.slm.activity.fabu_tanchuangActivity;
import com.ixvafen.slm.adapter.MainListAdapter;

// Holds references to the app's screens and adapter; never instantiated or read.
public class ScreenRefs {
    HomeActivity hm;
    HomeFragment zy;
    MainListAdapter ab;
    XShopcarFragment xx;
    WeFragment xq;
    PersonalFragment aa;
    AskFragment zy3;
    fabu_tanchuangActivity as;
    SH_pj_Activity sd;
    SH_pj_xq_Activity sd1;
    My_sh_Activity sds;
    SH_gj_sh_Activity sd1s;
    SH_gj_shActivity sqssqsj;
}
