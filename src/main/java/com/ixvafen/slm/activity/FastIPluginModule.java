/*
 * Adds an order button to the Rong IM conversation extension panel. The button lets the user pick
 * one of their demand or supply orders and send it as a custom message to the conversation's
 * target. Tapping it shows an action sheet, and each choice starts a picker activity through
 * startActivityForPluginResult while remembering the target id in idxx. When the picker returns,
 * onActivityResult reads the chosen bean from the "entity" extra and encodes its fields as UTF-8
 * JSON with encode or encodegongji. It wraps that in RedPackageMessage or RedPackageGongJiMessage
 * and sends it through RongIM, only logging the outcome.
 */
package com.ixvafen.slm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.gongjiBean;
import com.ixvafen.slm.bean.me.myxuqBean;
import com.ixvafen.slm.rong.RedPackageGongJiMessage;
import com.ixvafen.slm.rong.RedPackageMessage;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

import zhangphil.iosdialog.widget.ActionSheetDialog;

/**
 * 自定义面板
 */

public class FastIPluginModule implements IPluginModule, IRongCallback.ISendMessageCallback {

    /**
     * Index into the parallel icos and strs arrays. Each array holds one entry, so the icon and
     * title come from index 0.
     */
    private int pos = 0;
    private int[] icos = {R.drawable.dingdan1};
    private String[] strs = {"订单"};
    String ider;
    /**
     * Set in onClick and read by goxuq and gogongji as the launch context, so the sheet must have
     * been opened before either of them runs.
     */
    Fragment fragment;
    Context context;

    public FastIPluginModule(int pos) {
        this.pos = pos;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        this.context = context;
        return ContextCompat.getDrawable(context, icos[pos]);
    }

    @Override
    public String obtainTitle(Context context) {
        return strs[pos];
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {
        this.fragment = currentFragment;
        // Only position 0 shows the sheet. For any other position the click does nothing.
        if (pos == 0) {
            new ActionSheetDialog(currentFragment.getContext())
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("发送需求订单", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    goxuq(extension);
                                }
                            }).addSheetItem("发送供给订单", ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            gogongji(extension);
                        }
                    }).show();


        }
    }

    /**
     * Target id of the conversation the sheet was opened from. onActivityResult uses it as the
     * recipient, so goxuq or gogongji must set it before a result arrives.
     */
    private String idxx;
    //跳转到需求订单界面
    void goxuq(RongExtension extension) {
        Intent intent = new Intent(fragment.getContext(), XuQiuOKxxActivity.class);
        // The empty-string prefix makes the extra a string. A null target id would therefore reach
        // the picker as the text "null".
        intent.putExtra("gjID", "" + extension.getTargetId());
        idxx="" + extension.getTargetId();
        // Request code 200 goes with the demand picker. onActivityResult branches on the result
        // code rather than this request code, so the picker must also return 200.
        extension.startActivityForPluginResult(intent, 200, this);
    }

    //跳转到我的供给订单界面
    void gogongji(RongExtension extension) {
        Intent intent = new Intent(fragment.getContext(), GongJimylbActivity.class);
        intent.putExtra("gjID", "" + extension.getTargetId());
        idxx="" + extension.getTargetId();
        // Request code 209 pairs with result code 209 in onActivityResult in the same way.
        extension.startActivityForPluginResult(intent, 209, this);
    }

    //接收子activity返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled picker returns neither 200 nor 209, so nothing is sent and data is never
        // read.
        if (resultCode == 200) {
            myxuqBean.ListBean person = (myxuqBean.ListBean) data.getSerializableExtra("entity");
            // Each field except the id is concatenated with an empty string, so a null bean field
            // is sent as the text "null" rather than left out of the JSON.
            RedPackageMessage moneyMessage = new RedPackageMessage(encode(person.getNeedId(),
                    ""+person.getName(), ""+person.getDeal_type(),
                    ""+person.getCreate_time(), ""+person.getStyle_name(),
                    ""+person.getPrice_type(), ""+person.getPrice(),
                    ""+person.getSex(),""+person.getFangshi()));
            Message myMessage = Message.obtain(idxx, Conversation.ConversationType.PRIVATE, moneyMessage);
            // The second argument is the push text shown for the message and the third is the push
            // data. Both callbacks below only log, so a failed send is not reported to the user.
            RongIM.getInstance().sendMessage(myMessage, "您收到来自好友的订单消息", "", new RongIMClient.SendMessageCallback() {
                @Override
                public void onError(Integer messageId, RongIMClient.ErrorCode e) {
                    Log.d("rongmoney", "" + messageId);
                }

                @Override
                public void onSuccess(Integer integer) {
                    Log.d("rongmoney", "" + integer);
                }
            }, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    Log.d("rongmoney", "" + message.toString());
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.d("rongmoney", "" + errorCode);
                }
            });


        } else if (resultCode == 209) {
            gongjiBean.ListBean person = (gongjiBean.ListBean) data.getSerializableExtra("entity");
            RedPackageGongJiMessage moneyMessage = new RedPackageGongJiMessage(encodegongji(person.getRentId(),
                    ""+person.getName(), ""+person.getDeal_type(),
                     ""+person.getStyle_name(),
                    ""+person.getPrice_type(), ""+person.getPrice(),
                    ""+person.getFangshi()));
            Message myMessage = Message.obtain(idxx, Conversation.ConversationType.PRIVATE, moneyMessage);
            RongIM.getInstance().sendMessage(myMessage, "您收到来自好友的订单消息", "", new RongIMClient.SendMessageCallback() {
                @Override
                public void onError(Integer messageId, RongIMClient.ErrorCode e) {
                    Log.d("rongmoney", "" + messageId);
                }

                @Override
                public void onSuccess(Integer integer) {
                    Log.d("rongmoney", "" + integer);
                }
            }, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    Log.d("rongmoney", "" + message.toString());
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.d("rongmoney", "" + errorCode);
                }
            });
        }
    }

    public byte[] encode(String needId, String name,
                         String deal_type,
                         String create_time,
                         String style_name,
                         String price_type,
                         String price,
                         String sex,
                         String fangshi
    ) {
        // Every value is stored as a string. For example, needId "12" and name "A" give JSON text
        // containing "needId":"12" and "name":"A" alongside the other seven keys.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("needId", needId);
            jsonObj.put("name", name);
            jsonObj.put("deal_type", deal_type);
            jsonObj.put("create_time", create_time);
            jsonObj.put("style_name", style_name);
            jsonObj.put("price_type", price_type);
            jsonObj.put("price", price);
            jsonObj.put("sex", sex);
            jsonObj.put("fangshi", fangshi);
        } catch (JSONException e) {
            // A JSONException only logs here, and whatever the object holds so far is still
            // encoded below.
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

            // UTF-8 is a charset every Java platform must support, so this null return is not
            // reached in practice.
            return null;
        }

    }

    /**
     * Same scheme as encode but with seven keys. It starts with rentId instead of needId and has
     * no create_time or sex.
     */
    public byte[] encodegongji(String rentId, String name,String deal_type,String style_name,
                         String price_type,String price,String fangshi) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("rentId", rentId);
            jsonObj.put("name", name);
            jsonObj.put("deal_type", deal_type);
            jsonObj.put("style_name", style_name);
            jsonObj.put("price_type", price_type);
            jsonObj.put("price", price);
            jsonObj.put("fangshi", fangshi);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

            return null;
        }

    }

    protected CompositeSubscription mCompositeSubscription;

    @Override
    public void onAttached(Message message) {

    }

    //成功回调
    @Override
    public void onSuccess(Message message) {
        if (pos == 1) {
        }
    }


    @Override
    public void onError(Message message, RongIMClient.ErrorCode e) {

    }
}
