/* Stand-in for RongCloud IMKit's RongExtension (the SDK is not served): what the conversation screen hands a
 * plugin; it knows the conversation and routes activity results back to the plugin that asked. */
package io.rong.imkit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtension {
    private final Fragment fragment;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final SparseArray<IPluginModule> pluginsByRequest = new SparseArray<>();

    public RongExtension(Fragment fragment, Conversation.ConversationType conversationType, String targetId) {
        this.fragment = fragment;
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The plugins of every registered extension module for this conversation's type. */
    public List<IPluginModule> getPluginModules() {
        List<IPluginModule> plugins = new ArrayList<>();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> more = module.getPluginModules(conversationType);
            if (more != null) {
                plugins.addAll(more);
            }
        }
        return plugins;
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        pluginsByRequest.put(requestCode, plugin);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Called by the conversation screen with each activity result; hands it to the plugin that started it. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = pluginsByRequest.get(requestCode);
        if (plugin != null) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }
}
