/*
 * Carries group codes for a code-info lookup; the setter keeps the caller's list reference, not a
 * copy.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class AmlsGroupCodeRequest {
    private List<String> codeInfoByGroupCodes;

    public void setCodeInfoByGroupCodes(List<String> codeInfoByGroupCodes) {
        this.codeInfoByGroupCodes = codeInfoByGroupCodes;
    }
}
