/*
 * Wraps a list of platform policy entries; the getter returns the held list, null when none was
 * supplied.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.KodPolicyPlatformData;
import java.io.Serializable;
import java.util.List;

public class KodPoliciesPlatformResponse implements Serializable {
    private List<KodPolicyPlatformData> policies;

    public List<KodPolicyPlatformData> getPolicies() {
        return policies;
    }
}
