package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;

/**
 * 首页热销商品一项。
 */
public class HotGoodsListBean extends BmobObject {
}
