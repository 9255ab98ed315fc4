/*
 * Holds the bank codes available for one recharge service. The service is kept as a raw string,
 * and RcgSvcType.conv turns it into an enum on each getRcgSvcEnum call.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RcgSvcType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class BankCodeByServiceData implements Serializable {

    private List<String> bankCodeList;
    private String rcgSvc;

    public List<String> getBankCodeList() {
        // A null list gives a new, unstored empty list on each call, so callers never receive null
        // from this getter.
        return bankCodeList == null ? new ArrayList<>() : bankCodeList;
    }

    public String getRcgSvc() {
        return rcgSvc;
    }

    public RcgSvcType getRcgSvcEnum() {
        return RcgSvcType.conv(rcgSvc);
    }

    public void setRcgSvc(String rcgSvc) {
        this.rcgSvc = rcgSvc;
    }
}
