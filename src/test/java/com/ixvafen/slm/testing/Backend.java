package com.ixvafen.slm.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;

/**
 * The stand-in server as tests use it (with {@link ServerRunner}): start it, log a seed member in
 * the quick way, and wait for HTTP answers by idling Robolectric's paused main looper.
 */
public class Backend {

    /** Seed members: 10001 is verified (is_ok 2, wallet 500.00, pay password 123456), 10002 is not. */
    public static final String VERIFIED_TEL = "13800138000";
    public static final String UNVERIFIED_TEL = "13800138001";
    public static final String PASSWORD = "123456";

    private static final int STEPS = 1000;

    /** Starts the server (once per JVM) and points the app at it; returns its base URL. */
    public static String start() {
        try {
            String url = stubserver.Main.start(0);
            System.setProperty("slm.server", url);
            return url;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /**
     * Logs the member in through api.php/Regist/login and stores the session as the login screen
     * does (prefs "findjbwl_user", key "User"); returns the memberId.
     */
    public static String logIn(String tel, String password) {
        JsonObject answer = post("api.php/Regist/login", "{\"tel\":\"" + tel + "\",\"password\":\"" + password + "\"}");
        if (!answer.get("code").getAsString().equals("200")) {
            throw new AssertionError("login refused: " + answer);
        }
        JsonObject data = answer.getAsJsonObject("data");
        RuntimeEnvironment.getApplication().getSharedPreferences("findjbwl_user", Context.MODE_PRIVATE)
                .edit().putString("User", data.toString()).commit();
        return data.get("memberId").getAsString();
    }

    /** Posts a JSON map the way NR.posts does and returns the envelope. */
    public static JsonObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start() + "/" + path).openConnection();
            c.setDoOutput(true);
            String body = "parameter=" + URLEncoder.encode(Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)), "UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    text.write(buf, 0, n);
                }
            }
            return new JsonParser().parse(text.toString("UTF-8")).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until no request of the app is under way and the main looper has run their callbacks (10 s at most). */
    public static void settle() {
        Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
        for (int i = 0; i < STEPS; i++) {
            if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                // A call that ended during idle() has posted its callback: run that too before returning.
                if (calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                    return;
                }
            } else {
                sleep();
            }
        }
        throw new AssertionError("requests still under way after 10 s");
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    public static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < STEPS; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            sleep();
        }
        throw new AssertionError("condition not met after 10 s");
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
