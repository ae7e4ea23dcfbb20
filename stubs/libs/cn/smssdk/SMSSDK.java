/* Stand-in for the Mob SMSSDK (cn.smssdk, not served), an SMS verification service. No SMS is sent:
   getVerificationCode makes a random 6-digit code for the phone and writes it to the log (tag "SMSSDK",
   "verification code for <country> <phone>: <code>"); getLastCode(phone) reads that log entry back.
   submitVerificationCode succeeds once for the last code made for that phone. Every registered handler
   gets every event, on the main looper. */
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SMSSDK {

    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 1;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 2;

    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static synchronized void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static synchronized void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static synchronized void unregisterAllEventHandler() {
        handlers.clear();
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (SMSSDK.class) {
            codes.put(phone, code);
        }
        Log.i(TAG, "verification code for " + country + " " + phone + ": " + code);
        report(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, country, phone);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        boolean ok;
        synchronized (SMSSDK.class) {
            ok = code != null && code.equals(codes.get(phone));
            if (ok) {
                codes.remove(phone);
            }
        }
        report(EVENT_SUBMIT_VERIFICATION_CODE, ok ? RESULT_COMPLETE : RESULT_ERROR, country, phone);
    }

    /** The stand-in's log: the last code made for the phone and not yet used, or null. */
    public static synchronized String getLastCode(String phone) {
        return codes.get(phone);
    }

    private static void report(final int event, final int result, String country, String phone) {
        final HashMap<String, Object> data = new HashMap<>();
        data.put("country", country);
        data.put("phone", phone);
        final List<EventHandler> targets;
        synchronized (SMSSDK.class) {
            targets = new ArrayList<>(handlers);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : targets) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
