/*
 * Extends ArsRegNoData with a validity window, kept as start and end date strings without parsing.
 */
package com.dorletec.konaprepaysdk.model.data;

public class KrwAuthCodeRegNoData extends ArsRegNoData {

    private String validStartDate;
    private String validEndDate;


    public String getValidEndDate() {
        return validEndDate;
    }

    public String getValidStartDate() {
        return validStartDate;
    }
}
