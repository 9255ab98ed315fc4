/*
 * Holds only the old card number, which is written through its setter and never read inside the
 * class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class CardNoForIssueCardData implements Serializable {
    private String oldCardNo;

    public void setOldCardNo(String oldCardNo) {
        this.oldCardNo = oldCardNo;
    }
}
