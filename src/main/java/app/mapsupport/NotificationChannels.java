package app.mapsupport;

/**
 * Step before a channel-aware notification builder is made (NotificationFactory.newBuilder). The
 * channel itself is created by the caller beforehand, so nothing further has to be prepared.
 */
public final class NotificationChannels {

    private NotificationChannels() {
    }

    public static void prepare() {
    }
}
