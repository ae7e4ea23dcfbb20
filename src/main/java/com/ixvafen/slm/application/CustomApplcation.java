package com.ixvafen.slm.application;

import android.app.Application;
import android.content.Context;

import com.ixvafen.slm.activity.FastIPluginModule;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.rong.RedPackageGongJiItemProvider;
import com.ixvafen.slm.rong.RedPackageGongJiMessage;
import com.ixvafen.slm.rong.RedPackageItemProvider;
import com.ixvafen.slm.rong.RedPackageMessage;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.NR;
import com.mob.MobSDK;
import com.tencent.mm.sdk.platformtools.MMApplicationContext;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.Collections;
import java.util.List;

/**
 * The app's Application. The system property slm.server (e.g. http://127.0.0.1:41234, no
 * trailing slash) points both server bases at one host; without it NR keeps its defaults.
 * At start it sets up the IM service (the order cards as message types with their item providers,
 * and the "订单" plugin of the conversation screen), the SMS service and the WeChat context.
 */
public class CustomApplcation extends Application {

    private static CustomApplcation instance;
    public Context context;

    public static CustomApplcation getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // SharedPreferencesUtil reads the login through BaseActivity.context, set here once for every
        // screen (those that are no BaseActivity too: TongZhiActivity, GongJiMyActivity, XuQiuActivity ...).
        BaseActivity.context = context;
        String server = System.getProperty("slm.server");
        if (server != null && !server.isEmpty()) {
            NR.urll = server + "/";
            NR.url = server + "/jubao";
        }
        RongIM.init(this);
        RongIM.registerMessageType(RedPackageMessage.class);
        RongIM.registerMessageTemplate(new RedPackageItemProvider());
        RongIM.registerMessageType(RedPackageGongJiMessage.class);
        RongIM.registerMessageTemplate(new RedPackageGongJiItemProvider());
        RongExtensionManager.getInstance().registerExtensionModule(new IExtensionModule() {
            @Override
            public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
                return Collections.<IPluginModule>singletonList(new FastIPluginModule(0));
            }
        });
        MobSDK.init(this, CommonUtil.rong_appkey, CommonUtil.rong_AppSecre);
        MMApplicationContext.setContext(this);
    }
}
