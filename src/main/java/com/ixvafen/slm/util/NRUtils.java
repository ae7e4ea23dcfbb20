/*
 * Turns request parameter maps into JSON, or into Base64 of that JSON's UTF-8 bytes, and reads the
 * server's JSON answer. Each reader calls body, which parses the whole answer again and gives null
 * for text that is not a JSON object. It then calls text, which turns a missing or null field into
 * "". So a bad answer makes the getters return "" or null instead of throwing. getYse combines
 * getCode and getError and hands the error text to IsZH.getToast.
 */
package com.ixvafen.slm.util;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 请求参数的编码与服务器返回 {code, message, error, data} 的解析
 */
public class NRUtils {

    /**
     * One Gson with default settings serves every method, so map entries whose value is null are
     * left out of the JSON.
     */
    private static Gson gson = new Gson();

    /**
     * 参数转成JSON字符串（jsonString）
     */
    public static String getJsonString(Map map) {
        return gson.toJson(map);
    }

    /**
     * 参数里含有列表或对象时使用，同样转成JSON字符串
     */
    public static String getJsonString1(Map map) {
        return gson.toJson(map);
    }

    /**
     * 参数JSON的Base64编码（parameter）
     */
    public static String getBase64(Map map) {
        // NO_WRAP gives a single line with no trailing newline, and the explicit UTF-8 keeps
        // Chinese values the same whatever the device's default charset is.
        return Base64.encodeToString(getJsonString(map).getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    /**
     * 返回码，如"200"；无法解析时为""
     */
    public static String getCode(String s) {
        // Both {"code":200} and {"code":"200"} give "200", because text reads primitives through
        // getAsString.
        return text(body(s), "code");
    }

    /**
     * data解析成c，没有data时为null
     */
    public static <T> T getData(String s, Class<T> c) {
        JsonObject o = body(s);
        JsonElement data = o == null ? null : o.get("data");
        return data == null || data.isJsonNull() ? null : gson.fromJson(data, c);
    }

    /**
     * data数组解析成列表（空数组为空列表）；data不是数组时为null
     */
    public static <T> List<T> getDataList(String s, Class<T> c) {
        JsonObject o = body(s);
        JsonElement data = o == null ? null : o.get("data");
        // A missing, JSON null or non-array data gives null, so callers can tell it apart from an
        // empty array, which gives an empty list.
        if (data == null || !data.isJsonArray()) {
            return null;
        }
        List<T> list = new ArrayList<>();
        // A JSON null element becomes a null entry, because Gson returns null for it.
        for (JsonElement e : data.getAsJsonArray()) {
            list.add(gson.fromJson(e, c));
        }
        return list;
    }

    /**
     * 错误信息：error，为空时取message
     */
    public static String getError(String s) {
        JsonObject o = body(s);
        String error = text(o, "error");
        // For {"error":"","message":"用户不存在"} the result is 用户不存在; a missing or null error counts
        // as empty too.
        return error.isEmpty() ? text(o, "message") : error;
    }

    /**
     * 返回码为"200"时为true；否则弹出服务器的错误信息并返回false
     */
    public static boolean getYse(Context context, String s) {
        if ("200".equals(getCode(s))) {
            return true;
        }
        String error = getError(s);
        if (context != null && !error.isEmpty()) {
            IsZH.getToast(context, error);
        }
        return false;
    }

    private static JsonObject body(String s) {
        try {
            JsonElement e = new JsonParser().parse(s);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
