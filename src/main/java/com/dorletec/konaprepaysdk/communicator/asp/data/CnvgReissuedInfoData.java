/*
 * Has the same three set-only fields as CnvgExpiredReissueInfoData (asp id, service id and old
 * card number), so the two differ only in type.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class CnvgReissuedInfoData implements Serializable {
    private String aspId;
    private String serviceId;
    private String oldCardNo;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setOldCardNo(String oldCardNo) {
        this.oldCardNo = oldCardNo;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
