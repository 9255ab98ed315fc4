/*
 * A pre-issued card record holding the issue mode, optional extra issue details, digital card
 * info, stored values and a card application number, all read-only. The nested ExtraIssueInfo
 * holds only a reissue reason.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PreIssuedCardMode;
import com.dorletec.konaprepaysdk.enums.ReissueReason;

import java.io.Serializable;

public class PreIssuedCardData implements Serializable {

    private PreIssuedCardMode issueType;
    /**
     * Null when the record carries no extra issue info, since the class never creates one.
     */
    private PreIssuedCardData.ExtraIssueInfo extraIssueInfo;
    private PrepaidCardDetailInfoData digital;
    private PreIssuedCardValueData values;
    private String cardApplyNo;

    public PreIssuedCardMode getIssueType() {
        return issueType;
    }

    public PreIssuedCardData.ExtraIssueInfo getExtraIssueInfo() {
        return extraIssueInfo;
    }

    public PrepaidCardDetailInfoData getDigital() {
        return digital;
    }

    public PreIssuedCardValueData getValues() {
        return values;
    }

    public String getCardApplyNo() {
        return cardApplyNo;
    }

    /**
     * Why the card was issued again.
     */
    public static class ExtraIssueInfo implements Serializable {
        private ReissueReason reissueReason;

        /**
         * Despite the Enum suffix, this returns the field directly, because it is already declared
         * as a ReissueReason.
         */
        public ReissueReason getReissueReasonEnum() {
            return reissueReason;
        }
    }
}
