/*
 * Collects components of this app, each paired with a wanted PackageManager state, and writes
 * those states through PackageManager. Each register call appends an Entry built from the
 * application context. prepare drops the entries whose current setting already equals their state
 * field. apply then sets the rest with DONT_KILL_APP, so the app's process is not killed by the
 * change. Both steps read the state field, not the enabled flag.
 */
package registry;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Turns the app's own manifest components on or off: register each, then prepare() and apply(). */
public class ComponentRegistry {
    public final Context context;
    public final List<Entry> entries = new ArrayList<>();

    private ComponentRegistry(Context context) {
        this.context = context;
    }

    public static ComponentRegistry with(Context context) {
        return new ComponentRegistry(context.getApplicationContext());
    }

    public ComponentRegistry register(Class<?> component, boolean enabled) {
        entries.add(new Entry(new ComponentName(context, component), enabled));
        return this;
    }

    /** Leaves out the components already in the state asked for. */
    public void prepare() {
        PackageManager pm = context.getPackageManager();
        // The check compares with state, not enabled. For example, an entry left at
        // COMPONENT_ENABLED_STATE_DEFAULT is dropped while its component has never had its setting
        // changed, because PackageManager then reports DEFAULT.
        entries.removeIf(entry -> pm.getComponentEnabledSetting(entry.component) == entry.state);
    }

    public void apply() {
        PackageManager pm = context.getPackageManager();
        for (Entry entry : entries) {
            pm.setComponentEnabledSetting(entry.component, entry.state, PackageManager.DONT_KILL_APP);
        }
    }

    public static class Entry {
        public final ComponentName component;
        public final boolean enabled;
        /** The PackageManager state, set by ComponentSwitcher.applyAll. */
        public int state = PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;

        Entry(ComponentName component, boolean enabled) {
            this.component = component;
            this.enabled = enabled;
        }
    }
}
