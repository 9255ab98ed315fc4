/*
 * Carries the base URL and the MQTT server URL as public fields that callers read directly.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ServerUrlData implements Serializable {
    public String BASE_URL;
    public String MQTT_SERVER_URL;

    /**
     * A null argument is skipped, so that field stays null.
     */
    public ServerUrlData(String baseUrl, String mqttServerUrl) {
        if (baseUrl != null) this.BASE_URL = baseUrl;
        if (mqttServerUrl != null) this.MQTT_SERVER_URL = mqttServerUrl;
    }
}
