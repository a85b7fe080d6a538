package component;

import android.content.pm.PackageManager;

import java.util.List;

import registry.ComponentRegistry;

public class ComponentSwitcher {

    /** Gives each entry the PackageManager state of its on/off choice. */
    public static void applyAll(List<ComponentRegistry.Entry> entries) {
        for (ComponentRegistry.Entry entry : entries) {
            // Only the state field changes; nothing here calls PackageManager, so callers must
            // apply the states.
            entry.state = entry.enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }
    }
}
