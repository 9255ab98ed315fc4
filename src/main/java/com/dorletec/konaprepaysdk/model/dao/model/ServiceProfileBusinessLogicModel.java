/*
 * Holds three support settings of a service profile as text, with getters only;
 * ServiceProfileModel.saveModel stores it, when present, before the profile row.
 */
package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class ServiceProfileBusinessLogicModel extends LdeCipher {
    private String cDCVM_support;
    private String oDA_Support;
    private String online_Pin_Support;

    public String getCDCVM_support() {
        return cDCVM_support;
    }

    public String getODA_Support() {
        return oDA_Support;
    }

    public String getOnline_Pin_Support() {
        return online_Pin_Support;
    }
}
