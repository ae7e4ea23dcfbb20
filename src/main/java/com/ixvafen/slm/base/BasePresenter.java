package com.ixvafen.slm.base;

/**
 * T is the view this presenter drives; BaseView names the presenter type in turn, so the two are
 * declared as a pair.
 */
public interface BasePresenter<T extends BaseView> {
    //定义基础的常用的变量
     String TAG = "myTag";//log  TAG
    //定义基础的常用的方法
    void initData();
}
