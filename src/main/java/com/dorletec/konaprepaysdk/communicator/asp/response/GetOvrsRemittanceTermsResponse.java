package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GetOvrsRemittanceTermsResponse implements Serializable {
    private String termsInfos;

    public String getTermsInfos() {
        return termsInfos;
    }
}
