/*
 * Describes one card by its attributes, service image URL, service name and par, all strings that
 * can only be read through getters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PersonalDeliveryCardData implements Serializable {

    private String attributes;
    private String serviceImageUrl;
    private String serviceName;
    private String par;

    public String getServiceName() {
        return serviceName;
    }

    public String getPar() {
        return par;
    }

    public String getAttributes() {
        return attributes;
    }

    public String getServiceImageUrl() {
        return serviceImageUrl;
    }
}
