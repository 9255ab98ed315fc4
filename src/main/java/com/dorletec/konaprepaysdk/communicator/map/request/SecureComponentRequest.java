/*
 * Request body that pairs an mpaId with a data string. It has setters but no getters, and unlike
 * its neighbours it is not Serializable.
 */
package com.dorletec.konaprepaysdk.communicator.map.request;

public class SecureComponentRequest {
    private String mpaId;
    private String data;

    public void setData(String data) {
        this.data = data;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}
