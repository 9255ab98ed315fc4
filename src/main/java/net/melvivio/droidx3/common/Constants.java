package net.melvivio.droidx3.common;

/**
 * Keys and names the DroidX library shares between its service, handlers and notifications:
 * Bundle and queue keys, notification channel ids and action prefixes, and the names of the
 * resources it looks up in the host app.
 */
public final class Constants {

    /** Level of a policy log line. */
    public enum PolicyLog {
        DEBUG,
        ERROR
    }

    // Bundle keys of the messages between the library service and its handlers.
    public static final String DX_ACTION = "dx_action";
    public static final String DX_INIT_COMPLETE_RESULT_CODE = "dx_init_complete_result_code";
    public static final String DX_ENGINE_UPDATE = "dx_engine_update";
    public static final String DX_SCAN_TYPE = "dx_scan_type";
    public static final String DX_SCAN_RESULT = "dx_scan_result";
    public static final String DX_MALWARE_REMOVE_TYPE = "dx_malware_remove_type";
    public static final String DX_PACKAGE_NAME = "dx_package_name";
    public static final String DX_FILE_PATH = "dx_file_path";

    // Keys of a queued scan request.
    public static final String DX_QUEUE_TYPE = "dx_queue_type";
    public static final String DX_QUEUE_PACKAGE = "dx_queue_package";
    public static final String DX_QUEUE_FILE = "dx_queue_file";

    // Notification channels, group and action prefixes.
    public static final String DX_NOTIFICATION_CHANNEL_ID = "dx_notification_channel";
    public static final String DX_REALTIME_NOTIFICATION_CHANNEL_ID = "dx_realtime_notification_channel";
    public static final String DX_REALTIME_NOTIFICATION_GROUP_KEY = "dx_realtime_notification_group";
    public static final String DX_REALTIME_NOTIFICATION_CONFIRM_ACTION = "net.melvivio.droidx3.REALTIME_CONFIRM";
    public static final String DX_REALTIME_NOTIFICATION_DELETE_ACTION = "net.melvivio.droidx3.REALTIME_DELETE";

    // Names of the host app's resources the library looks up with getIdentifier.
    public static final String DX_NOTIFICATION_ICON_W_RES_ID = "dx_notification_icon_w";
    public static final String DX_NOTIFICATION_LAYOUT_ID = "dx_notification_layout";
    public static final String DX_NOTIFICATION_VIEW_ID = "dx_notification_view";
    public static final String DX_INTRO_LAYOUT_ID = "dx_intro_layout";
    public static final String DX_INTRO_LOGO_IMG_ID = "dx_intro_logo_img";
    public static final String DX_ABOUT_DRAW_RES_NAME = "dx_about_draw";
    public static final String NOTIFICATION_TILE = "dx_notification_title";
    public static final String NOTIFICATION_MSG = "dx_notification_msg";
    public static final String REALTIME_NOTIFICATION_APP_TICKER_NAME = "dx_realtime_notification_app_ticker";
    public static final String REALTIME_NOTIFICATION_FILE_TICKER_NAME = "dx_realtime_notification_file_ticker";
    public static final String REALTIME_NOTIFICATION_CONTENT_APP_TEXT_NAME = "dx_realtime_notification_content_app_text";
    public static final String REALTIME_NOTIFICATION_CONTENT_FILE_TEXT_NAME = "dx_realtime_notification_content_file_text";
    public static final String REALTIME_NOTIFICATION_CONFIRM_ACTION_NAME = "dx_realtime_notification_confirm_action";
    public static final String REALTIME_NOTIFICATION_DELETE_ACTION_NAME = "dx_realtime_notification_delete_action";

    private Constants() {
    }
}
