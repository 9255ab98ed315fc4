/*
 * Holds three server address strings; only the first can be overridden by the konamoney.serverUrl
 * system property.
 */
package com.dorletec.konamoney;

public class ServerUrls {
    public static final String[] urls = {
        System.getProperty("konamoney.serverUrl", "https://api-gateway.example:20001"),
        "tcp://mqtt-broker.example:1883",
        "https://name-check.example:3001"
    };
}
