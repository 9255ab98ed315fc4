/*
 * Wraps one ConsentServiceAndPolicyData in a field named response, read through getResponse and
 * null if never filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.ConsentServiceAndPolicyData;
import java.io.Serializable;

public class ConsentServiceAndPolicyResponse implements Serializable {
    private ConsentServiceAndPolicyData response;

    public ConsentServiceAndPolicyData getResponse() {
        return response;
    }
}
