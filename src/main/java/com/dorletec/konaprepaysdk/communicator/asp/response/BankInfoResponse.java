/*
 * Holds bank entries as a concrete ArrayList rather than a List, so callers get the live list
 * itself, with ArrayList-specific methods.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.BankInfoData;

import java.util.ArrayList;

import java.util.List;

import java.io.Serializable;

public class BankInfoResponse implements Serializable {

    private ArrayList<BankInfoData> bankInfoList;

    public ArrayList<BankInfoData> getBankInfoList() {
        return bankInfoList;
    }
}
