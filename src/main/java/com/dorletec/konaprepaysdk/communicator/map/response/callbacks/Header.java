package com.dorletec.konaprepaysdk.communicator.map.response.callbacks;

/**
 * One HTTP header of a server response: its name and value.
 */
public class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
