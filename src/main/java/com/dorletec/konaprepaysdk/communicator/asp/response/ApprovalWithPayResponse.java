/*
 * Wraps a single ApprovalWithPayInfo held in a field named collectionInfo and read through one
 * getter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.ApprovalWithPayInfo;

import java.io.Serializable;

public class ApprovalWithPayResponse implements Serializable {

    private ApprovalWithPayInfo collectionInfo;

    public ApprovalWithPayInfo getCollectionInfo() {
        return collectionInfo;
    }
}
