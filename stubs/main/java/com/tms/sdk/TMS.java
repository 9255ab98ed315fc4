// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tms.sdk.common.util.NotificationConfig;

/**
 * The SDK's settings and its local message box (SQLite table "msg": msgId, pushTitle, pushMsg,
 * appLink, data, regDate yyyyMMddHHmmss, readYn). Nothing here talks to a server.
 */
public final class TMS {
    private static TMS instance;

    private final Helper helper;
    private String pushToken;
    private boolean debugEnabled;
    private String debugTag;
    private String firebaseSenderId;
    private String serverAppKey;
    private String serverUrl;
    private NotificationConfig notificationConfig;

    private TMS(Context context) {
        this.helper = new Helper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized TMS getInstance(Context context) {
        if (instance == null) {
            instance = new TMS(context);
        }
        return instance;
    }

    public synchronized void setPushToken(String token) {
        this.pushToken = token;
    }

    public synchronized String getPushToken() {
        return pushToken;
    }

    /**
     * The server URL, app key, sender id and debug settings are only stored here, and no request
     * reads them. In the TMS SDK, its API requests go to its server.
     */
    public synchronized String getServerUrl() {
        return serverUrl;
    }

    public synchronized NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    /** Page (1-based) of the message box, newest first. */
    public Cursor selectMsgList(int page, int limit) {
        int offset = Math.max(0, page - 1) * limit;
        return helper.getReadableDatabase().rawQuery(
                "SELECT * FROM msg ORDER BY regDate DESC, _id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(limit), String.valueOf(offset)});
    }

    /** Empties the message box. */
    public void deleteAll() {
        helper.getWritableDatabase().delete("msg", null, null);
    }

    /** Puts a received message in the box (a repeated msgId replaces the old one). */
    public void insertMsg(String msgId, String pushTitle, String pushMsg, String appLink, String data, String regDate) {
        ContentValues v = new ContentValues();
        v.put("msgId", msgId);
        v.put("pushTitle", pushTitle);
        v.put("pushMsg", pushMsg);
        v.put("appLink", appLink);
        v.put("data", data);
        v.put("regDate", regDate);
        v.put("readYn", "N");
        helper.getWritableDatabase().insertWithOnConflict("msg", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Marks a message of the box read. */
    public void markRead(String msgId) {
        ContentValues v = new ContentValues();
        v.put("readYn", "Y");
        helper.getWritableDatabase().update("msg", v, "msgId=?", new String[]{msgId});
    }

    public static final class Builder {
        private boolean debugEnabled;
        private String debugTag;
        private String firebaseSenderId;
        private String serverAppKey;
        private String serverUrl;
        private NotificationConfig notificationConfig;

        public Builder setDebugEnabled(boolean enabled) {
            this.debugEnabled = enabled;
            return this;
        }

        public Builder setDebugTag(String tag) {
            this.debugTag = tag;
            return this;
        }

        public Builder setFirebaseSenderId(String senderId) {
            this.firebaseSenderId = senderId;
            return this;
        }

        public Builder setServerAppKey(String appKey) {
            this.serverAppKey = appKey;
            return this;
        }

        public Builder setServerUrl(String url) {
            this.serverUrl = url;
            return this;
        }

        public Builder setNotificationConfig(NotificationConfig config) {
            this.notificationConfig = config;
            return this;
        }

        /** Applies the settings to the shared instance. */
        public TMS build(Context context) {
            TMS tms = getInstance(context);
            synchronized (tms) {
                tms.debugEnabled = debugEnabled;
                tms.debugTag = debugTag;
                tms.firebaseSenderId = firebaseSenderId;
                tms.serverAppKey = serverAppKey;
                tms.serverUrl = serverUrl;
                tms.notificationConfig = notificationConfig;
            }
            return tms;
        }
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "tms_msg.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE msg (_id INTEGER PRIMARY KEY AUTOINCREMENT, msgId TEXT UNIQUE, pushTitle TEXT, "
                    + "pushMsg TEXT, appLink TEXT, data TEXT, regDate TEXT, readYn TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
