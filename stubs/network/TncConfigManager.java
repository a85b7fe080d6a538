package network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stands in for TTNet's TNC config manager: a per-index config whose store, if set, is written. */
public final class TncConfigManager {
    private static final TncConfigManager INSTANCE = new TncConfigManager();
    private static final Map<Integer, Config> CONFIGS = new HashMap<>();

    public interface Store {
        void write(Context context, Map<String, String> values);
    }

    public static final class Config {
        public Store store;
    }

    public static TncConfigManager getInstance() {
        return INSTANCE;
    }

    public static synchronized Config getConfig(int index) {
        Config config = CONFIGS.get(index);
        if (config == null) {
            config = new Config();
            CONFIGS.put(index, config);
        }
        return config;
    }
}
