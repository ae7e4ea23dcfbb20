/* Stand-in for RongCloud IMKit's extension module (the SDK is not served): what an app registers with
 * RongExtensionManager to put its plugins in the conversation screen's "+" panel. */
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
