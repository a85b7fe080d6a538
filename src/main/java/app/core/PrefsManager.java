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

    /**
     * The first call creates the instance and opens the default MMKV. The static helpers call this
     * first because mmkv stays null until then. It is synchronized so that two first calls cannot
     * both create one.
     */
    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
            mmkv = MMKV.defaultMMKV();
            // prefs is the same object as mmkv, so a value written through one is read through the
            // other.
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
        // This opens the store if needed. A missing SUB_USER key reads as not subscribed.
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
        // This does not call getInstance, so mmkv must already have been set by it.
        return !mmkv.decodeBool("IS_RATE", false);
    }

    /** The store switch: while on, the paid gates apply and a rated user is sent to the store. */
    public boolean isLoggedIn() {
        // The default is true: with no IS_LOGIN stored, the paid gates apply.
        return mmkv.decodeBool("IS_LOGIN", true);
    }

    /** Parses an ad config as it is stored and served: Base64 of the JSON. Null if it does not parse. */
    public static AdModel parseAdModel(String config) {
        try {
            // A malformed Base64 string throws here and ends in the catch below as null.
            String json = new String(Base64.decode(config, Base64.DEFAULT), "UTF-8");
            // Empty decoded text gives null instead of a Gson result. JSON that does not parse
            // also lands in the catch.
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
        // The key is suffixed: saveAdValue(5, "_x") writes 5 under "AD_VALUE_x".
        mmkv.encode("AD_VALUE" + key, value);
    }

    // The Security tab's figures. Its dashboard resets PERCENT_CACHE to -1 and the COUNT_* steps to
    // 0 every 30 minutes; the tools record their runs under COUNT_* and RECORD_*.

    /** The phone-boost figure: drawn once (60..89) after each reset, 100 once a boost has run. */
    public static int getPercent() {
        getInstance();
        // -1 means not drawn since the last reset. Any negative value triggers a fresh draw.
        int percent = mmkv.decodeInt("PERCENT_CACHE", -1);
        if (percent < 0) {
            // nextInt(30) gives 0..29, so the figure is 60..89. It is stored so it stays fixed
            // until the next reset.
            percent = 60 + new java.util.Random().nextInt(30);
            mmkv.encode("PERCENT_CACHE", percent);
        }
        return percent;
    }

    /** Files of this size and more count as large (20 MiB, as the large-file scan uses). */
    public static long getLargeFileSize() {
        // 20 × 1024 × 1024 = 20,971,520 bytes.
        return 20L * 1024 * 1024;
    }

    /** Days since the Security tab was first opened (RECORD_DAYS_STAMP), counting that day. */
    public static String getRubbishSizeText() {
        getInstance();
        long stamp = mmkv.decodeLong("RECORD_DAYS_STAMP", 0L);
        long now = System.currentTimeMillis();
        // With no stamp the result is "1". Partial days are cut off: a stamp 36 hours old gives
        // 129,600,000 / 86,400,000 = 1, plus 1, so "2".
        return String.valueOf((stamp == 0L ? 0L : (now - stamp) / 86400000L) + 1);
    }

    /** The share of the Security steps done since the last reset, in percent. */
    public static int getProgress() {
        getInstance();
        // There are four steps at 25 each: junk clean, boost (percent 100), large files and space.
        // All four give 100. The getPercent call may draw and store a new figure after a reset.
        int done = mmkv.decodeInt("SECURITY_STATUS", 0) > 0 ? 1 : 0;
        if (getPercent() == 100) done++;
        if (mmkv.decodeInt("COUNT_LARGE_FILE", 0) > 0) done++;
        if (mmkv.decodeInt("COUNT_SPACE", 0) > 0) done++;
        return done * 25;
    }

    /** The junk-clean step: 0 until the junk has been cleaned since the last reset. */
    public static void setStatus(int status) {
        getInstance();
        mmkv.encode("SECURITY_STATUS", status);
    }

    /** The cached current conditions of a location (JSON list under CURRENT_CONDITIONS + key), or null. */
    public static java.util.List<com.game.fast.recycle.master.main.model.CurrentConditions> getCurrentConditions(String key) {
        getInstance();
        String json = mmkv.decodeString("CURRENT_CONDITIONS" + key, null);
        // The value is stored as a JSON array. A missing key yields null, not an empty list.
        return json == null ? null : GsonUtils.fromJson(json, GsonUtils.getListType(com.game.fast.recycle.master.main.model.CurrentConditions.class));
    }

    /** The cached daily forecast of a location (JSON under DAY_FORECAST + key), or null. */
    public static com.game.fast.recycle.master.main.model.DayForecast getDayForecast(String key) {
        getInstance();
        String json = mmkv.decodeString("DAY_FORECAST" + key, null);
        return json == null ? null : GsonUtils.fromJson(json, com.game.fast.recycle.master.main.model.DayForecast.class);
    }
}
