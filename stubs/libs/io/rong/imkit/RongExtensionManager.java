/* Stand-in for RongCloud IMKit's RongExtensionManager (the SDK is not served): the registry of extension
 * modules whose plugins the conversation screen offers. */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    /** A module of a class already registered replaces the earlier one, so registering at each start is safe. */
    public void registerExtensionModule(IExtensionModule module) {
        for (int i = modules.size() - 1; i >= 0; i--) {
            if (modules.get(i).getClass() == module.getClass()) {
                modules.remove(i);
            }
        }
        modules.add(module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }
}
