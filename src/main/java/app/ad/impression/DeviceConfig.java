package app.ad.impression;

/**
 * Device identifiers the ad script hands over: the session id it sends back ("sid") and the key
 * under which that id is stored ("adid").
 */
public final class DeviceConfig {

    public static String sid = "";
    public static String adid = "adid";

    private DeviceConfig() {
    }
}
