/*
 * A read-only bundle of bank accounts chosen per recharge kind: normal, auto pre-recharge and auto
 * recharge, each a BankAccountData. It also holds a flag on whether auto pre-recharge registration
 * is allowed, and a nested PgInfo.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.MultiBankPgType;

import java.io.Serializable;

public class MultiBankAccountInfo implements Serializable {

    private MultiBankAccountInfo.PgInfo pgInfo;
    private BankAccountData bankAccForNormalRcg;
    private BankAccountData bankAccForAutoPreRcg;
    /**
     * A primitive boolean, so it reads false when never filled.
     */
    private boolean isAutoPreRcgRegAllowed;
    private BankAccountData bankAccForAutoRcg;

    public MultiBankAccountInfo.PgInfo getPgInfo() {
        return pgInfo;
    }

    public BankAccountData getBankAccForNormalRcg() {
        return bankAccForNormalRcg;
    }

    public BankAccountData getBankAccForAutoPreRcg() {
        return bankAccForAutoPreRcg;
    }

    public boolean isAutoPreRcgRegAllowed() {
        return isAutoPreRcgRegAllowed;
    }

    public BankAccountData getBankAccForAutoRcg() {
        return bankAccForAutoRcg;
    }

    /**
     * The payment gateway the accounts go through.
     */
    public static class PgInfo implements Serializable {
        private MultiBankPgType autoPreRcg;

        /**
         * No conversion happens here, because the field already holds a MultiBankPgType.
         */
        public MultiBankPgType getAutoPreRcgEnum() {
            return autoPreRcg;
        }
    }
}
