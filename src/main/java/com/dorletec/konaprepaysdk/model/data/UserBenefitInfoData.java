/*
 * Reports the user's discount and point benefits both as totals and as this month's figures, plus
 * a per-card breakdown in CardBenefitInfo items. Every amount is a long, for discounts, points and
 * user points alike, and all fields are read-only. Nothing here computes the top-level month
 * totals from the cards, so the two agree only if the filled-in values agree.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class UserBenefitInfoData implements Serializable {

    private long totalDiscountAmt;
    private long totalPointAmt;
    private long totalUserPointAmt;
    private long monthDiscountAmt;
    private long monthPointAmt;
    private long monthUserPointAmt;
    /**
     * May be null when nothing filled it, unlike the list getters of UserCouponAndStampInfo, which
     * substitute an empty list.
     */
    private List<UserBenefitInfoData.CardBenefitInfo> cardBenefitInfos;

    public long getTotalDiscountAmt() {
        return totalDiscountAmt;
    }

    public long getTotalPointAmt() {
        return totalPointAmt;
    }

    public long getTotalUserPointAmt() {
        return totalUserPointAmt;
    }

    public long getMonthDiscountAmt() {
        return monthDiscountAmt;
    }

    public long getMonthPointAmt() {
        return monthPointAmt;
    }

    public long getMonthUserPointAmt() {
        return monthUserPointAmt;
    }

    public List<UserBenefitInfoData.CardBenefitInfo> getCardBenefitInfos() {
        return cardBenefitInfos;
    }

    /**
     * One card's benefits this month.
     */
    public static class CardBenefitInfo implements Serializable {
        private String nickname;
        private String serviceName;
        private long monthDiscountAmt;
        private long monthPointAmt;
        private long monthUserPointAmt;

        public String getNickname() {
            return nickname;
        }

        public String getServiceName() {
            return serviceName;
        }

        public long getMonthDiscountAmt() {
            return monthDiscountAmt;
        }

        public long getMonthPointAmt() {
            return monthPointAmt;
        }

        public long getMonthUserPointAmt() {
            return monthUserPointAmt;
        }
    }
}
