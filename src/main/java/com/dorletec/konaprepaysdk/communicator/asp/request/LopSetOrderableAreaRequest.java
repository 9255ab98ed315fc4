/*
 * Holds one int diameter, 0 unless set; no range is checked.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class LopSetOrderableAreaRequest {
    private int diameter;

    public void setDiameter(int diameter) {
        this.diameter = diameter;
    }
}
