/*
 * Pairs an ASP id with a KA id for a recommended brand list request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class BrandRecommendListRequest {
    private String aspId;
    private String kaId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }
}
