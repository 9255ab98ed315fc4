/*
 * Carries an asp id and a previous card apply number, each set through its own setter and never
 * read here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class CnvgIssuedInfoData implements Serializable {
    private String aspId;
    private String preCardApplyNo;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setPreCardApplyNo(String preCardApplyNo) {
        this.preCardApplyNo = preCardApplyNo;
    }
}
