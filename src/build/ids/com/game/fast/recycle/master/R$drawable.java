/*
 * Integer IDs for drawable resources, one public static final int per name. Each is a compile-time
 * constant, so Java copies the number into any class that reads it, and a changed value reaches
 * only classes that are compiled again. The values rise in the same order as the names sorted by
 * character code, from 2131230951 to 2131231433. That range does not overlap the range of any
 * other R$ class here.
 */
package com.game.fast.recycle.master;

/**
 * Being final and having a private constructor, the class cannot be subclassed or instantiated
 * from outside, so only its static fields are of use.
 */
public final class R$drawable {
    /**
     * This is the lowest drawable ID; the next name only adds _off before _24, so it follows at
     * 2131230952.
     */
    public static final int baseline_visibility_24 = 2131230951;
    public static final int baseline_visibility_off_24 = 2131230952;
    public static final int bg_activate_sub = 2131230953;
    public static final int bg_file_scan_action = 2131230954;
    public static final int bg_free_up_space_list = 2131230955;
    public static final int bg_large_file_item = 2131230956;
    /**
     * bg_main comes before bg_main_audio because the shorter prefix sorts first. The whole bg_main
     * group runs without a gap from 2131230957 to 2131230970, which is 14 fields.
     */
    public static final int bg_main = 2131230957;
    public static final int bg_main_audio = 2131230958;
    public static final int bg_main_bin = 2131230959;
    public static final int bg_main_clear_img = 2131230960;
    public static final int bg_main_file = 2131230961;
    public static final int bg_main_free = 2131230962;
    public static final int bg_main_pic = 2131230963;
    public static final int bg_main_recent = 2131230964;
    public static final int bg_main_refund = 2131230965;
    public static final int bg_main_repair = 2131230966;
    public static final int bg_main_swap_face = 2131230967;
    public static final int bg_main_top = 2131230968;
    public static final int bg_main_vid = 2131230969;
    public static final int bg_main_weather = 2131230970;
    public static final int bg_optimize_done_top = 2131230971;
    public static final int bg_optimizing = 2131230972;
    public static final int bg_record = 2131230973;
    /**
     * These entries sort as text, not as numbers, so bg_round10, 16, 20 and 28 take 2131230974 to
     * 2131230977 in that order.
     */
    public static final int bg_round10 = 2131230974;
    public static final int bg_round16 = 2131230975;
    public static final int bg_round20 = 2131230976;
    public static final int bg_round28 = 2131230977;
    public static final int bg_security_item_big = 2131230978;
    public static final int bg_security_item_small = 2131230979;
    public static final int bg_security_item_view = 2131230980;
    public static final int bg_security_top = 2131230981;
    public static final int bg_security_vip = 2131230982;
    public static final int bg_top_round10 = 2131230983;
    /**
     * There is a gap of eleven after bg_top_round10 (2131230983 to 2131230994). No field here
     * names the values inside the gap.
     */
    public static final int clear_night = 2131230994;
    public static final int cloud_day = 2131230995;
    public static final int cloud_night = 2131230996;
    public static final int foggy_day = 2131231101;
    public static final int hazy = 2131231104;
    /**
     * ic_ad_gray and ic_ad_raw come before ic_add because the underscore (0x5F) sorts below the
     * letter d (0x64).
     */
    public static final int ic_ad_gray = 2131231105;
    public static final int ic_ad_raw = 2131231106;
    public static final int ic_add = 2131231107;
    public static final int ic_applicaion_notify = 2131231108;
    public static final int ic_arrow_left = 2131231109;
    public static final int ic_audio_scan = 2131231110;
    public static final int ic_back = 2131231111;
    public static final int ic_bin_delete = 2131231112;
    public static final int ic_bin_recovery = 2131231113;
    public static final int ic_bin_selected = 2131231114;
    public static final int ic_bin_share = 2131231115;
    public static final int ic_bin_unselect = 2131231116;
    public static final int ic_button_close = 2131231117;
    public static final int ic_button_open = 2131231118;
    public static final int ic_check_normal = 2131231119;
    public static final int ic_check_selected = 2131231120;
    public static final int ic_circle_close = 2131231121;
    /**
     * The value 2131231122, between ic_circle_close and this field, belongs to no field in this
     * class.
     */
    public static final int ic_cloud_backup = 2131231123;
    public static final int ic_deep_scan = 2131231124;
    public static final int ic_defalut_file = 2131231125;
    public static final int ic_dialog_app_vip = 2131231126;
    public static final int ic_document_large = 2131231127;
    public static final int ic_document_small = 2131231128;
    public static final int ic_empty = 2131231129;
    public static final int ic_exit = 2131231130;
    public static final int ic_exit_dialog_img = 2131231131;
    public static final int ic_file_scan_delete = 2131231132;
    public static final int ic_file_scan_stop = 2131231133;
    public static final int ic_foggy_night = 2131231134;
    public static final int ic_free_dialog_img = 2131231135;
    public static final int ic_go_black = 2131231136;
    /**
     * The four numbered ic_guide entries are consecutive, 2131231137 to 2131231140.
     */
    public static final int ic_guide1 = 2131231137;
    public static final int ic_guide2 = 2131231138;
    public static final int ic_guide3 = 2131231139;
    public static final int ic_guide4 = 2131231140;
    public static final int ic_hazy_night = 2131231141;
    public static final int ic_icon = 2131231142;
    public static final int ic_item_app_manager = 2131231143;
    public static final int ic_item_battery = 2131231144;
    public static final int ic_item_boost = 2131231145;
    public static final int ic_item_clean = 2131231146;
    public static final int ic_item_document = 2131231147;
    public static final int ic_item_file_scanning = 2131231148;
    public static final int ic_item_large_files = 2131231149;
    public static final int ic_item_type_file = 2131231150;
    public static final int ic_item_video_for = 2131231151;
    public static final int ic_large_action_delete = 2131231153;
    /**
     * R$mipmap has a field with the same name but a different value (2131689473 there). The class
     * a caller picks therefore decides which resource its ID points to.
     */
    public static final int ic_launcher_background = 2131231154;
    public static final int ic_launcher_foreground = 2131231155;
    public static final int ic_like_white = 2131231156;
    public static final int ic_list_group_arrow = 2131231157;
    /**
     * This jumps by four from ic_list_group_arrow (2131231157), so the values in between have no
     * field here.
     */
    public static final int ic_main_document = 2131231161;
    public static final int ic_main_game = 2131231162;
    public static final int ic_main_personal = 2131231163;
    public static final int ic_main_personal_white = 2131231164;
    public static final int ic_main_quit = 2131231165;
    public static final int ic_main_recent = 2131231166;
    public static final int ic_main_sms = 2131231167;
    public static final int ic_main_sub = 2131231168;
    public static final int ic_more_free_app = 2131231169;
    /**
     * This follows ic_more_free_app (2131231169) after a gap of four.
     */
    public static final int ic_normal_scan = 2131231174;
    /**
     * The ten ic_notify entries run without a gap from 2131231175 to 2131231184. ic_notify_close
     * sits between the big and service names because c sorts between b and s.
     */
    public static final int ic_notify_big_battery = 2131231175;
    public static final int ic_notify_big_boost = 2131231176;
    public static final int ic_notify_big_clean = 2131231177;
    public static final int ic_notify_close = 2131231178;
    public static final int ic_notify_service_audio = 2131231179;
    public static final int ic_notify_service_photo = 2131231180;
    public static final int ic_notify_service_video = 2131231181;
    public static final int ic_notify_small_battery = 2131231182;
    public static final int ic_notify_small_boost = 2131231183;
    public static final int ic_notify_small_clean = 2131231184;
    public static final int ic_optimize_done = 2131231185;
    public static final int ic_personal_center = 2131231186;
    public static final int ic_photo_backup = 2131231187;
    public static final int ic_photo_scan = 2131231188;
    public static final int ic_rate_us = 2131231189;
    public static final int ic_recovery_close = 2131231190;
    public static final int ic_recovery_success = 2131231191;
    public static final int ic_recycle = 2131231192;
    public static final int ic_repair_fragment = 2131231193;
    public static final int ic_robot = 2131231194;
    public static final int ic_save_progress = 2131231195;
    /**
     * ic_scan_comopled and ic_scan_comopled1 are adjacent, 2131231196 and 2131231197, because a
     * name that ends early sorts before its longer form.
     */
    public static final int ic_scan_comopled = 2131231196;
    public static final int ic_scan_comopled1 = 2131231197;
    public static final int ic_security_app = 2131231198;
    public static final int ic_security_clean = 2131231199;
    public static final int ic_security_file = 2131231200;
    public static final int ic_security_junk = 2131231201;
    public static final int ic_security_rocket = 2131231202;
    public static final int ic_security_suc = 2131231203;
    public static final int ic_security_warn = 2131231204;
    public static final int ic_set_feedback = 2131231205;
    public static final int ic_set_share = 2131231206;
    public static final int ic_set_version = 2131231207;
    /**
     * ic_setting comes after ic_set_version because the underscore sorts below t.
     */
    public static final int ic_setting = 2131231208;
    public static final int ic_small_cloudy = 2131231209;
    public static final int ic_sort_arrow = 2131231210;
    public static final int ic_sort_audio = 2131231211;
    public static final int ic_start = 2131231212;
    public static final int ic_sub_dialog_close = 2131231213;
    public static final int ic_sub_icon = 2131231214;
    public static final int ic_sub_no_ads = 2131231215;
    public static final int ic_sub_quick_refund = 2131231216;
    public static final int ic_sub_safety_feature = 2131231217;
    public static final int ic_super_scan = 2131231218;
    public static final int ic_tab_recover_normal = 2131231219;
    public static final int ic_tab_recover_selected = 2131231220;
    public static final int ic_tab_security_normal = 2131231221;
    public static final int ic_tab_security_selected = 2131231222;
    public static final int ic_unlike_white = 2131231223;
    public static final int ic_video_backup = 2131231224;
    public static final int ic_video_scan = 2131231225;
    public static final int ic_vip = 2131231226;
    public static final int img_clean_bg = 2131231227;
    public static final int item_check_button = 2131231228;
    /**
     * This is the largest gap in the class: 190 values, from item_check_button (2131231228) to
     * rain (2131231418).
     */
    public static final int rain = 2131231418;
    public static final int rain_and_snow = 2131231419;
    public static final int repair_progress = 2131231420;
    public static final int security_progress_bar = 2131231421;
    public static final int small_rain_day = 2131231423;
    public static final int small_rain_night = 2131231424;
    public static final int small_snow_day = 2131231425;
    public static final int snow = 2131231426;
    public static final int snow_night = 2131231427;
    public static final int sunny_day = 2131231430;
    /**
     * This is the highest drawable ID. It stays below R$layout's lowest ID, 2131558445.
     */
    public static final int thunderstorm = 2131231433;

    /**
     * Nothing in this class creates an instance; the constructor only blocks construction from
     * outside.
     */
    private R$drawable() {
    }
}
