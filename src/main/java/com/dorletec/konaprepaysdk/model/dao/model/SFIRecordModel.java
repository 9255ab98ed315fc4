/*
 * One SFI record, identified by its SFI and record number and holding its value, as string fields
 * on top of LdeCipher.
 */
package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class SFIRecordModel extends LdeCipher {
    private String sFI;
    private String recordNumber;
    private String recordValue;

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getRecordValue() {
        return recordValue;
    }

    public String getSFI() {
        return sFI;
    }
}
