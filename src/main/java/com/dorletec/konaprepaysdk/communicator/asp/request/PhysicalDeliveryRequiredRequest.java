/*
 * Holds aspId, serviceId and par strings for one request, each stored as given; the same trio
 * appears inside OnlinePaymentBenefitRequest.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PhysicalDeliveryRequiredRequest {
    private String aspId;
    private String serviceId;
    private String par;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
