/*
 * Wraps a single data string, read through getData; it stays null when the body does not fill it.
 */
package com.dorletec.konaprepaysdk.communicator.map.response;

import java.io.Serializable;

public class SecureFilterResponse implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
