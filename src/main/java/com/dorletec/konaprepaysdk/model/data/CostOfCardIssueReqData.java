/*
 * Mutable serializable issue-cost request: card number, service id, PreIssuedCardMode issue type
 * and an expired-reissue flag.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PreIssuedCardMode;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CostOfCardIssueReqData implements Serializable {
    private String cardNo;
    /**
     * All lower case, so Lombok generates getServiceid and setServiceid.
     */
    private String serviceid;
    private PreIssuedCardMode issueType;
    private boolean expiredReissue;

    public boolean isExpiredReissue() {
        return expiredReissue;
    }

    /**
     * Mirror of isExpiredReissue under a get-prefixed name; both read the same field.
     */
    public boolean getExpiredReissue() {
        return expiredReissue;
    }
}
