/*
 * Maps a prepaid-card transaction log entry to one TransactionType2 value. Each predicate checks a
 * MoneyPaymentType against one enum constant by calling equals on the constant, and a few also
 * weigh the basic flag, the connection type or the recharge method. toLogType reads the payment
 * type and payment method from a TransactionLogData once, then walks the predicates in a fixed
 * if-else chain and returns the result of the first branch that matches. The basic flag, the
 * cancel type and the gift reject reason then pick among the variants of some types. The class
 * keeps no fields, so its methods can be called in any order.
 */
package com.dorletec.konamoney.util;

import com.dorletec.konamoney.enums.TransactionType2;
import com.dorletec.konaprepaysdk.enums.ConnectionType;
import com.dorletec.konaprepaysdk.enums.MoneyPaymentType;
import com.dorletec.konaprepaysdk.enums.PaymentCancelType;
import com.dorletec.konaprepaysdk.enums.RechargeMethod;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;

public class TransactionLogTypeUtilEtc {

    /**
     * The constant is the receiver of equals here and in every other single-type check in this
     * class, so a null type returns false instead of throwing. In toLogType a match maps to
     * ONLINE_CORP_SYSTEM_ADMIN_RECHARGE whatever basic is.
     */
    public static boolean isOnlineCorpSystemAdminRecharge(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_CORP_SYSTEM_ADMIN_RECHARGE.equals(t);
    }
    /**
     * ONLINE_CORP_WITHDRAWAL and ONLINE_CORP_PARTIAL_WITHDRAWAL are separate constants with
     * separate checks, and each maps to its own same-named result in toLogType.
     */
    public static boolean isOnlineCorpWithdrawal(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_CORP_WITHDRAWAL.equals(t);
    }
    /**
     * In toLogType, ONLINE_PURCHASE is one of the types where basic picks the result: true gives
     * ONLINE_PURCHASE_BASIC, false gives ONLINE_PURCHASE.
     */
    public static boolean isOnlinePurchase(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_PURCHASE.equals(t);
    }
    public static boolean isOnlinePurchaseCancel(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_PURCHASE_CANCEL.equals(t);
    }
    public static boolean isOnlineSystemAdminRecharge(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_SYSTEM_ADMIN_RECHARGE.equals(t);
    }
    public static boolean isOnlineSystemAdminRechargeCancel(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_SYSTEM_ADMIN_RECHARGE_CANCEL.equals(t);
    }
    /**
     * POINT_AMENDS maps to the same-named TransactionType2 value, and the basic flag plays no
     * part.
     */
    public static boolean isPointAmends(MoneyPaymentType t) {
        return MoneyPaymentType.POINT_AMENDS.equals(t);
    }
    /**
     * RECHARGE alone is not enough, because basic must also be true. In toLogType this check comes
     * after isRechargeForConnection, so it only wins for RECHARGE with basic true on a connection
     * other than TALVARIX_TO_HCE. For example, RECHARGE with basic true and a null connection
     * gives PURCHASE_BANK_ACCOUNT.
     */
    public static boolean isRechargeWhenBasic(MoneyPaymentType t, boolean basic) {
        return MoneyPaymentType.RECHARGE.equals(t) && basic;
    }
    /**
     * CALLCENTER_PURCHASE and its cancel both split on basic in toLogType, into the _IS_BASIC
     * result or the plain one.
     */
    public static boolean isCallcenterPurchase(MoneyPaymentType t) {
        return MoneyPaymentType.CALLCENTER_PURCHASE.equals(t);
    }
    public static boolean isCallcenterPurchaseCancel(MoneyPaymentType t) {
        return MoneyPaymentType.CALLCENTER_PURCHASE_CANCEL.equals(t);
    }
    /**
     * OFFLINE_PURCHASE maps to PURCHASE_OFFLINE, and its cancel is tested by
     * isOfflinePurchaseCancelType further down.
     */
    public static boolean isOfflinePurchase(MoneyPaymentType t) {
        return MoneyPaymentType.OFFLINE_PURCHASE.equals(t);
    }
    public static boolean isCallcenterRechargeCancel(MoneyPaymentType type) {
        return MoneyPaymentType.CALLCENTER_RECHARGE_CANCEL.equals(type);
    }
    public static boolean isRechargeFromCorporateAccount(MoneyPaymentType type) {
        return MoneyPaymentType.RECHARGE_FROM_CORPORATE_ACCOUNT.equals(type);
    }

    /**
     * AUTO_RECHARGE maps to RECHARGE_MOBILE_AUTO in toLogType, whatever basic and the connection
     * are.
     */
    public static boolean isAutoRecharge(MoneyPaymentType moneyPaymentType) {return MoneyPaymentType.AUTO_RECHARGE.equals(moneyPaymentType);}

    /**
     * True for RECHARGE when the card is not basic, or for RECHARGE on a TALVARIX_TO_HCE connection
     * even when basic is true. Any other payment type gives false whatever the other two arguments
     * are. connectionType is compared with ==, so a null connection is allowed and only fails the
     * second clause.
     */
    public static boolean isRechargeForConnection(ConnectionType connectionType, MoneyPaymentType moneyPaymentType, boolean basic) {
        // The two clauses share the RECHARGE test, so the expression equals RECHARGE and (not
        // basic or TALVARIX_TO_HCE). toLogType checks it first, so when basic is true and the
        // connection is TALVARIX_TO_HCE this branch takes the entry before isRechargeWhenBasic,
        // which would also match, and the result is RECHARGE_MOBILE_BANK_ACCOUNT.
        return ((MoneyPaymentType.RECHARGE.equals(moneyPaymentType) && !basic) ||
                (MoneyPaymentType.RECHARGE.equals(moneyPaymentType) && connectionType == ConnectionType.TALVARIX_TO_HCE)
        );
    }
    /**
     * RECHARGE_OFFLINE and RECHARGE_OFFLINE_CANCEL are distinct constants, so this check never
     * matches a cancelled offline recharge; that case is left to isRechargeOfflineCancel.
     */
    public static boolean isOfflineRecharge(MoneyPaymentType moneyPaymentType) {return MoneyPaymentType.RECHARGE_OFFLINE.equals(moneyPaymentType);}
    /**
     * In toLogType this maps to REFUND_BASIC_BY_CALLCENTER_ACCOUNT, whether basic is true or
     * false.
     */
    public static boolean isRefundCardByCallcenter(MoneyPaymentType moneyPaymentType) {
        return MoneyPaymentType.REFUND_CARD_BY_CALLCENTER.equals(moneyPaymentType);
    }

    /**
     * A coupon refund is tested near the end of the toLogType chain, and basic picks
     * REFUND_COUPON_IN_BASIC or REFUND_COUPON_IN_OPTION.
     */
    public static boolean isRefundCoupon(MoneyPaymentType moneyPaymentType) {
        return MoneyPaymentType.REFUND_COUPON.equals(moneyPaymentType);
    }

    public static boolean isRefundExpiredCardByCallcenter(MoneyPaymentType moneyPaymentType) {
        return MoneyPaymentType.REFUND_EXPIRED_CARD_BY_CALLCENTER.equals(moneyPaymentType);
    }

    /**
     * The expired option-to-basic refund has a for-basic and a for-option form. toLogType tests
     * the for-option form early and this for-basic form late, and because the two constants
     * differ, the order does not change which result is returned.
     */
    public static boolean isRefundExpiredOptionToBasicForBasicByCallcenter(MoneyPaymentType moneyPaymentType) {
        return MoneyPaymentType.REFUND_EXPIRED_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER.equals(moneyPaymentType);
    }

    public static boolean isRefundExpiredOptionToBasicForOptionByCallcenter(MoneyPaymentType moneyPaymentType) {
        return MoneyPaymentType.REFUND_EXPIRED_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER.equals(moneyPaymentType);
    }

    /**
     * REFUND_TO_BANK_ACC gives REFUND_ONLINE_BANK_ACCOUNT_IS_BASIC when basic is true and
     * REFUND_ONLINE_BANK_ACCOUNT otherwise. Its expired-card counterpart below ignores basic.
     */
    public static boolean isRefundToBankAccount(MoneyPaymentType moneyPaymentType) {
        return MoneyPaymentType.REFUND_TO_BANK_ACC.equals(moneyPaymentType);
    }

    public static boolean isRefundExpiredCardToBankAccount(MoneyPaymentType moneyPaymentType) {
        return MoneyPaymentType.REFUND_EXPIRED_CARD_TO_BANK_ACC.equals(moneyPaymentType);
    }

    public static boolean isRefundOptionToBasicForBasicByCallcenter(MoneyPaymentType moneyPaymentType) {
        return MoneyPaymentType.REFUND_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER.equals(moneyPaymentType);
    }

    /**
     * In toLogType a match maps to REFUND_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER_KONAMONEY, a
     * result whose name differs from the payment type. The for-basic form maps to its same-named
     * value.
     */
    public static boolean isRefundOptionToBasicForOptionByCallcenter(MoneyPaymentType moneyPaymentType) {
        return MoneyPaymentType.REFUND_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER.equals(moneyPaymentType);
    }

    /**
     * REFUND_TO_CORPORATE_ACCOUNT and RECHARGE_FROM_CORPORATE_ACCOUNT each map one to one to their
     * same-named results, whatever basic is.
     */
    public static boolean isRefundToCorporateAccount(MoneyPaymentType moneyPaymentType) {
        return MoneyPaymentType.REFUND_TO_CORPORATE_ACCOUNT.equals(moneyPaymentType);
    }

    // Maps a transaction log entry to its display type; basic selects the basic-card variants.
    public static TransactionType2 toLogType(TransactionLogData paymentTransactionLogData, ConnectionType connectionType, boolean basic) {
        // A null log entry throws NullPointerException here. The payment method is used only by
        // the isRechargeCancelKibnet branch. The cancel type and the gift reject reason are read
        // later, inside the branches that need them.
        MoneyPaymentType moneyPaymentType = paymentTransactionLogData.getPaymentType();
        RechargeMethod rechargeMethod = paymentTransactionLogData.getPaymentMethod();

        // Order matters only for RECHARGE, which two branches can match, and for RECHARGE_CANCEL,
        // which isRechargeCancel and isRechargeCancelKibnet can both match. Every other branch
        // tests a constant of its own, so moving one of them does not change the result.
        if (isRechargeForConnection(connectionType, moneyPaymentType, basic)) {
            return TransactionType2.RECHARGE_MOBILE_BANK_ACCOUNT;
        } else if (isAutoRecharge(moneyPaymentType)) {
            return TransactionType2.RECHARGE_MOBILE_AUTO;
        } else if (isOfflineRecharge(moneyPaymentType)) {
            return TransactionType2.RECHARGE_OFFLINE;
        } else if (isRechargeOfflineCancel(moneyPaymentType)) {
            return TransactionType2.CANCEL_RECHARGE_OFFLINE;
        } else if (isRechargeCancel(moneyPaymentType)) {
            return TransactionType2.CANCEL_RECHARGE_BANK_ACCOUNT;
        } else if (isAutoRechargeCancel(moneyPaymentType)) {
            return TransactionType2.AUTO_RECHARGE_CANCEL;
        } else if (isRechargeWhenBasic(moneyPaymentType, basic)) {
            return TransactionType2.PURCHASE_BANK_ACCOUNT;
        } else if (isRechargeCancelKibnet(moneyPaymentType, rechargeMethod)) {
            return TransactionType2.CANCEL_RECHARGE_BANK_ACCOUNT;
        } else if (isRefundToBankAccount(moneyPaymentType)) {
            return basic ? TransactionType2.REFUND_ONLINE_BANK_ACCOUNT_IS_BASIC : TransactionType2.REFUND_ONLINE_BANK_ACCOUNT;
        } else if (isRefundExpiredCardToBankAccount(moneyPaymentType)) {
            return TransactionType2.REFUND_ONLINE_EXPIRED_BANK_ACCOUNT;
        } else if (isCallcenterRecharge(moneyPaymentType)) {
            return TransactionType2.RECHARGE_CALLCENTER;
        } else if (isRefundCardByCallcenter(moneyPaymentType)) {
            return TransactionType2.REFUND_BASIC_BY_CALLCENTER_ACCOUNT;
        } else if (isCallcenterPurchase(moneyPaymentType)) {
            return basic ? TransactionType2.PURCHASE_CALLCENTER_IS_BASIC : TransactionType2.PURCHASE_CALLCENTER;
        } else if (isCallcenterPurchaseCancel(moneyPaymentType)) {
            return basic ? TransactionType2.PURCHASE_CALLCENTER_CANCEL_IS_BASIC : TransactionType2.PURCHASE_CALLCENTER_CANCEL;
        } else if (isOfflineCancelAcquisition(moneyPaymentType)) {
            return TransactionType2.OFFLINE_CANCEL_ACQUISITION;
        } else if (isOnlineCancelAcquisition(moneyPaymentType)) {
            // A partial cancel wins over the basic flag. CANCEL_PARTIAL gives
            // ONLINE_CANCEL_ACQUISITION_PARTIAL whatever basic is. Any other cancel type,
            // including null since the comparison uses ==, falls through to the basic or non-basic
            // result.
            return paymentTransactionLogData.getCancelType() == PaymentCancelType.CANCEL_PARTIAL ?
                            TransactionType2.ONLINE_CANCEL_ACQUISITION_PARTIAL :
                            (basic ? TransactionType2.ONLINE_CANCEL_ACQUISITION_BASIC : TransactionType2.ONLINE_CANCEL_ACQUISITION);
        } else if (isOnlineAdminRecharge(moneyPaymentType)) {
            return TransactionType2.ONLINE_ADMIN_RECHARGE;
        } else if (isOnlineAdminRechargeCancel(moneyPaymentType)) {
            return TransactionType2.ONLINE_ADMIN_RECHARGE_CANCEL;
        } else if (isOfflineAdminRecharge(moneyPaymentType)) {
            return TransactionType2.OFFLINE_ADMIN_RECHARGE;
        } else if (isOfflineAdminRechargeCancel(moneyPaymentType)) {
            return TransactionType2.OFFLINE_ADMIN_RECHARGE_CANCEL;
        } else if (isOnlinePurchase(moneyPaymentType)) {
            return basic ? TransactionType2.ONLINE_PURCHASE_BASIC : TransactionType2.ONLINE_PURCHASE;
        } else if (isOnlinePurchaseCancel(moneyPaymentType)) {
            // The same rule holds for purchase cancels. For example, a null cancel type with basic
            // true gives ONLINE_PURCHASE_CANCEL_BASIC, and CANCEL_PARTIAL with basic true gives
            // ONLINE_PURCHASE_CANCEL_PARTIAL.
            return paymentTransactionLogData.getCancelType() == PaymentCancelType.CANCEL_PARTIAL ?
                            TransactionType2.ONLINE_PURCHASE_CANCEL_PARTIAL :
                            (basic ? TransactionType2.ONLINE_PURCHASE_CANCEL_BASIC : TransactionType2.ONLINE_PURCHASE_CANCEL);
        } else if (isOnlineSystemAdminRecharge(moneyPaymentType)) {
            return TransactionType2.ONLINE_SYSTEM_ADMIN_RECHARGE;
        } else if (isOnlineSystemAdminRechargeCancel(moneyPaymentType)) {
            return TransactionType2.ONLINE_SYSTEM_ADMIN_RECHARGE_CANCEL;
        } else if (isRefundExpiredOptionToBasicForOptionByCallcenter(moneyPaymentType)) {
            return TransactionType2.REFUND_EXPIRED_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER;
        } else if (isRefundExpiredCardByCallcenter(moneyPaymentType)) {
            return TransactionType2.REFUND_EXPIRED_CARD_BY_CALLCENTER;
        } else if (isCallcenterRechargeCancel(moneyPaymentType)) {
            return TransactionType2.CALLCENTER_RECHARGE_CANCEL;
        } else if (isSubscriptionPurchase(moneyPaymentType)) {
            return TransactionType2.SUBSCRIPTION_PURCHASE;
        } else if (isSubscriptionPurchaseCancel(moneyPaymentType)) {
            return TransactionType2.SUBSCRIPTION_PURCHASE_CANCEL;
        } else if (isTransferringBalanceForSwappingCardForReceivedCard(moneyPaymentType)) {
            return TransactionType2.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_RECEIVED_CARD;
        }else if (isOnlineCorpManualRecharge(moneyPaymentType)) {
            return TransactionType2.ONLINE_CORP_MANUAL_RECHARGE;
        } else if (isOnlineCorpManualRechargeCancel(moneyPaymentType)) {
            return TransactionType2.ONLINE_CORP_MANUAL_RECHARGE_CANCEL;
        } else if (isOnlineCorpSystemAdminRecharge(moneyPaymentType)) {
            return TransactionType2.ONLINE_CORP_SYSTEM_ADMIN_RECHARGE;
        } else if (isOnlineCorpWithdrawal(moneyPaymentType)) {
            return TransactionType2.ONLINE_CORP_WITHDRAWAL;
        } else if (isOnlineCorpPartialWithdrawal(moneyPaymentType)) {
            return TransactionType2.ONLINE_CORP_PARTIAL_WITHDRAWAL;
        } else if (isCashToBalance(moneyPaymentType)) {
            return TransactionType2.CASH_TO_BALANCE;
        } else if (isCashToBalanceCancel(moneyPaymentType)) {
            return TransactionType2.CASH_TO_BALANCE_CANCEL;
        } else if (isTransferringBalanceToAnotherForSentCard(moneyPaymentType)) {
            // Outgoing and incoming remittances each split on basic into a _TO_BASIC result or a
            // plain one, and the reject reason is not read.
            return basic ? TransactionType2.REMITTANCE_SENT_TO_BASIC : TransactionType2.REMITTANCE_SENT;
        } else if (isTransferringBalanceToAnotherForReceivedCard(moneyPaymentType)) {
            return basic ? TransactionType2.REMITTANCE_RECEIVED_TO_BASIC : TransactionType2.REMITTANCE_RECEIVED;
        } else if (isTransferringBalanceToAnotherForSentCardCancel(moneyPaymentType)) {
            // For a cancelled outgoing remittance, basic picks the family of results and the gift
            // reject reason picks the member. RECOVERY and BACK_TO_BASIC both give the failed
            // result. Switching on a null reason throws NullPointerException.
            if (basic) {
                switch (paymentTransactionLogData.getGiftRejectReason()) {
                    case CANCEL: return TransactionType2.REMITTANCE_CANCELED_TO_BASIC;
                    case REJECT: return TransactionType2.REMITTANCE_REJECTED_TO_BASIC;
                    case RECOVERY: return TransactionType2.REMITTANCE_FAILED_TO_BASIC;
                    case BACK_TO_BASIC: return TransactionType2.REMITTANCE_FAILED_TO_BASIC;
                }
            }
            else {
                switch (paymentTransactionLogData.getGiftRejectReason()) {
                    case CANCEL: return TransactionType2.REMITTANCE_CANCELED;
                    case REJECT: return TransactionType2.REMITTANCE_REJECTED;
                    case RECOVERY: return TransactionType2.REMITTANCE_FAILED;
                    case BACK_TO_BASIC: return TransactionType2.REMITTANCE_FAILED;
                }
            }

            // Neither switch has a default, so a reason outside the four listed constants ends
            // here with NONE, for basic and non-basic alike.
            return TransactionType2.NONE;
        } else if (isWithdrawalStoredValueToBasic(moneyPaymentType)) {
            // WITHDRAWAL_STORED_VALUE_TO_BASIC ignores basic and always uses the _TO_BASIC
            // results. The same rules apply as above: a null reason throws, and an unlisted one
            // returns NONE.
            switch (paymentTransactionLogData.getGiftRejectReason()) {
                case CANCEL: return TransactionType2.REMITTANCE_CANCELED_TO_BASIC;
                case REJECT: return TransactionType2.REMITTANCE_REJECTED_TO_BASIC;
                case RECOVERY: return TransactionType2.REMITTANCE_FAILED_TO_BASIC;
                case BACK_TO_BASIC: return TransactionType2.REMITTANCE_FAILED_TO_BASIC;
            }

            return TransactionType2.NONE;
        } else if (isDeductingMultipleCardsForKonaFunding(moneyPaymentType)) {
            return TransactionType2.DEDUCTING_MULTIPLE_CARDS_FOR_KONA_FNDING;
        } else if (isChargingCardForKonaFunding(moneyPaymentType)) {
            return TransactionType2.CHARGING_CARD_FOR_KONA_FUNDING;
        } else if (isPointAmends(moneyPaymentType)) {
            return TransactionType2.POINT_AMENDS;
        } else if (isTransferringBalanceToSelfForReceivedCard(moneyPaymentType)) {
            // Transfers to self split on basic into _IN_BASIC or _IN_OPTION, on the received side
            // and on the sent side alike.
            return basic ? TransactionType2.MONEY_TRANSFER_RECEIVED_IN_BASIC : TransactionType2.MONEY_TRANSFER_RECEIVED_IN_OPTION;
        } else if (isTransferringBalanceToSelfForSentCard(moneyPaymentType)) {
            return basic ? TransactionType2.MONEY_TRANSFER_SENT_IN_BASIC : TransactionType2.MONEY_TRANSFER_SENT_IN_OPTION;
        } else if (isRefundExpiredOptionToBasicForBasicByCallcenter(moneyPaymentType)) {
            return TransactionType2.REFUND_EXPIRED_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER;
        } else if (isRefundOptionToBasicForBasicByCallcenter(moneyPaymentType)) {
            return TransactionType2.REFUND_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER;
        } else if (isRefundOptionToBasicForOptionByCallcenter(moneyPaymentType)) {
            return TransactionType2.REFUND_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER_KONAMONEY;
        } else if (isOfflinePurchase(moneyPaymentType)) {
            return TransactionType2.PURCHASE_OFFLINE;
        } else if (isOfflinePurchaseCancelType(moneyPaymentType)) {
            return TransactionType2.CANCEL_PURCHASE_OFFLINE;
        } else if (isRechargeFromCorporateAccount(moneyPaymentType)) {
            return TransactionType2.RECHARGE_FROM_CORPORATE_ACCOUNT;
        } else if (isRefundToCorporateAccount(moneyPaymentType)) {
            return TransactionType2.REFUND_TO_CORPORATE_ACCOUNT;
        } else if (isDonate(moneyPaymentType)) {
            return TransactionType2.DONATE;
        } else if (isRegularDonate(moneyPaymentType)) {
            return TransactionType2.REGULAR_DONATE;
        } else if (isDonateCancel(moneyPaymentType)) {
            return TransactionType2.DONATE_CANCEL;
        } else if (isRegularDonateCancel(moneyPaymentType)) {
            return TransactionType2.REGULAR_DONATE_CANCEL;
        } else if (isCouponPurchase(moneyPaymentType)) {
            // Coupon purchases and their cancels follow the same basic split as the coupon refund
            // below, each with its own pair of results.
            return basic ? TransactionType2.COUPON_PURCHASE_IN_BASIC : TransactionType2.COUPON_PURCHASE_IN_OPTION;
        } else if (isCouponPurchaseCancel(moneyPaymentType)) {
            return basic ? TransactionType2.COUPON_PURCHASE_CANCEL_IN_BASIC : TransactionType2.COUPON_PURCHASE_CANCEL_IN_OPTION;
        } else if (isRefundCoupon(moneyPaymentType)) {
            return basic ? TransactionType2.REFUND_COUPON_IN_BASIC : TransactionType2.REFUND_COUPON_IN_OPTION;
        } else if (isTransferringBalanceForSwappingCardForSentCard(moneyPaymentType)) {
            return TransactionType2.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_SENT_CARD;
        } else {
            return TransactionType2.NONE;
        }
    }

    /**
     * REGULAR_DONATE and DONATE have separate checks and separate results, and so do their
     * cancels.
     */
    public static boolean isRegularDonate(MoneyPaymentType t) {
        return MoneyPaymentType.REGULAR_DONATE.equals(t);
    }
    public static boolean isCallcenterRecharge(MoneyPaymentType t) {
        return MoneyPaymentType.CALLCENTER_RECHARGE.equals(t);
    }
    public static boolean isRegularDonateCancel(MoneyPaymentType t) {
        return MoneyPaymentType.REGULAR_DONATE_CANCEL.equals(t);
    }
    /**
     * AUTO_RECHARGE_CANCEL maps to AUTO_RECHARGE_CANCEL. It is tested after the plain and offline
     * recharge cancels, but its constant differs from both.
     */
    public static boolean isAutoRechargeCancel(MoneyPaymentType t) {
        return MoneyPaymentType.AUTO_RECHARGE_CANCEL.equals(t);
    }
    public static boolean isTransferringBalanceToAnotherForReceivedCard(MoneyPaymentType t) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_TO_ANOTHER_FOR_RECEIVED_CARD.equals(t);
    }
    /**
     * True for RECHARGE_CANCEL paid by KIBNET, or for RECHARGE_CANCEL_KIBNET with any method. A
     * null method fails only the first clause, so RECHARGE_CANCEL_KIBNET with a null method still
     * gives true.
     */
    public static boolean isRechargeCancelKibnet(MoneyPaymentType t, RechargeMethod rechargeMethod) {
        return (MoneyPaymentType.RECHARGE_CANCEL.equals(t) && RechargeMethod.KIBNET.equals(rechargeMethod)) ||
                MoneyPaymentType.RECHARGE_CANCEL_KIBNET.equals(t);
    }
    public static boolean isTransferringBalanceToAnotherForSentCard(MoneyPaymentType t) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_TO_ANOTHER_FOR_SENT_CARD.equals(t);
    }
    public static boolean isOfflinePurchaseCancelType(MoneyPaymentType t) {
        return MoneyPaymentType.OFFLINE_PURCHASE_CANCEL.equals(t);
    }
    /**
     * Only this type and WITHDRAWAL_STORED_VALUE_TO_BASIC make toLogType read the gift reject
     * reason.
     */
    public static boolean isTransferringBalanceToAnotherForSentCardCancel(MoneyPaymentType t) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_TO_ANOTHER_FOR_SENT_CARD_CANCEL.equals(t);
    }
    public static boolean isRechargeCancel(MoneyPaymentType t) {
        return MoneyPaymentType.RECHARGE_CANCEL.equals(t);
    }
    public static boolean isWithdrawalStoredValueToBasic(MoneyPaymentType t) {
        return MoneyPaymentType.WITHDRAWAL_STORED_VALUE_TO_BASIC.equals(t);
    }
    /**
     * RECHARGE_OFFLINE_CANCEL maps to CANCEL_RECHARGE_OFFLINE, which is kept apart from the
     * CANCEL_RECHARGE_BANK_ACCOUNT result used for the online recharge cancels.
     */
    public static boolean isRechargeOfflineCancel(MoneyPaymentType t) {
        return MoneyPaymentType.RECHARGE_OFFLINE_CANCEL.equals(t);
    }
    public static boolean isSubscriptionPurchase(MoneyPaymentType t) {
        return MoneyPaymentType.SUBSCRIPTION_PURCHASE.equals(t);
    }
    /**
     * CASH_TO_BALANCE and its cancel map to their same-named results, with no basic split.
     */
    public static boolean isCashToBalance(MoneyPaymentType t) {
        return MoneyPaymentType.CASH_TO_BALANCE.equals(t);
    }
    public static boolean isSubscriptionPurchaseCancel(MoneyPaymentType t) {
        return MoneyPaymentType.SUBSCRIPTION_PURCHASE_CANCEL.equals(t);
    }
    public static boolean isCashToBalanceCancel(MoneyPaymentType t) {
        return MoneyPaymentType.CASH_TO_BALANCE_CANCEL.equals(t);
    }
    /**
     * The received-card swap transfer is tested mid-chain and the sent-card one last, and each
     * gives its own same-named result.
     */
    public static boolean isTransferringBalanceForSwappingCardForReceivedCard(MoneyPaymentType t) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_RECEIVED_CARD.equals(t);
    }
    /**
     * The two funding types, charging a card and deducting multiple cards, each have one fixed
     * result and ignore basic.
     */
    public static boolean isChargingCardForKonaFunding(MoneyPaymentType t) {
        return MoneyPaymentType.CHARGING_CARD_FOR_KONA_FUNDING.equals(t);
    }
    public static boolean isTransferringBalanceForSwappingCardForSentCard(MoneyPaymentType t) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_SENT_CARD.equals(t);
    }
    public static boolean isCouponPurchase(MoneyPaymentType t) {
        return MoneyPaymentType.COUPON_PURCHASE.equals(t);
    }
    public static boolean isCouponPurchaseCancel(MoneyPaymentType t) {
        return MoneyPaymentType.COUPON_PURCHASE_CANCEL.equals(t);
    }
    public static boolean isDeductingMultipleCardsForKonaFunding(MoneyPaymentType t) {
        return MoneyPaymentType.DEDUCTING_MULTIPLE_CARDS_FOR_KONA_FUNDING.equals(t);
    }
    public static boolean isDonate(MoneyPaymentType t) {
        return MoneyPaymentType.DONATE.equals(t);
    }
    public static boolean isDonateCancel(MoneyPaymentType t) {
        return MoneyPaymentType.DONATE_CANCEL.equals(t);
    }
    public static boolean isTransferringBalanceToSelfForReceivedCard(MoneyPaymentType t) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_TO_SELF_FOR_RECEIVED_CARD.equals(t);
    }
    public static boolean isTransferringBalanceToSelfForSentCard(MoneyPaymentType t) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_TO_SELF_FOR_SENT_CARD.equals(t);
    }
    /**
     * The offline admin recharge and its cancel are tested right after the online admin pair, and
     * all four map to same-named results.
     */
    public static boolean isOfflineAdminRecharge(MoneyPaymentType t) {
        return MoneyPaymentType.OFFLINE_ADMIN_RECHARGE.equals(t);
    }
    public static boolean isOfflineAdminRechargeCancel(MoneyPaymentType t) {
        return MoneyPaymentType.OFFLINE_ADMIN_RECHARGE_CANCEL.equals(t);
    }
    /**
     * OFFLINE_CANCEL_ACQUISITION gives one fixed result. Its online counterpart below also weighs
     * the cancel type and basic.
     */
    public static boolean isOfflineCancelAcquisition(MoneyPaymentType t) {
        return MoneyPaymentType.OFFLINE_CANCEL_ACQUISITION.equals(t);
    }
    public static boolean isOnlineAdminRecharge(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_ADMIN_RECHARGE.equals(t);
    }
    public static boolean isOnlineAdminRechargeCancel(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_ADMIN_RECHARGE_CANCEL.equals(t);
    }
    public static boolean isOnlineCancelAcquisition(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_CANCEL_ACQUISITION.equals(t);
    }
    /**
     * The corporate manual recharge and its cancel map to same-named results, and they come just
     * before the corporate system-admin and withdrawal checks in toLogType.
     */
    public static boolean isOnlineCorpManualRecharge(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_CORP_MANUAL_RECHARGE.equals(t);
    }
    public static boolean isOnlineCorpManualRechargeCancel(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_CORP_MANUAL_RECHARGE_CANCEL.equals(t);
    }
    /**
     * ONLINE_CORP_PARTIAL_WITHDRAWAL maps to ONLINE_CORP_PARTIAL_WITHDRAWAL, and no cancel-type
     * check applies to it.
     */
    public static boolean isOnlineCorpPartialWithdrawal(MoneyPaymentType t) {
        return MoneyPaymentType.ONLINE_CORP_PARTIAL_WITHDRAWAL.equals(t);
    }
}
