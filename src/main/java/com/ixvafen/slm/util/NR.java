/*
 * Wraps OkHttpUtils requests to the app's servers, and each request hands its result to the
 * caller's StringCallback. The static fields url and urll hold the two base addresses. post, post1
 * and postTop append a path to url and send the map as a jsonString form field built by NRUtils.
 * posts sends the map as a Base64 parameter field to urll. post3, post4 and post5 take full
 * addresses and send one or two id fields. The upload methods add a file part next to the encoded
 * map.
 */
package com.ixvafen.slm.util;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class NR {

    /**
     * Suffixes are concatenated with no separator: url has no trailing slash while urll ends in
     * one, so a suffix "/list" on url gives ".../jubao/list" but on urll gives a double slash.
     */
    public static String url = "http://203.0.113.1:80/jubao";
    public static String urll = "http://203.0.113.2/";
    private static Gson gson = new Gson();

    //-----------------------------------请求服务器-----------------------------------


    public static void get(StringCallback mycallback) {
            OkHttpUtils
                    .get()
                    .url("https://info.example/api/xapi.ashx/info.json")
                    .addParams("key", "YOUR_API_KEY")
                    .addParams("size", "10")
                    .addParams("page", "1")
                    .build()
                    .execute(mycallback);
    }

    /**
     * 以jsonString参数提交的Post请求
     *
     * @param urls
     * @param map
     * @param mycallback
     */
    public static void post(String urls, Map map, StringCallback mycallback) {
        // The whole map goes out as one serialized form field rather than as separate fields.
        String jsonString = NRUtils.getJsonString(map);


            OkHttpUtils
                    .post()
                    .url(url + urls)
                    .addParams("jsonString", jsonString)
                    .build()
                    .execute(mycallback);

    }

    /**
     * 以Base64编码的parameter参数提交的Post请求
     *
     * @param urls
     * @param map
     * @param mycallback
     */
    public static void posts(String urls, Map map, StringCallback mycallback) {
        String jsonString = NRUtils.getBase64(map);
        OkHttpUtils
                .post()
                .url(urll + urls)
                .addParams("parameter", jsonString)
                .build()
                .execute(mycallback);

    }

    /**
     * Same request shape as post, but the map is encoded by NRUtils.getJsonString1 instead.
     */
    public static void post1(String urls, Map map, StringCallback mycallback) {
        String jsonString = NRUtils.getJsonString1(map);
        OkHttpUtils
                .post()
                .url(url + urls)
                .addParams("jsonString", jsonString)
                .build()
                .execute(mycallback);

    }

    /**
     * Takes a full address, not a suffix, and sends userId as its only field.
     */
    public static void post3(String urls, String id, StringCallback mycallback) {
        OkHttpUtils
                .post()
                .url(urls)
                .addParams("userId", id)
                .build()
                .execute(mycallback);
    }

    public static void post4(String urls, String myid, String youid, StringCallback mycallback) {
        OkHttpUtils
                .post()
                .url(urls)
                .addParams("userId", myid)
                .addParams("fid", youid)
                .build()
                .execute(mycallback);
    }
    /**
     * Also takes a full address; roomId is the only field sent.
     */
    public static void post5(String urls, String Id,  StringCallback mycallback) {
        OkHttpUtils
                .post()
                .url(urls)
                .addParams("roomId", Id)
                .build()
                .execute(mycallback);
    }

    /**
     * 带文件的Post请求
     *
     * @param urls        链接后缀
     * @param file        上传的文件
     * @param fileName    为"1"时按.mp4上传，否则按.png上传
     * @param map         存放参数的MAP
     * @param mycallback
     */
    public static void postTop(String urls, File file, String fileName, Map map, StringCallback mycallback) {
        Map maps = new HashMap<>();
        String jsonString = NRUtils.getJsonString(map);
        maps.put("jsonString", jsonString);
        // Every upload from this method carries the fixed businessType value circleImg next to the
        // JSON of map.
        maps.put("businessType", "circleImg");

        // fileName only chooses the file name sent for the part: "1" sends ".mp4" and any other
        // value sends ".png". A null fileName throws NullPointerException here before any request
        // is built.
        if (fileName.equals("1")) {
            OkHttpUtils
                    .post()
                    .addFile("uploadFile", ".mp4", file) //name:传值给服务器  fileName:也是传值给服务器   file：本地格式
                    .url(url + urls)
                    .params(maps)
                    .build()
                    .execute(mycallback);
        } else {
            OkHttpUtils
                    .post()
                    .addFile("uploadFile", ".png", file) //name:传值给服务器  fileName:也是传值给服务器   file：本地格式
                    .url(url + urls)
                    .params(maps)
                    .build()
                    .execute(mycallback);
        }

    }

    public static void postTops(String urls, File file, String fileName, Map map, StringCallback mycallback) {
        Map maps = new HashMap<>();
        String jsonString = NRUtils.getBase64(map);
        maps.put("parameter", jsonString);

        // Here fileName chooses both the part and the address. "1" sends the file as uploadFile to
        // url, and any other value sends it as image to urll.
        if (fileName.equals("1")) {
            OkHttpUtils
                    .post()
                    .addFile("uploadFile", ".png", file) //name:传值给服务器  fileName:也是传值给服务器   file：本地格式
                    .url(url + urls)
                    .params(maps)
                    .build()
                    .execute(mycallback);
        } else {
            OkHttpUtils
                    .post()
                    .addFile("image", ".png", file) //name:传值给服务器  fileName:也是传值给服务器   file：本地格式
                    .url(urll + urls)
                    .params(maps)
                    .build()
                    .execute(mycallback);
        }

    }

    /**
     * Non-static inner class, so an instance can only be created through an NR instance. Errors
     * are printed as stack traces, and the other hooks do nothing.
     */
    public class MyStringCallback extends StringCallback {

        @Override
        public void onBefore(Request request, int id) {
        }

        @Override
        public void onAfter(int id) {
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(String response, int id) {
            switch (id) {
                case 0:

                    break;
            }
        }

        @Override
        public void inProgress(float progress, long total, int id) {
        }
    }
}
