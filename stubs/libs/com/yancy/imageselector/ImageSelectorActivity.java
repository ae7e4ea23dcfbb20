/* Stand-in for the ImageSelector library (com.yancy.imageselector, not served): the picking screen. It lists
   the image files (jpg, jpeg, png, gif, webp, bmp; newest first) of one folder: the folder named by the
   system property "imageselector.dir", else the app's getExternalFilesDir(Environment.DIRECTORY_PICTURES).
   Single select returns the tapped file at once; multi select checks up to the maximum and returns with
   the submit button. The result (RESULT_OK) holds the chosen paths under EXTRA_RESULT. */
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Builds its screen in code rather than from layouts: a title bar, whose submit button appears
 * only in multi select, above a ListView of rows (thumbnail, checkbox, file name), where the
 * library shows a grid. The chosen list feeds the checkboxes, the submit label and the result.
 */
public class ImageSelectorActivity extends Activity {

    public static final String EXTRA_RESULT = "select_result";
    public static final String DIR_PROPERTY = "imageselector.dir";
    static final String EXTRA_CONFIG = "imageselector.config";

    private ImageConfig config;
    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private Button submit;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ImageConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(config.steepToolBarColor);
        }
        listImages(folder(this));
        // Earlier paths count only if the folder still lists them, and only up to maxSize, in the
        // order given: with maxSize 2 and three such paths listed, the first two start checked.
        for (String path : config.pathList) {
            if (images.contains(path) && chosen.size() < config.maxSize) {
                chosen.add(path);
            }
        }

        int pad = dp(10);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(config.titleBgColor);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(18);
        title.setTextColor(config.titleTextColor);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        submit = new Button(this);
        submit.setTextColor(config.titleSubmitTextColor);
        submit.setVisibility(config.mutiSelect ? View.VISIBLE : View.GONE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosen.isEmpty()) {
                    Toast.makeText(ImageSelectorActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
                } else {
                    returnChosen();
                }
            }
        });
        bar.addView(submit);
        updateSubmit();

        ListView list = new ListView(this);
        adapter = new ImageAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(images.get(position));
            }
        });
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setPadding(pad, pad, pad, pad);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(empty);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        list.setEmptyView(empty);
        setContentView(root);
    }

    static File folder(Context context) {
        String dir = System.getProperty(DIR_PROPERTY);
        return dir != null ? new File(dir) : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    private void listImages(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return a.lastModified() != b.lastModified()
                        ? (a.lastModified() > b.lastModified() ? -1 : 1) : a.getName().compareTo(b.getName());
            }
        });
        for (File f : files) {
            if (f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                images.add(f.getAbsolutePath());
            }
        }
    }

    private void pick(String path) {
        if (!config.mutiSelect) {
            chosen.clear();
            chosen.add(path);
            returnChosen();
            return;
        }
        // Tapping a checked image unchecks it, even at the limit; only a new pick beyond maxSize
        // is refused, with a toast.
        if (chosen.contains(path)) {
            chosen.remove(path);
        } else if (chosen.size() >= config.maxSize) {
            Toast.makeText(this, "最多选择" + config.maxSize + "张", Toast.LENGTH_SHORT).show();
            return;
        } else {
            chosen.add(path);
        }
        updateSubmit();
        adapter.notifyDataSetChanged();
    }

    private void updateSubmit() {
        submit.setText("完成(" + chosen.size() + "/" + config.maxSize + ")");
    }

    private void returnChosen() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(chosen)));
        finish();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(ImageSelectorActivity.this);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(6), dp(6), dp(6), dp(6));
                ImageView image = new ImageView(ImageSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(image, new LinearLayout.LayoutParams(dp(72), dp(72)));
                CheckBox box = new CheckBox(ImageSelectorActivity.this);
                // The checkbox is neither clickable nor focusable, so a tap reaches the list's
                // item click, which toggles the image through pick.
                box.setClickable(false);
                box.setFocusable(false);
                box.setVisibility(config.mutiSelect ? View.VISIBLE : View.GONE);
                row.addView(box);
                TextView name = new TextView(ImageSelectorActivity.this);
                name.setPadding(dp(10), 0, 0, 0);
                row.addView(name);
            }
            String path = images.get(position);
            config.imageLoader.displayImage(ImageSelectorActivity.this, path, (ImageView) row.getChildAt(0));
            ((CheckBox) row.getChildAt(1)).setChecked(chosen.contains(path));
            ((TextView) row.getChildAt(2)).setText(new File(path).getName());
            return row;
        }
    }
}
