/*
 * Wraps a list of terms and conditions entries; null when absent, returned without copying.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PolicyData;
import java.io.Serializable;
import java.util.List;

public class PolicyResponse implements Serializable {
    private List<PolicyData> termsAndConditions;

    public List<PolicyData> getTermsAndConditions() {
        return termsAndConditions;
    }
}
