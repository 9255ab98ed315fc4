/*
 * Holds a raw List of times, so its element type is not fixed at compile time.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class LopSetTimeRequest {
    private List timeList;

    public void setTimeList(List timeList) {
        this.timeList = timeList;
    }
}
