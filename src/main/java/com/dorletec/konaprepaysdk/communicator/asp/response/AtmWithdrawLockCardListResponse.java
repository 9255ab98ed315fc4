/*
 * Holds a list of AtmWithdrawLockCardData under the field atmDefrayLimitList, so the getter's name
 * does not match the element type's name.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.AtmWithdrawLockCardData;
import java.io.Serializable;
import java.util.List;

public class AtmWithdrawLockCardListResponse implements Serializable {
    private List<AtmWithdrawLockCardData> atmDefrayLimitList;

    public List<AtmWithdrawLockCardData> getAtmDefrayLimitList() {
        return atmDefrayLimitList;
    }
}
