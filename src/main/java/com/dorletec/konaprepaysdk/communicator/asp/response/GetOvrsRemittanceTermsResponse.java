/*
 * Carries a list of terms entries typed only as Object, so callers must check and cast each
 * element.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.util.List;

import java.io.Serializable;

public class GetOvrsRemittanceTermsResponse implements Serializable {
    private List<Object> termsInfos;

    public List<Object> getTermsInfos() {
        return termsInfos;
    }
}
