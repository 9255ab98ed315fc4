/*
 * Holds endpoint constants, intent action names and the runtime base URL and MQTT server URI,
 * which stay null until initMapUrls sets them.
 */
package com.dorletec.konaprepaysdk.utility;

public class Configuration {

    public static final String BASE_URL_HTTPS   = "";
    public static final String IV_BASE_URL      = "";
    public static final String MQTT_URL         = "";

    public static String BASE_URL;
    public static String MQTT_SERVER_URI;

    public static String ACTION_PUSH_MESSAGE = "konasdk.intent.action.ACTION_PUSH_MESSAGE";
    public static String ACTION_MQTT_SCHEDULED = "konasdk.intent.action.ACTION_MQTT_SCHEDULED";

    /**
     * Overwrites both process-wide values on each call; the last call wins.
     */
    public static void initMapUrls(String baseUrl, String mqttServerUri) {
        Configuration.BASE_URL       = baseUrl;
        Configuration.MQTT_SERVER_URI = mqttServerUri;
    }
}
