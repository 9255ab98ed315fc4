/*
 * Holds a service name and thresholdBalances, both read-only. thresholdBalances is kept as text,
 * so any numeric use needs parsing by the caller.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ProviderEntityData implements Serializable {

    private String thresholdBalances;
    private String serviceName;

    public String getThresholdBalances() {
        return thresholdBalances;
    }

    public String getServiceName() {
        return serviceName;
    }
}
