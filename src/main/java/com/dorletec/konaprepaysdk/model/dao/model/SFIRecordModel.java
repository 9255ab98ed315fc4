package com.dorletec.konaprepaysdk.model.dao.model;

import com.reactiveandroid.Model;

public class SFIRecordModel extends Model {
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
