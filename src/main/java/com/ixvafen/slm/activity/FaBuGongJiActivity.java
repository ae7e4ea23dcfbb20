/*
 * Reuses the whole publish form of FaBuXuQiuActivity and changes only its hook methods. chushihua
 * swaps the title, hides ll_xuqiu and prefills the form from a passed record. buchong adds the
 * weekday check to validation, and tianjia adds the week value. idKey, url and bs choose the
 * record key, the endpoint and the flag sent to the success screen.
 */
package com.ixvafen.slm.activity;

import android.view.View;
import android.widget.TextView;

import com.ixvafen.slm.bean.me.gongjiBean;
import com.ixvafen.slm.util.IsZH;

import java.util.Map;

/**
 * 发布供给（api.php/Rent/addRent）：与发布需求同一张表，以可约的星期代替性别、数量和日期。
 * 带 "gongji"（gongjiBean.ListBean）打开时修改那条供给。
 */
public class FaBuGongJiActivity extends FaBuXuQiuActivity {

    @Override
    void chushihua() {
        ((TextView) findViewById(com.ixvafen.slm.R.id.zhongjian)).setText("发布供给");
        // Runs from the base onCreate after every view has been looked up, including the seven
        // week boxes, so week[] is already filled here.
        findViewById(com.ixvafen.slm.R.id.ll_xuqiu).setVisibility(View.GONE);
        gongjiBean.ListBean gj = (gongjiBean.ListBean) getIntent().getSerializableExtra("gongji");
        if (gj != null) {
            id = gj.getRentId();
            tiantian(gj.getName(), gj.getStyle_name(), gj.getPrice(), gj.getPrice_type(), gj.getDeal_type(), gj.getFangshi());
            // Each box is ticked when the saved week string contains its label, and a null week
            // leaves all seven unticked. For example, a week of "周一,周三" ticks only the boxes
            // labelled 周一 and 周三.
            for (int i = 0; i < 7; i++) {
                week[i].setChecked(gj.getWeek() != null && gj.getWeek().contains(week[i].getText().toString()));
            }
        }
    }

    @Override
    boolean buchong() {
        // Returning true tells fabu that validation failed. This is reached only for a new record,
        // since fabu skips all checks when an id is set.
        if (xingqi().isEmpty()) {
            IsZH.getToast(this, "请选择可约时间");
            return true;
        }
        return false;
    }

    @Override
    void tianjia(Map<String, String> map) {
        // Replaces the base num and date keys; the weekday list is the only extra field this form
        // sends.
        map.put("week", xingqi());
    }

    /** 勾选的星期，逗号分隔，如 "周一,周三"。 */
    String xingqi() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if (week[i].isChecked()) {
                // b.length() > 0 is false only for the first ticked box, so the result has no
                // leading comma; with no box ticked it is empty.
                b.append(b.length() > 0 ? "," : "").append(week[i].getText());
            }
        }
        return b.toString();
    }

    @Override
    String idKey() {
        return "rentId";
    }

    @Override
    String url() {
        return "api.php/Rent/addRent";
    }

    @Override
    String bs() {
        return "2";
    }
}
