/*
 * Pairs a userId with a list of par strings, storing the caller's list reference as given.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class RegisterIncomeDeductionV2Request {
    private String userId;
    private List<String> parList;

    public void setParList(List<String> parList) {
        this.parList = parList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
