/*
 * Carries one result string, with no parsing here; null when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class PointGovAlarmCheckupResponse implements Serializable {

    private String result;

    public String getResult() {
        return result;
    }
}
