/*
 * Pairs a service id with a par, both plain strings, null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetCompositePaymentPointInfoRequest {
    private String serviceId;
    private String par;

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
