package com.ixvafen.slm.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.slm.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import zhangphil.iosdialog.widget.ActionSheetDialog;

public class CommonUtil {

    /** App key and secret handed to the SMS SDK (MobSDK.init) at start. */
    public static final String rong_appkey = "APP_KEY";
    public static final String rong_AppSecre = "APP_SECRET";

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static ProgressDialog progressDialog;

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** True, with msg toasted, when the field holds nothing but spaces. */
    public static boolean isEmpty(TextView view, Context context, String msg) {
        if (StringUtils.isEmpty(view.getText().toString().trim())) {
            IsZH.getToast(context, msg);
            return true;
        }
        return false;
    }

    public static String gettext(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** Lets the field be edited, or makes it read-only. */
    public static void editTextable(EditText editText, boolean editable) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setClickable(editable);
    }

    /** The number with two decimals ("12.5" → "12.50"); anything unreadable gives "0.00". */
    public static String Stringtodouble(String s) {
        try {
            return String.format(Locale.US, "%.2f", Double.parseDouble(s.trim()));
        } catch (RuntimeException e) {
            return "0.00";
        }
    }

    /** The whole part of a number ("3.0" → 3); anything unreadable gives 0. */
    public static int Stringtoint(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static void showProcessDialog(Context context) {
        endProcessDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("请稍候");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void endProcessDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** iOS-style action sheet of the items; the one picked is written into textView. */
    public static void IOSTanChuang(List<String> items, final TextView textView, Context context) {
        ActionSheetDialog dialog = new ActionSheetDialog(context).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (final String item : items) {
            dialog.addSheetItem(item, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    textView.setText(item);
                }
            });
        }
        dialog.show();
    }

    /** Position of the view on the screen, {x, y}; y turns negative once it scrolls off the top. */
    public static int[] getkjwz(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Badge: shows the count on a small red disc in the ImageView, or hides the view when the
     * count is 0 or less.
     */
    public static void setjb(Context context, ImageView imageView, int count) {
        if (count <= 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        int size = (int) (18 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(count > 99 ? "99+" : "" + count, size / 2f, size * 0.72f, paint);
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
    }

    public static void setjb(Context context, ImageView imageView, String count) {
        setjb(context, imageView, Stringtoint("" + count));
    }

    /** How long ago a "yyyy-MM-dd HH:mm:ss" time was: "3天", "2小时", "5分钟" or "10秒". */
    public static String dateDiff(String time) {
        try {
            long diff = System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
            if (diff >= DAY) {
                return diff / DAY + "天";
            } else if (diff >= 60 * 60 * 1000L) {
                return diff / (60 * 60 * 1000L) + "小时";
            } else if (diff >= 60 * 1000L) {
                return diff / (60 * 1000L) + "分钟";
            }
            return Math.max(diff, 0) / 1000 + "秒";
        } catch (ParseException | RuntimeException e) {
            return "";
        }
    }

    /** Days from a "yyyy-MM-dd" date to today: positive when the date is already past. */
    public static int dateDiff2(String date) {
        try {
            return getDistanceDays(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Days from start to end, both "yyyy-MM-dd": negative when end comes before start. */
    public static int getDistanceDays(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return (int) Math.round((format.parse(end).getTime() - format.parse(start).getTime()) / (double) DAY);
    }

    /** An epoch-milliseconds stamp as "yyyy-MM-dd"; text that is no number comes back unchanged. */
    public static String stampToDate(String stamp) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(stamp.trim())));
        } catch (RuntimeException e) {
            return stamp;
        }
    }

    public static boolean isIma(String url) {
        return url != null && url.toLowerCase(Locale.US).matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)");
    }

    public static boolean isplay(String path) {
        return path != null && path.toLowerCase(Locale.US).matches(".*\\.(mp4|3gp|avi|mkv|mov|wmv|flv|rmvb|m4v)");
    }

    /**
     * A frame of the video at path (a file or an http address); kind MINI_KIND (1) scales it to
     * at most 512 pixels. null when no frame can be read.
     */
    public static Bitmap createVideoThumbnail(String path, int kind) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            if (path.startsWith("http")) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null && kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            float scale = 512f / Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (scale < 1) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
        }
        return bitmap;
    }

    /** Writes the bitmap as a JPEG of at most about 100 KB into the cache folder; null when that fails. */
    public static File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > 100 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(BaseActivity.context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }

    /** Adds the bitmap to the phone's pictures; false when that fails. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "slm_" + System.currentTimeMillis(), null) != null;
    }
}
