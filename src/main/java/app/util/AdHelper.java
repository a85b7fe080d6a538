package app.util;

import com.tencent.mmkv.MMKV;

import app.core.PrefsManager;

/** The junk size the Security tab shows. */
public class AdHelper {

    /**
     * Stores the junk size and when it was set; cleared marks a size reset by a clean, so the next
     * one drawn within 30 minutes is small.
     */
    public static void saveRubbishSize(long size, boolean cleared) {
        MMKV mmkv = PrefsManager.getInstance().getMmkv();
        mmkv.encode("RUBBISH_SIZE", size);
        // The set time lets a reader measure the 30 minutes since a clean; all three keys are
        // written together.
        mmkv.encode("RUBBISH_SET_TIME", System.currentTimeMillis());
        mmkv.encode("IS_RUBBISH_VALUE_CLEARED", cleared);
    }
}
