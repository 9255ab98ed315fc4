/*
 * Mutable serializable convergence-card cost request: ASP, service, card number, issue mode,
 * expired-reissue flag.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PreIssuedCardMode;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CostOfCnvgCardIssueReqData implements Serializable {
    private String cnvgAspId;
    private String cnvgServiceId;
    private String cnvgCardNo;
    private PreIssuedCardMode issueType;
    /**
     * Lombok gives only isExpiredReissue here, with no getExpiredReissue variant.
     */
    private boolean expiredReissue;
}
