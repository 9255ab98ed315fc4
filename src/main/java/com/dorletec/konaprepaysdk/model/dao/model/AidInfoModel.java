/*
 * Holds one AID and its application label as read-only fields on top of LdeCipher.
 */
package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class AidInfoModel extends LdeCipher {
    private String aid;
    private String applicationLabel;

    public String getAid() {
        return aid;
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }
}
