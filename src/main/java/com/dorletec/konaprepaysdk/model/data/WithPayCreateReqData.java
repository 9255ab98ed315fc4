/*
 * Carries payment info, collection infos and a service id, all as single strings, in a
 * serializable request that has getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class WithPayCreateReqData implements Serializable {

    private String paymentInfo;
    private String collectionInfos;
    private String serviceId;

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public String getCollectionInfos() {
        return collectionInfos;
    }

    public String getServiceId() {
        return serviceId;
    }
}
