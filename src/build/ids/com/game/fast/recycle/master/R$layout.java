/*
 * Integer IDs for layout resources, the kind of value that Android's LayoutInflater.inflate and
 * Activity.setContentView take. The values are compile-time constants that Java inlines into each
 * reader. They rise with the names in character-code order from 2131558445 to 2131558716, with
 * gaps between some groups.
 */
package com.game.fast.recycle.master;

public final class R$layout {
    /**
     * The 22 activity_ entries are consecutive, 2131558445 to 2131558466, so inserting a name
     * among them would shift every later value in the group.
     */
    public static final int activity_app_manager = 2131558445;
    public static final int activity_bin_preview = 2131558446;
    public static final int activity_clean_photo = 2131558447;
    public static final int activity_cloud_backup = 2131558448;
    public static final int activity_exit_app = 2131558449;
    public static final int activity_face_swap = 2131558450;
    public static final int activity_free_space = 2131558451;
    public static final int activity_guide = 2131558452;
    public static final int activity_large_file = 2131558453;
    public static final int activity_main = 2131558454;
    public static final int activity_notification = 2131558455;
    public static final int activity_optimize = 2131558456;
    /**
     * activity_optimize_done directly follows activity_optimize, 2131558456 then 2131558457,
     * because the shorter name sorts first.
     */
    public static final int activity_optimize_done = 2131558457;
    public static final int activity_personal_center = 2131558458;
    public static final int activity_photo_scan = 2131558459;
    public static final int activity_preview = 2131558460;
    public static final int activity_recovery_success = 2131558461;
    public static final int activity_recycle_bin = 2131558462;
    public static final int activity_scan = 2131558463;
    public static final int activity_set_up = 2131558464;
    public static final int activity_splash = 2131558465;
    public static final int activity_web = 2131558466;
    public static final int app_load_more_view = 2131558468;
    public static final int curtain_guide_view = 2131558490;
    /**
     * The 17 dialog_ entries run without a gap from 2131558507 to 2131558523, after a jump of 17
     * from curtain_guide_view.
     */
    public static final int dialog_app_sub = 2131558507;
    public static final int dialog_backup = 2131558508;
    public static final int dialog_developing_tips = 2131558509;
    public static final int dialog_exit = 2131558510;
    public static final int dialog_free = 2131558511;
    public static final int dialog_manager_storage_buy = 2131558512;
    public static final int dialog_message_tips = 2131558513;
    public static final int dialog_permission = 2131558514;
    public static final int dialog_recovery = 2131558515;
    public static final int dialog_refund = 2131558516;
    public static final int dialog_repair = 2131558517;
    public static final int dialog_scan_complete = 2131558518;
    public static final int dialog_scanning = 2131558519;
    public static final int dialog_unsub_layout = 2131558520;
    public static final int dialog_upload = 2131558521;
    public static final int dialog_upload_success = 2131558522;
    public static final int dialog_uploading = 2131558523;
    public static final int fragment_guide = 2131558536;
    public static final int fragment_preview = 2131558537;
    public static final int fragment_recover = 2131558538;
    /**
     * fragment_recover2 sorts before fragment_recover_new because the digit 2 (0x32) is below the
     * underscore (0x5F).
     */
    public static final int fragment_recover2 = 2131558539;
    public static final int fragment_recover_new = 2131558540;
    public static final int fragment_scan = 2131558541;
    public static final int fragment_security = 2131558542;
    public static final int item_app_manager = 2131558543;
    public static final int item_large_file = 2131558544;
    public static final int item_main_big = 2131558545;
    public static final int item_main_small = 2131558546;
    public static final int item_release_space = 2131558547;
    public static final int item_release_space_group = 2131558548;
    public static final int item_restore_media = 2131558549;
    public static final int item_scan_file = 2131558550;
    public static final int item_scan_sort = 2131558551;
    public static final int layout_activate_sub = 2131558552;
    public static final int layout_ai_producing = 2131558553;
    public static final int layout_recover_new = 2131558554;
    public static final int layout_security_module = 2131558555;
    public static final int layout_security_module2 = 2131558556;
    public static final int layout_security_record = 2131558557;
    /**
     * There is a jump of 108 from layout_security_record (2131558557) to this field. None of the
     * values in between is named here.
     */
    public static final int native_ads_layout = 2131558665;
    public static final int native_ads_layout2 = 2131558666;
    public static final int nav_item_layout = 2131558667;
    public static final int notify_delete_large = 2131558683;
    public static final int notify_delete_normal = 2131558684;
    public static final int notify_find_photo = 2131558685;
    public static final int notify_push_big_layout = 2131558686;
    public static final int notify_push_small_layout = 2131558687;
    public static final int notify_recyle_service_layout = 2131558688;
    public static final int notify_weather = 2131558689;
    public static final int popup_rec_ai_img = 2131558690;
    public static final int security_item_view_layout = 2131558691;
    public static final int view_main_item = 2131558714;
    public static final int view_main_weather = 2131558715;
    /**
     * This is the highest layout ID. It stays below the lowest R$mipmap ID, 2131689472.
     */
    public static final int view_scan_item = 2131558716;

    private R$layout() {
    }
}
