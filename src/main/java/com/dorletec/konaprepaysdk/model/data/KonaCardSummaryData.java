/*
 * Groups point, coupon and account details into one Serializable object, with a Lombok getter and
 * setter for each field. Every nested object is written along with it, so each nested type must
 * itself be Serializable or serialization fails.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KonaCardSummaryData implements Serializable {
    private KonaCustomPointInfoData userCustom;
    private long affiliatePointAmount;
    private int giftCouponCount;
    private long userPoint;
    private RegisteredAccountData rechargeBankAccount;
    private BankAccountData bankAccForAutoRcg;
}
