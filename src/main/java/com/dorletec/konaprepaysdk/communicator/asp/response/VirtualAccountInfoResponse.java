/*
 * Wraps one virtual account data object behind getData; that object is null until the field is
 * filled, since the class has no setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.VirtualAccountInfoData;

import java.io.Serializable;

public class VirtualAccountInfoResponse implements Serializable {

    private VirtualAccountInfoData data;

    public VirtualAccountInfoData getData() {
        return data;
    }
}
