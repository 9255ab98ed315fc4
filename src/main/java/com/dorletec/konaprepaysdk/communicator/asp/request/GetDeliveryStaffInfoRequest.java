/*
 * Carries only a kaId string, with no user or ASP id.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetDeliveryStaffInfoRequest {
    private String kaId;

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }
}
