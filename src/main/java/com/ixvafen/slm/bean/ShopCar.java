package com.ixvafen.slm.bean;

import cn.bmob.v3.BmobObject;

/**
 * 购物车。
 */
public class ShopCar extends BmobObject {
}
