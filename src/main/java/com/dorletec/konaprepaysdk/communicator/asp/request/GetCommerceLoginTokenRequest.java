/*
 * Wraps a single data string, stored exactly as passed.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetCommerceLoginTokenRequest {
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
