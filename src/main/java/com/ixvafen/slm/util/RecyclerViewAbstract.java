package com.ixvafen.slm.util;

import com.ixvafen.slm.adapter.MainListAdapter;

/*****
 * 重写布局创建类，用于需要分页的布局，记得修改该对象注销之前，把数据清空*/

public abstract class RecyclerViewAbstract<T> {
    /*重写*/
    public void  shuaxin(MainListAdapter mMainListAdapter){

    }
    /*重写*/
    public void  shangla(MainListAdapter mMainListAdapter){

    }


}
