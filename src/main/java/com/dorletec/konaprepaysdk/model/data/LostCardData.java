/*
 * A read-only record of a lost card: its par, start and end dates, loss report day, reissue date,
 * talvaRix token and card number, all kept as strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ReissueStatus;

import java.io.Serializable;

public class LostCardData implements Serializable {

    private String par;
    private String cardStartDate;
    private String cardEndDate;
    private String reissueStatus;
    private String cardLossReportDay;
    private String reissueDate;
    private String talvaRixToken;
    private String cardNumber;

    public String getPar() {
        return par;
    }

    public String getCardStartDate() {
        return cardStartDate;
    }

    public String getCardEndDate() {
        return cardEndDate;
    }

    /**
     * Converts the raw reissueStatus string through ReissueStatus.conv on each call. The string
     * itself has no getter, so this enum is the only way to read it.
     */
    public ReissueStatus getReissueStatusEnum() {
        return ReissueStatus.conv(reissueStatus);
    }

    public String getCardLossReportDay() {
        return cardLossReportDay;
    }

    public String getReissueDate() {
        return reissueDate;
    }

    public String getTalvaRixToken() {
        return talvaRixToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
