/*
 * Declares no fields; it only carries what BmobObject itself provides.
 */
package com.ixvafen.slm.bean.shangpin;

import cn.bmob.v3.BmobObject;

public class User extends BmobObject {
}
