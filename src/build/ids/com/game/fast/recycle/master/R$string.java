/*
 * Integer IDs for string resources, the kind of argument that Android's Resources.getString and
 * Context.getString take. The text itself sits in the resource files, not in this class. Each
 * field is a compile-time constant that Java inlines into the code that reads it. The values rise
 * with the names in character-code order from 2131886108 to 2131886811, but with gaps, so an ID
 * has to come from its field rather than from arithmetic on a neighbour.
 */
package com.game.fast.recycle.master;

/**
 * Being final and having a private constructor, this class only carries static int fields.
 */
public final class R$string {
    /**
     * This is the lowest string ID; agree and ai follow at 2131886109 and 2131886110.
     */
    public static final int activate_now = 2131886108;
    public static final int agree = 2131886109;
    public static final int ai = 2131886110;
    /**
     * There is a gap of 56 after ai (2131886110), and no field here names those values.
     */
    public static final int app_function_dev_tips = 2131886166;
    public static final int app_name = 2131886167;
    public static final int app_notifications = 2131886168;
    public static final int app_version = 2131886169;
    /**
     * This jumps by 35 from app_version (2131886169).
     */
    public static final int audio_scan = 2131886204;
    public static final int audio_text = 2131886205;
    public static final int backup_success = 2131886206;
    public static final int backup_success_desc = 2131886207;
    /**
     * can_not_open_file sorts before cancel because the underscore (0x5F) is below the letter c.
     */
    public static final int can_not_open_file = 2131886217;
    public static final int cancel = 2131886218;
    public static final int check_up_completion = 2131886222;
    public static final int clean_now_text = 2131886224;
    public static final int clear_photos = 2131886225;
    public static final int cloud_backup = 2131886227;
    public static final int curtain_guide_know = 2131886247;
    public static final int curtain_guide_text = 2131886248;
    /**
     * day3_trial precedes deep_scan because a sorts before e in the second character.
     */
    public static final int day3_trial = 2131886249;
    public static final int deep_scan = 2131886250;
    public static final int deep_scan_desc = 2131886251;
    /**
     * This comes after deep_scan_desc because deep and defa first differ at e versus f.
     */
    public static final int default_web_client_id = 2131886252;
    public static final int delete = 2131886254;
    public static final int delete_file_tips = 2131886255;
    public static final int delete_file_title = 2131886256;
    public static final int dialog_cancel_sub_tips = 2131886257;
    public static final int dialog_cancel_sub_title = 2131886258;
    public static final int dialog_permission_desc = 2131886259;
    public static final int dialog_repair_success = 2131886260;
    public static final int dialog_upload_btn = 2131886261;
    /**
     * The three numbered upload descriptions are consecutive, 2131886262 to 2131886264.
     */
    public static final int dialog_upload_desc1 = 2131886262;
    public static final int dialog_upload_desc2 = 2131886263;
    public static final int dialog_upload_desc3 = 2131886264;
    public static final int dialog_upload_no_thanks = 2131886265;
    public static final int dialog_upload_success_title = 2131886266;
    public static final int dialog_uploading_title = 2131886267;
    public static final int document = 2131886268;
    public static final int download_image = 2131886269;
    public static final int exit_dialog_desc = 2131886288;
    public static final int exit_dialog_title = 2131886289;
    public static final int exit_page_desc = 2131886290;
    public static final int exit_page_return = 2131886291;
    public static final int exit_page_save = 2131886292;
    public static final int exit_page_title = 2131886293;
    public static final int exit_text = 2131886294;
    public static final int face_swap = 2131886351;
    public static final int feedback_text = 2131886356;
    public static final int file_save = 2131886357;
    public static final int file_scan = 2131886358;
    public static final int file_size_text = 2131886359;
    public static final int find_delete_photo = 2131886360;
    public static final int found_files = 2131886361;
    public static final int found_trash = 2131886362;
    /**
     * free_apps and free_apps1 are adjacent, 2131886363 and 2131886364, because the shorter name
     * sorts first.
     */
    public static final int free_apps = 2131886363;
    public static final int free_apps1 = 2131886364;
    public static final int free_billing_week = 2131886365;
    public static final int free_dialog_close = 2131886366;
    public static final int free_dialog_confirm = 2131886367;
    public static final int free_dialog_desc = 2131886368;
    public static final int free_dialog_title = 2131886369;
    /**
     * This mixed-case name still falls in plain character order between free_dialog_title and
     * generate_success, at 2131886370.
     */
    public static final int gcm_defaultSenderId = 2131886370;
    public static final int generate_success = 2131886371;
    public static final int generating = 2131886372;
    public static final int go_to_album = 2131886373;
    /**
     * The four google_ entries run without a gap from 2131886374 to 2131886377.
     */
    public static final int google_api_key = 2131886374;
    public static final int google_app_id = 2131886375;
    public static final int google_crash_reporting_api_key = 2131886376;
    public static final int google_storage_bucket = 2131886377;
    /**
     * Each guide number has a desc and a title, and desc sorts first. The pairs therefore fill
     * 2131886378 to 2131886385 as desc, title, desc, title and so on.
     */
    public static final int guide1_desc = 2131886378;
    public static final int guide1_title = 2131886379;
    public static final int guide2_desc = 2131886380;
    public static final int guide2_title = 2131886381;
    public static final int guide3_desc = 2131886382;
    public static final int guide3_title = 2131886383;
    public static final int guide4_desc = 2131886384;
    public static final int guide4_title = 2131886385;
    public static final int in_inspection_text = 2131886388;
    public static final int in_recovery = 2131886389;
    public static final int junk_found = 2131886392;
    public static final int load_ad_error = 2131886394;
    public static final int main_image = 2131886416;
    public static final int main_tab_recover = 2131886417;
    public static final int main_tab_security = 2131886418;
    public static final int make_your_img_clean = 2131886419;
    public static final int manage_storage_vip_tips = 2131886420;
    public static final int necessary_permission = 2131886505;
    public static final int network_error = 2131886506;
    public static final int no_file = 2131886507;
    /**
     * The 14 notify_content_ entries run without a gap from 2131886511 to 2131886524, starting
     * after a jump of four from no_file.
     */
    public static final int notify_content_app1 = 2131886511;
    public static final int notify_content_app2 = 2131886512;
    public static final int notify_content_battery = 2131886513;
    public static final int notify_content_boost1 = 2131886514;
    public static final int notify_content_boost2 = 2131886515;
    public static final int notify_content_clean1 = 2131886516;
    public static final int notify_content_clean2 = 2131886517;
    public static final int notify_content_clean3 = 2131886518;
    public static final int notify_content_file1 = 2131886519;
    public static final int notify_content_file2 = 2131886520;
    public static final int notify_content_memory1 = 2131886521;
    public static final int notify_content_memory2 = 2131886522;
    public static final int notify_content_space1 = 2131886523;
    public static final int notify_content_space2 = 2131886524;
    public static final int oh_no = 2131886532;
    public static final int ok_text = 2131886533;
    public static final int optimize_desc = 2131886534;
    public static final int optimize_desc_accelerating = 2131886535;
    public static final int optimize_desc_cooling_down = 2131886536;
    public static final int optimize_now = 2131886537;
    public static final int other_options = 2131886538;
    public static final int personal_center = 2131886544;
    public static final int photo_backup = 2131886545;
    public static final int photo_scan = 2131886546;
    public static final int photo_text = 2131886547;
    public static final int project_id = 2131886548;
    public static final int protection_days = 2131886549;
    public static final int purchase_tips_content = 2131886550;
    public static final int rate_us = 2131886551;
    public static final int recent_file = 2131886552;
    public static final int recover_bin = 2131886553;
    public static final int recover_lost_pictures = 2131886554;
    public static final int recover_lost_videos = 2131886555;
    public static final int recover_rating = 2131886556;
    public static final int recover_success = 2131886557;
    public static final int recover_tip = 2131886558;
    /**
     * Sorting by character puts recover_tip (2131886558) before recovering_text (2131886559),
     * which comes before recovery_complete (2131886560), because underscore < i < y.
     */
    public static final int recovering_text = 2131886559;
    public static final int recovery_complete = 2131886560;
    public static final int recovery_date_text = 2131886561;
    public static final int recovery_file_count = 2131886562;
    public static final int recovery_file_date = 2131886563;
    public static final int recovery_text = 2131886564;
    public static final int recycle_bin = 2131886565;
    public static final int ref_amount = 2131886566;
    public static final int ref_note = 2131886567;
    public static final int ref_sry_desc = 2131886568;
    public static final int ref_subs_order_id = 2131886569;
    public static final int release_completed = 2131886570;
    public static final int releasing_text = 2131886571;
    public static final int repair_debris = 2131886572;
    public static final int repair_dialog_close = 2131886573;
    public static final int repair_dialog_confirm = 2131886574;
    public static final int repair_dialog_desc1 = 2131886575;
    public static final int repair_dialog_desc2 = 2131886576;
    public static final int repair_dialog_title1 = 2131886577;
    public static final int repair_dialog_title2 = 2131886578;
    /**
     * s_day sorts before saved_to_album because the underscore (0x5F) is below a (0x61).
     */
    public static final int s_day = 2131886586;
    public static final int s_times = 2131886587;
    public static final int saved_to_album = 2131886588;
    public static final int scan_complete = 2131886589;
    public static final int scan_complete_all = 2131886590;
    public static final int scan_complete_desc1 = 2131886591;
    public static final int scan_complete_desc2 = 2131886592;
    public static final int scan_download_file = 2131886593;
    public static final int scan_failed = 2131886594;
    public static final int scan_failed_tip = 2131886595;
    public static final int scan_system_cache = 2131886596;
    public static final int scan_useless_install_apk = 2131886597;
    public static final int scanning = 2131886598;
    public static final int scanning_path_text = 2131886599;
    /**
     * The 11 security_ entries run without a gap from 2131886601 to 2131886611. The value
     * 2131886600, just before them, has no field here.
     */
    public static final int security_app = 2131886601;
    public static final int security_app_hint = 2131886602;
    public static final int security_battery_saver = 2131886603;
    public static final int security_check_up = 2131886604;
    public static final int security_cool_down = 2131886605;
    public static final int security_examine = 2131886606;
    public static final int security_free_up_space = 2131886607;
    public static final int security_large_files = 2131886608;
    public static final int security_optimize = 2131886609;
    public static final int security_phone_boost = 2131886610;
    public static final int security_release_memory = 2131886611;
    public static final int select_all = 2131886612;
    public static final int set_up = 2131886613;
    public static final int setting_cancel_sub = 2131886614;
    public static final int share_text = 2131886615;
    public static final int simple_scan = 2131886616;
    public static final int simple_scan_desc = 2131886617;
    public static final int sms_recovery = 2131886618;
    public static final int something_wrong = 2131886619;
    public static final int sort_file_all = 2131886620;
    public static final int sort_file_other = 2131886621;
    public static final int space = 2131886622;
    public static final int space_available = 2131886623;
    public static final int space_saved = 2131886624;
    public static final int speed_max_times = 2131886625;
    public static final int speed_up_text = 2131886626;
    public static final int start_ai = 2131886627;
    public static final int start_now = 2131886628;
    public static final int start_now_text = 2131886629;
    public static final int start_your_free_trial = 2131886630;
    public static final int sub_image = 2131886632;
    public static final int sub_no_ads = 2131886633;
    public static final int sub_quick_refund = 2131886634;
    public static final int sub_safety_feature_experience = 2131886635;
    public static final int sub_text_manage = 2131886636;
    public static final int sub_text_upgrade = 2131886637;
    public static final int sub_title = 2131886638;
    /**
     * super_scan comes after every sub_ name because b sorts before p.
     */
    public static final int super_scan = 2131886639;
    public static final int super_scan_desc = 2131886640;
    public static final int sure_text = 2131886641;
    public static final int tips_generating = 2131886642;
    public static final int tips_select_img = 2131886643;
    public static final int tips_select_main_sub = 2131886644;
    public static final int too_much_fragment = 2131886645;
    /**
     * This is the largest gap in the class: 150 values, from too_much_fragment (2131886645) to
     * turn_on (2131886795).
     */
    public static final int turn_on = 2131886795;
    public static final int video_backup = 2131886796;
    public static final int video_scan = 2131886797;
    public static final int video_text = 2131886798;
    public static final int view_detail_tips = 2131886799;
    public static final int view_details = 2131886800;
    public static final int view_progress = 2131886801;
    public static final int view_progress_desc = 2131886802;
    public static final int vip = 2131886803;
    /**
     * This is the highest string ID. It stays below R$style's lowest ID, 2131951616.
     */
    public static final int you_rated = 2131886811;

    private R$string() {
    }
}
