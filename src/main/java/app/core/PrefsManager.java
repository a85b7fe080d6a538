package app.core;

import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.GsonUtils;
import com.game.fast.recycle.master.main.model.AdModel;
import com.tencent.mmkv.MMKV;

/**
 * The app's preference store: one MMKV instance, reached as mmkv or prefs (the same keys through
 * both), plus the flags the screens read from it.
 */
public class PrefsManager {
    public static PrefsManager instance;
    public static MMKV mmkv;
    public static MMKV prefs;
    /** The size written as SCAN_SIZE once a backup has been uploaded (1 GiB). */
    public static long defaultScanSize = 1073741824L;

    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
            mmkv = MMKV.defaultMMKV();
            prefs = mmkv;
        }
        return instance;
    }

    public MMKV getMmkv() {
        return mmkv;
    }

    public MMKV getPrefs() {
        return prefs;
    }

    /** A subscriber (SUB_USER, written from the billing results) sees no ads and no gates. */
    public static boolean isVip() {
        getInstance();
        return mmkv.decodeBool("SUB_USER", false);
    }

    public static boolean isPremium() {
        return isVip();
    }

    public static boolean isAdFree() {
        return isVip();
    }

    public boolean isSubscribed() {
        return isVip();
    }

    /** True until the user has rated the app: back on the main screen then asks for a rating. */
    public boolean isEnabled() {
        return !mmkv.decodeBool("IS_RATE", false);
    }

    /** The store switch: while on, the paid gates apply and a rated user is sent to the store. */
    public boolean isLoggedIn() {
        return mmkv.decodeBool("IS_LOGIN", true);
    }

    /** Parses an ad config as it is stored and served: Base64 of the JSON. Null if it does not parse. */
    public static AdModel parseAdModel(String config) {
        try {
            String json = new String(Base64.decode(config, Base64.DEFAULT), "UTF-8");
            return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, AdModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** The repaired size shown by the repair tile and raised by the speed-ups. */
    public static float getRepairSize() {
        getInstance();
        return mmkv.decodeFloat("REPAIR_SIZE", 0f);
    }

    public static void setRepairSize(float size) {
        getInstance();
        mmkv.encode("REPAIR_SIZE", size);
    }

    public static void saveAdValue(long value, String key) {
        getInstance();
        mmkv.encode("AD_VALUE" + key, value);
    }
}
