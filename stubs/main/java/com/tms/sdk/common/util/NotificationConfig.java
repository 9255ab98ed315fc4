// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.common.util;

/** How TMS notifications would look and which activity a click opens (the stand-in shows none). */
public class NotificationConfig {
    /**
     * The large icon, colour and wake-lock setting are kept but have no getter, and nothing here
     * shows a notification. The TMS SDK builds its push notifications from this config.
     */
    private final int largeIcon;
    private final int color;
    private final boolean wakeLockScreen;
    private final String channelId;
    private final String channelName;
    private final String clickAction;
    private final Class<?> clickActivity;

    private NotificationConfig(Builder b) {
        largeIcon = b.largeIcon;
        color = b.color;
        wakeLockScreen = b.wakeLockScreen;
        channelId = b.channelId;
        channelName = b.channelName;
        clickAction = b.clickAction;
        clickActivity = b.clickActivity;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getClickAction() {
        return clickAction;
    }

    public Class<?> getClickActivity() {
        return clickActivity;
    }

    public static class Builder {
        private int largeIcon;
        private int color;
        private boolean wakeLockScreen;
        private String channelId;
        private String channelName;
        private String clickAction;
        private Class<?> clickActivity;

        public Builder setLargeIcon(int largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setWakeLockScreen(boolean wakeLockScreen) {
            this.wakeLockScreen = wakeLockScreen;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setActivityToMoveWhenClick(String action, Class<?> activity) {
            this.clickAction = action;
            this.clickActivity = activity;
            return this;
        }

        public NotificationConfig create() {
            return new NotificationConfig(this);
        }
    }
}
