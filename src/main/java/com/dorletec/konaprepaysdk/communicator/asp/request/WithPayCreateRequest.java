/*
 * Carries five String values for a create call, each set on its own and never read back within
 * this class. paymentInfo and collectionInfos are plain Strings, so any structure inside them must
 * be built by the caller before the setter is called.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class WithPayCreateRequest {
    private String aspId;
    private String userId;
    private String serviceId;
    private String paymentInfo;
    private String collectionInfos;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCollectionInfos(String collectionInfos) {
        this.collectionInfos = collectionInfos;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
