/*
 * Small helpers for string resources and the locale: toasts built through ToastFactory from a
 * resource id or a string, resource-to-text lookup, and a check for a Chinese default language.
 */
package com.ixvafen.slm.util;

import android.content.Context;

import java.util.Locale;

/*** 资源转字符串
 *
 */
public class IsZH {

    /**
     * 弹出吐丝
     * @param context
     * @param n
     */
    public static void  getToast(Context context,int n){
        String strX = context.getResources().getString(
                n);

        ToastFactory.getToast(context, strX).show();

    }
    public static void  getToast(Context context,String s){

        // Concatenating with "" turns a null argument into the text "null", so ToastFactory always
        // receives a string.
        ToastFactory.getToast(context, "" + s).show();

    }


    /**
     * 资源id转字符串
     */
    public static String Transformation(Context mContext, int string) {
        String str = mContext.getResources().getString(string);
        return str;
    }

    /**
     * 是中文
     * @return
     */
    public static boolean isZh(){

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // For a Chinese default locale getLanguage returns "zh", which gives true; for "en" it
        // gives false.
        if(language.endsWith("zh"))
            return true;
        else
            return false;

    }


}
