/*
 * Stores and reads app data in SharedPreferences. The logged-in user is kept as one Gson JSON
 * string under key "User" in the file findjbwl_user. It is written from a Usere and read back as
 * either User or Usere, and isdenglu and getID build on those reads. Two more strings live in a
 * separate user_http file. The instance methods use BaseActivity.context, so that must be set
 * before any of them runs.
 */
package com.ixvafen.slm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.me.Usere;

/*使用SharedPreferences存取APP配置信息
 */
public class SharedPreferencesUtil {

    private String USERBEAN="User";
    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization guarantees it is created once even across threads.
     */
    public static SharedPreferencesUtil getInstance(){
        return SharedPreferencesUtilHolder.instance;
    }

    /**单例对象持有者*/
    private static class SharedPreferencesUtilHolder {
        private static SharedPreferencesUtil instance=new SharedPreferencesUtil();
    }

    public void setUserBean(Usere userBean) {
        //第一步 将对象转换成 字符串
        Gson gson=new Gson();
        String strObject=gson.toJson(userBean );
        //第二步 保持 转换的字符串到SharedPreferences 里面
        SharedPreferences sp = BaseActivity.context.getSharedPreferences("findjbwl_user", Context.MODE_PRIVATE);
        SharedPreferences.Editor et = sp.edit();
        et.putString(USERBEAN, strObject);
        // commit writes synchronously, so the caller waits until the JSON is stored.
        et.commit();
    }

    /*获取转换字符串，再将字符串转换成User对象*/
    public User getUserBean() {
        Gson gson= new Gson();
        SharedPreferences sp = BaseActivity.context.getSharedPreferences("findjbwl_user", Context.MODE_PRIVATE);
        // A missing key yields the empty default, so with no stored user this method returns null
        // instead of parsing.
        String userstr = sp.getString(USERBEAN, "");
        User bean = null;
        if (!StringUtils.isEmpty(userstr)) {
            // The JSON was written from a Usere; Gson fills only the User fields whose names match
            // and leaves the rest at their defaults.
            bean = gson.fromJson(userstr, User.class);
        }

        return bean;
    }

    public Usere getUserBeans() {
        Gson gson= new Gson();
        SharedPreferences sp = BaseActivity.context.getSharedPreferences("findjbwl_user", Context.MODE_PRIVATE);
        String userstr = sp.getString(USERBEAN, "");
        Usere bean = null;
        if (!StringUtils.isEmpty(userstr)) {
            bean = gson.fromJson(userstr, Usere.class);
        }

        return bean;
    }
    public String getID(){
        // Returns an empty string when not logged in. Otherwise it parses the stored JSON again,
        // as Usere, to read the member id.
        return isdenglu() ? getUserBeans().getMemberId() : "";
    }
    /*返回判断是否登陆成功*/
    public Boolean isdenglu() {

        // A user counts as logged in only when stored JSON exists and its token is non-empty.
        // getUserBean runs twice here, so the preference is read and parsed twice.
        if ((getUserBean() == null) || StringUtils.isEmpty(getUserBean().getToken())) {
            return false;


        } else {
            return true;
        }
    }
    /*APP安装配置信息*/
    public  static class UserConfigBean{
        public String firstInstallation;//是否第一次安装
        public String updataInstallation;//是否第一次更新
    }

    /**
     * saveHttp and saveBC use different keys, httpid and httpbc, in the same user_http file, so
     * neither overwrites the other. Their getters return an empty string when nothing was saved.
     */
    public static void saveHttp(Context mContext, String id) {
        SharedPreferences sp = mContext.getSharedPreferences("user_http", Context.MODE_PRIVATE);
        SharedPreferences.Editor et = sp.edit();
        et.putString("httpid",id );
        et.commit();
    }
    public static String getHttp(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("user_http", Context.MODE_PRIVATE);
        String id = sp.getString("httpid", "");
        return id;
    }
    public static void saveBC(Context mContext, String id) {
        SharedPreferences sp = mContext.getSharedPreferences("user_http", Context.MODE_PRIVATE);
        SharedPreferences.Editor et = sp.edit();
        et.putString("httpbc",id );
        et.commit();
    }
    public static String getBC(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("user_http", Context.MODE_PRIVATE);
        String id = sp.getString("httpbc", "");
        return id;
    }
}
