/*
 * Maps each name to a distinct fixed int, no two sharing a value, though Java does not check this
 * and a reused value would compile without error. All are compile-time constants, so javac copies
 * the values into every class that reads them, a changed value reaches those classes only when
 * they are recompiled, and the names can serve as switch case labels. Names are sorted in ASCII
 * order, uppercase before lowercase, while the values follow no order.
 */
package unnamed;

public final class ResourceIds {

    /**
     * Differs from set_time_block_end only in the case of its first letter; Java names are
     * case-sensitive, so the two are separate constants with different values.
     */
    public static final int Set_time_block_end = 2131230859;
    public static final int about = 2131230860;
    public static final int about_new_app = 2131230985;
    public static final int about_update = 2131230986;
    public static final int ac_lock = 2131230861;
    public static final int ac_messager = 2131230862;
    public static final int add_btn_add = 2131230863;
    public static final int add_btn_cancel = 2131230864;
    public static final int add_btn_del = 2131230865;
    public static final int add_check_block_call = 2131230866;
    public static final int add_check_block_notify = 2131230867;
    public static final int add_check_block_sms = 2131230868;
    public static final int add_check_block_sms_call = 2131230989;
    public static final int add_contact_ac_add_from_call_dialog_title = 2131230869;
    public static final int add_contact_ac_add_from_sms_dialog_title = 2131230870;
    public static final int add_contact_ac_dialog_title = 2131230871;
    public static final int add_contact_ac_from_call_log = 2131230872;
    public static final int add_contact_ac_from_contact = 2131230873;
    public static final int add_contact_ac_from_sms_log = 2131230874;
    public static final int add_contact_ac_title = 2131230875;
    public static final int add_content_sms = 2131230876;
    public static final int add_content_title = 2131230877;
    public static final int add_display_name = 2131230990;
    public static final int add_display_phone_number = 2131230991;
    public static final int add_layout_body = 2131230992;
    public static final int add_layout_name = 2131230878;
    public static final int add_layout_phone = 2131230879;
    public static final int add_layout_time = 2131230993;
    public static final int all_acll_setting_Discription = 2131230996;
    public static final int all_call_description_disabled = 2131230880;
    public static final int all_call_description_enabled = 2131230881;
    public static final int all_call_enabled = 2131230882;
    public static final int all_call_in_time = 2131230883;
    public static final int all_call_off = 2131230997;
    public static final int all_call_on = 2131230998;
    public static final int all_call_setting_name = 2131230884;
    public static final int all_sms_description_disabled = 2131230885;
    public static final int all_sms_description_enabled = 2131230886;
    public static final int all_sms_enabled = 2131230887;
    public static final int all_sms_in_time = 2131230888;
    public static final int all_sms_setting_name = 2131230889;
    public static final int app_copyright = 2131230999;
    public static final int app_copyright_year = 2131231000;
    public static final int app_name = 2131230738;
    public static final int app_version = 2131231001;
    public static final int app_wall_smile_1_text = 2131231002;
    public static final int app_wall_smile_2_text = 2131231003;
    public static final int app_wall_smile_3_text = 2131231004;
    public static final int app_wall_smile_4_text = 2131231005;
    public static final int app_wall_talk_1 = 2131231006;
    public static final int app_wall_talk_all_installed = 2131231007;
    public static final int app_wall_title = 2131231008;
    /**
     * The six auth_client_* constants hold consecutive values, each one above the previous in name
     * order.
     */
    public static final int auth_client_needs_enabling_title = 2131230739;
    public static final int auth_client_needs_installation_title = 2131230740;
    public static final int auth_client_needs_update_title = 2131230741;
    public static final int auth_client_play_services_err_notification_msg = 2131230742;
    public static final int auth_client_requested_by_msg = 2131230743;
    public static final int auth_client_using_bad_version_title = 2131230744;
    public static final int back = 2131231009;
    public static final int block_notification_title = 2131231010;
    public static final int btn_done = 2131230890;
    public static final int call_setting_ac = 2131230891;
    public static final int common_about = 2131231011;
    public static final int common_about_content_fmt = 2131231012;
    public static final int common_about_ok = 2131231013;
    public static final int common_dialog_cancel = 2131231014;
    public static final int common_dialog_continue = 2131231015;
    public static final int common_dialog_exit = 2131231016;
    public static final int common_dialog_later = 2131230781;
    public static final int common_dialog_never = 2131231017;
    public static final int common_dialog_ok = 2131231018;
    public static final int common_dialog_rate_us = 2131230782;
    public static final int common_dialog_send_email = 2131231019;
    public static final int common_exit_confirm = 2131231020;
    public static final int common_feedback = 2131231021;
    public static final int common_feedback_prompt = 2131231022;
    public static final int common_give_5_start_prompt = 2131230783;
    /**
     * The common_google_play_services_* values rise with name order but leave gaps, for example
     * 2131230787 is followed by 2131230789, so no entry's value can be derived from a neighbour's
     * by adding one.
     */
    public static final int common_google_play_services_enable_button = 2131230785;
    public static final int common_google_play_services_enable_text = 2131230786;
    public static final int common_google_play_services_enable_title = 2131230787;
    public static final int common_google_play_services_install_button = 2131230789;
    public static final int common_google_play_services_install_text_phone = 2131230790;
    public static final int common_google_play_services_install_text_tablet = 2131230791;
    public static final int common_google_play_services_install_title = 2131230792;
    public static final int common_google_play_services_invalid_account_text = 2131230793;
    public static final int common_google_play_services_invalid_account_title = 2131230794;
    public static final int common_google_play_services_network_error_text = 2131230796;
    public static final int common_google_play_services_network_error_title = 2131230797;
    public static final int common_google_play_services_unknown_issue = 2131230807;
    public static final int common_google_play_services_unsupported_date_text = 2131230808;
    public static final int common_google_play_services_unsupported_text = 2131230809;
    public static final int common_google_play_services_unsupported_title = 2131230810;
    public static final int common_google_play_services_update_button = 2131230811;
    public static final int common_google_play_services_update_text = 2131230812;
    public static final int common_google_play_services_update_title = 2131230813;
    public static final int common_more_apps = 2131230892;
    public static final int common_share = 2131231023;
    public static final int common_share_content = 2131231024;
    public static final int common_signin_button_text = 2131230818;
    public static final int common_signin_button_text_long = 2131230819;
    public static final int edit_pass = 2131230893;
    /**
     * history_callBlock and history_callBlock1 differ from history_callblock and
     * history_callblock1 only in the case of one letter and carry different values.
     */
    public static final int history_callBlock = 2131230981;
    public static final int history_callBlock1 = 2131230982;
    public static final int history_callblock = 2131230894;
    public static final int history_callblock1 = 2131230895;
    /**
     * history_smsBlock and history_smsblock likewise differ only in letter case and hold different
     * values.
     */
    public static final int history_smsBlock = 2131230983;
    public static final int history_smsblock = 2131230896;
    public static final int home_ac_title_tap_black_list = 2131230897;
    public static final int home_ac_title_tap_block_history = 2131230898;
    public static final int input_pass = 2131230899;
    public static final int notification_block_call = 2131231030;
    public static final int notification_stopped_full_store = 2131231031;
    public static final int pass_btn_save = 2131230900;
    public static final int pass_confirm_pass = 2131230901;
    public static final int pass_input_pass = 2131230902;
    public static final int pass_old_pass = 2131230903;
    public static final int pass_setting_description_disabled = 2131230904;
    public static final int pass_setting_description_enabled = 2131230905;
    public static final int pass_setting_enabled = 2131230906;
    public static final int pass_setting_name = 2131230907;
    public static final int report_description = 2131230908;
    public static final int report_text_call = 2131230909;
    public static final int report_text_sms = 2131230910;
    public static final int sel_dir_dlg_cancel = 2131231039;
    public static final int sel_dir_dlg_ok = 2131231040;
    public static final int service_running = 2131230911;
    public static final int set_time_block_begin = 2131230912;
    /**
     * Lowercase counterpart of Set_time_block_end; the two are told apart only by exact case.
     */
    public static final int set_time_block_end = 2131230984;
    /**
     * setpass_pass sorts after set_time_block_end because the underscore (95) precedes the letter
     * p (112) in ASCII.
     */
    public static final int setpass_pass = 2131230913;
    public static final int settime_all_call = 2131230914;
    public static final int settime_all_sms = 2131230915;
}
