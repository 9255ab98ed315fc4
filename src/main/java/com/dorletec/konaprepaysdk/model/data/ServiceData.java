/*
 * Extends the simple service record with a group name, a download limit and a list of additional
 * info entries such as terms of use.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceData extends SimpleServiceData implements Cloneable, Serializable {

    protected String serviceGroupName;
    private int maxDownloadCountAble;
    private ArrayList<ServiceInfoAdditionalData> serviceInfoList;

    /**
     * Object.clone makes a shallow copy, so the clone shares serviceInfoList and the inherited
     * categoryList with the original; changing an entry in either list changes both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getMaxDownloadCountAble() {
        return maxDownloadCountAble;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public ArrayList<ServiceInfoAdditionalData> getServiceInfoList() {
        return serviceInfoList;
    }
}
