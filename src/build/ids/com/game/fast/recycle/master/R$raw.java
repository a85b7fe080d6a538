/*
 * IDs of raw resources, the kind that Android's Resources.openRawResource accepts. Each is a
 * compile-time constant, and the values rise with the names from 2131820544 to 2131820561.
 */
package com.game.fast.recycle.master;

public final class R$raw {
    public static final int anim_battery_savering = 2131820544;
    public static final int anim_boosting = 2131820545;
    public static final int anim_cleaning = 2131820546;
    public static final int anim_large_file_scan = 2131820547;
    public static final int anim_large_file_scan1 = 2131820548;
    public static final int anim_scan_files = 2131820549;
    public static final int anim_scan_files1 = 2131820550;
    public static final int anim_sms_dev = 2131820551;
    /**
     * There is a jump of nine from anim_sms_dev (2131820551) to this field, and no field here
     * names the values in between.
     */
    public static final int save_progress = 2131820560;
    public static final int splash_launcher_lottie = 2131820561;

    private R$raw() {
    }
}
