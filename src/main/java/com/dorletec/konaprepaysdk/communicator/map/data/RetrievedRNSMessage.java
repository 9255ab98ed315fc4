/*
 * Read-only holder of one RNS message: push ID, type, initiator, message text, title and body,
 * plus notification data kept as a raw Gson JsonElement so any JSON shape can pass through. Fields
 * are private, with getters only and no setters or constructor, so values can be filled only by
 * reflection such as Gson deserialization. The nested RNSMessageType lists known type strings as
 * constants.
 */
package com.dorletec.konaprepaysdk.communicator.map.data;

import com.google.gson.JsonElement;

public class RetrievedRNSMessage {

    private String body;
    private JsonElement notificationData;
    private String notificationInitiator;
    private String notificationMsg;
    private String notificationType;
    private String pushId;
    private String title;

    public String getBody() {
        return body;
    }

    public JsonElement getNotificationData() {
        return notificationData;
    }

    public String getNotificationInitiator() {
        return notificationInitiator;
    }

    public String getNotificationMsg() {
        return notificationMsg;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getPushId() {
        return pushId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Includes every field; notificationData is printed through JsonElement.toString as JSON text.
     */
    @Override
    public String toString() {
        return "RetrievedRNSMessage{" +
            "pushId='" + pushId + '\'' +
            ", notificationType='" + notificationType + '\'' +
            ", notificationData=" + notificationData +
            ", notificationInitiator='" + notificationInitiator + '\'' +
            ", notificationMsg='" + notificationMsg + '\'' +
            ", title='" + title + '\'' +
            ", body='" + body + '\'' +
            '}';
    }

    /**
     * RNS message type strings.
     */
    public class RNSMessageType {

        /**
         * RNSMessageType is an inner, non-static class, but its compile-time constants can be read
         * as RetrievedRNSMessage.RNSMessageType.DELETE_ALL without any instance.
         */
        public static final String DELETE_ALL = "DELETE_ALL";

        public static final String RESET = "RESET";

        public static final String WIPE = "WIPE";

        public static final String TRIGGER_SESSION = "TRIGGER_SESSION";

        /**
         * The three SERVICE_ constants hold shorter values than their names, so compare against
         * "SUSPEND", "RESUME" and "DELETE", not the names.
         */
        public static final String SERVICE_SUSPEND = "SUSPEND";

        public static final String SERVICE_RESUME = "RESUME";
        public static final String SERVICE_DELETE = "DELETE";

        public static final String RESUME_WALLET = "RESUME_WALLET";

        public static final String SUSPEND_WALLET = "SUSPEND_WALLET";

        public static final String EXTEND_EXPIRE = "EXTEND_EXPIRE";

        /**
         * EXTEND_EXPIRE and EXTEND_EXPIRY are distinct strings; a check against one does not match
         * the other.
         */
        public static final String EXTEND_EXPIRY = "EXTEND_EXPIRY";

        public static final String REPLENISH = "REPLENISH";

        public static final String CLEAR_WALLET_DATA = "CLEAR_WALLET_DATA";

        public static final String REQUEST_PUSH = "REQUEST_PUSH";

        public static final String WALLET_SUSPEND = "WALLET_SUSPEND";

        public static final String CARDSEUPDATE = "CARDSEUPDATE";

        public static final String UPDATE_MOBILE_NO = "UPDATE_MOBILE_NO";

        public static final String USER_DELETION = "USER_DELETION";

        public static final String TALVARIX_DISCONNECT = "TALVARIX_DISCONNECT";
    }
}
