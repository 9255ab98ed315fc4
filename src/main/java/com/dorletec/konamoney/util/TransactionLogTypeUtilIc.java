/*
 * Picks the TransactionType2 label for one transaction log entry by testing its payment type
 * against a long, ordered list of predicates. resolveLogType reads the payment type and recharge
 * method from the log data and walks an if/else chain in which the first true test decides the
 * result. If nothing matches, it returns NONE. Most predicates are one-line equality checks on
 * MoneyPaymentType; a few also look at the recharge method, the connection type or a
 * corporate-card flag. Where the flag matters, it usually picks a BASIC, DEPOSIT or _TO_BASIC
 * variant in place of the plain constant.
 */
package com.dorletec.konamoney.util;

import com.dorletec.konamoney.enums.TransactionType2;
import com.dorletec.konaprepaysdk.enums.ConnectionType;
import com.dorletec.konaprepaysdk.enums.MoneyPaymentType;
import com.dorletec.konaprepaysdk.enums.RechargeMethod;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;

/**
 * Every member is static and the class declares no fields, so callers use it without creating an
 * instance and no call depends on an earlier one.
 */
public class TransactionLogTypeUtilIc {

    /**
     * Order matters for the payment types that more than one branch tests: RECHARGE,
     * RECHARGE_CANCEL, REFUND_TO_BANK_ACC, BASIC_TO_OPTION_RECHARGE_FOR_BASIC,
     * BASIC_TO_OPTION_RECHARGE_CANCEL_FOR_BASIC and BASIC_TO_OPTION_RECHARGE_FOR_OPTION. Every
     * other type is tested by a single exact-equality branch, so moving such a branch does not
     * change any result. A null transactionLogData throws NullPointerException at the first
     * getter.
     */
    public static TransactionType2 resolveLogType(TransactionLogData transactionLogData, ConnectionType connectionType, boolean isCorporateCardEnabled) {
        MoneyPaymentType paymentType = transactionLogData.getPaymentType();
        // The recharge method is consulted only to split RECHARGE_CANCEL between the bank-account
        // and KONAMONEY cancel results. A null method fails both the BASIC_TO_OPTION and the
        // KIBNET comparison.
        RechargeMethod rechargeMethod = transactionLogData.getPaymentMethod();

        // The flag argument here is the literal false, so this branch depends on the payment type
        // alone. BASIC_TO_OPTION_RECHARGE_FOR_BASIC gives BASIC_USAGE_RECHARGE whatever
        // isCorporateCardEnabled the caller passed.
        if (isBasicToOptionRechargeForBasicWithoutFlag(paymentType, false)) {
            return TransactionType2.BASIC_USAGE_RECHARGE;
        } else if (isBasicToOptionRechargeCancelForBasicWithoutFlag(paymentType, false)) {
            return TransactionType2.BASIC_USAGE_CANCEL_RECHARGE;
        } else if (isBasicToOptionRechargeForBasicWithFlag(paymentType, false)) {
            return TransactionType2.BASIC_USAGE_PURCHASE;
        } else if (isBasicToOptionRechargeCancelForBasicWithFlag(paymentType, false)) {
            return TransactionType2.BASIC_USAGE_CANCEL_PURCHASE;
        } else if (isRefundToBankAccountWithFlag(paymentType, isCorporateCardEnabled)) {
            return TransactionType2.BASIC_REFUND_BANK_ACCOUNT;
        } else if (isOptionToBasicBasicRefund(paymentType)) {
            return TransactionType2.BASIC_TRANSFORM_KONAMONEY;
        } else if (isMobileBankRecharge(connectionType, paymentType, false)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.DEPOSIT_MOBILE_BANK_ACCOUNT;
            } else {
                return TransactionType2.RECHARGE_MOBILE_BANK_ACCOUNT;
            }
        } else if (isAutoRecharge(paymentType)) {
            return TransactionType2.RECHARGE_MOBILE_AUTO;
        } else if (isMobileBasicToOptionRecharge(connectionType, paymentType, false)) {
            return TransactionType2.RECHARGE_MOBILE_KONAMONEY;
        } else if (isOfflineRecharge(paymentType)) {
            return TransactionType2.RECHARGE_OFFLINE;
        } else if (isOfflineRechargeCancel(paymentType)) {
            return TransactionType2.CANCEL_RECHARGE_OFFLINE;
        } else if (isBasicToOptionRechargeCancelForOption(paymentType)) {
            return TransactionType2.CANCEL_RECHARGE_KONAMONEY;
        } else if (isRechargeCancel(paymentType) && !isBasicToOptionRechargeCancel(paymentType, rechargeMethod)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.DEPOSIT_CANCEL_RECHARGE_BANK_ACCOUNT;
            }
            return TransactionType2.CANCEL_RECHARGE_BANK_ACCOUNT;
        } else if (isAutoRechargeCancel(paymentType)) {
            return TransactionType2.AUTO_RECHARGE_CANCEL;
        } else if (isBasicToOptionRechargeForOptionWithFlag(paymentType, false)) {
            return TransactionType2.PURCHASE_KONAMONEY;
        } else if (isRechargeWithFlag(paymentType, false)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.DEPOSIT_MOBILE_BANK_ACCOUNT;
            }
            return TransactionType2.PURCHASE_BANK_ACCOUNT;
        } else if (isBasicToOptionRechargeCancel(paymentType, rechargeMethod)) {
            return TransactionType2.CANCEL_RECHARGE_KONAMONEY;
        } else if (isKibnetRechargeCancel(paymentType, rechargeMethod)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.DEPOSIT_CANCEL_RECHARGE_BANK_ACCOUNT;
            }
            return TransactionType2.CANCEL_RECHARGE_BANK_ACCOUNT;
        } else if (isRefundToBankAccountWithoutFlag(paymentType, isCorporateCardEnabled)) {
            return TransactionType2.REFUND_ONLINE_BANK_ACCOUNT;
        } else if (isOptionToBasicOptionRefund(paymentType)) {
            return TransactionType2.REFUND_ONLINE_KONAMONEY;
        } else if (isExpiredCardToBasicForOptionRefund(paymentType)) {
            return TransactionType2.REFUND_ONLINE_EXPIRED_KONAMONEY;
        } else if (isExpiredCardToBasicRefund(paymentType)) {
            return TransactionType2.REFUND_EXPIRED_CARD_TO_BASIC;
        } else if (isExpiredCardToBankAccountRefund(paymentType)) {
            return TransactionType2.REFUND_ONLINE_EXPIRED_BANK_ACCOUNT;
        } else if (isCallcenterRecharge(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.DEPOSIT_RECHARGE_CALLCENTER;
            }
            return TransactionType2.RECHARGE_CALLCENTER;
        } else if (isCallcenterCardRefund(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.REFUND_BASIC_BY_CALLCENTER_ACCOUNT_BASIC;
            }
            return TransactionType2.REFUND_BASIC_BY_CALLCENTER_ACCOUNT;
        } else if (isCallcenterPurchase(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.PURCHASE_CALLCENTER_IS_BASIC;
            }
            return TransactionType2.PURCHASE_CALLCENTER;
        } else if (isCallcenterPurchaseCancel(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.PURCHASE_CALLCENTER_CANCEL_IS_BASIC;
            }
            return TransactionType2.PURCHASE_CALLCENTER_CANCEL;
        } else if (isOfflineCancelAcquisition(paymentType)) {
            return TransactionType2.OFFLINE_CANCEL_ACQUISITION;
        } else if (isOnlineCancelAcquisition(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.ONLINE_CANCEL_ACQUISITION_BASIC;
            }
            return TransactionType2.ONLINE_CANCEL_ACQUISITION;
        } else if (isOnlineAdminRecharge(paymentType)) {
            return TransactionType2.ONLINE_ADMIN_RECHARGE;
        } else if (isOnlineAdminRechargeCancel(paymentType)) {
            return TransactionType2.ONLINE_ADMIN_RECHARGE_CANCEL;
        } else if (isOfflineAdminRecharge(paymentType)) {
            return TransactionType2.OFFLINE_ADMIN_RECHARGE;
        } else if (isOfflineAdminRechargeCancel(paymentType)) {
            return TransactionType2.OFFLINE_ADMIN_RECHARGE_CANCEL;
        } else if (isOnlinePurchase(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.ONLINE_PURCHASE_BASIC;
            }
            return TransactionType2.ONLINE_PURCHASE;
        } else if (isOnlinePurchaseCancel(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.ONLINE_PURCHASE_CANCEL_BASIC;
            }
            return TransactionType2.ONLINE_PURCHASE_CANCEL;
        } else if (isOnlineSystemAdminRecharge(paymentType)) {
            return TransactionType2.ONLINE_SYSTEM_ADMIN_RECHARGE;
        } else if (isOnlineSystemAdminRechargeCancel(paymentType)) {
            return TransactionType2.ONLINE_SYSTEM_ADMIN_RECHARGE_CANCEL;
        } else if (isRefundExpiredOptionToBasicForOptionByCallcenter(paymentType)) {
            return TransactionType2.REFUND_EXPIRED_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER;
        } else if (isCallcenterExpiredCardRefund(paymentType)) {
            return TransactionType2.REFUND_EXPIRED_CARD_BY_CALLCENTER;
        } else if (isCallcenterRechargeCancel(paymentType)) {
            return TransactionType2.CALLCENTER_RECHARGE_CANCEL;
        } else if (isBalanceTransferToAnotherForSentCard(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.REMITTANCE_SENT_TO_BASIC;
            }
            return TransactionType2.REMITTANCE_SENT;
        } else if (isBalanceTransferToAnotherForReceivedCard(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.REMITTANCE_RECEIVED_TO_BASIC;
            }
            return TransactionType2.REMITTANCE_RECEIVED;
        } else if (isBalanceTransferToAnotherForSentCardCancel(paymentType)) {
            if (isCorporateCardEnabled) {
                // Switching on a null gift reject reason throws NullPointerException. A reason
                // outside these four cases leaves the switch without returning, and because
                // nothing else follows in this branch, the method ends at NONE. RECOVERY and
                // BACK_TO_BASIC share the FAILED result.
                switch (transactionLogData.getGiftRejectReason()) {
                    case CANCEL:
                        return TransactionType2.REMITTANCE_CANCELED_TO_BASIC;
                    case REJECT:
                        return TransactionType2.REMITTANCE_REJECTED_TO_BASIC;
                    case RECOVERY:
                        return TransactionType2.REMITTANCE_FAILED_TO_BASIC;
                    case BACK_TO_BASIC:
                        return TransactionType2.REMITTANCE_FAILED_TO_BASIC;
                }
            } else {
                // Same mapping as the flag-set switch, but without the _TO_BASIC suffix.
                switch (transactionLogData.getGiftRejectReason()) {
                    case CANCEL:
                        return TransactionType2.REMITTANCE_CANCELED;
                    case REJECT:
                        return TransactionType2.REMITTANCE_REJECTED;
                    case RECOVERY:
                        return TransactionType2.REMITTANCE_FAILED;
                    case BACK_TO_BASIC:
                        return TransactionType2.REMITTANCE_FAILED;
                }
            }

        } else if (isStoredValueWithdrawalToBasic(paymentType)) {
            switch (transactionLogData.getGiftRejectReason()) {
                case CANCEL:
                    return TransactionType2.REMITTANCE_CANCELED_TO_BASIC;
                case REJECT:
                    return TransactionType2.REMITTANCE_REJECTED_TO_BASIC;
                case RECOVERY:
                    return TransactionType2.REMITTANCE_FAILED_TO_BASIC;
                case BACK_TO_BASIC:
                    return TransactionType2.REMITTANCE_FAILED_TO_BASIC;
            }
        } else if (isCouponPurchase(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.COUPON_PURCHASE_IN_BASIC;
            }
            return TransactionType2.COUPON_PURCHASE_IN_OPTION;
        } else if (isCouponPurchaseCancel(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.COUPON_PURCHASE_CANCEL_IN_BASIC;
            }
            return TransactionType2.COUPON_PURCHASE_CANCEL_IN_OPTION;
        } else if (isCouponRefund(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.REFUND_COUPON_IN_BASIC;
            }
            return TransactionType2.REFUND_COUPON_IN_OPTION;
        } else if (isOnlineCorpManualRecharge(paymentType)) {
            return TransactionType2.ONLINE_CORP_MANUAL_RECHARGE;
        } else if (isOnlineCorpManualRechargeCancel(paymentType)) {
            return TransactionType2.ONLINE_CORP_MANUAL_RECHARGE_CANCEL;
        } else if (isOnlineCorpWithdrawal(paymentType)) {
            return TransactionType2.ONLINE_CORP_WITHDRAWAL;
        } else if (isOnlineCorpPartialWithdrawal(paymentType)) {
            return TransactionType2.ONLINE_CORP_PARTIAL_WITHDRAWAL;
        } else if (isOnlineCorpSystemAdminRecharge(paymentType)) {
            return TransactionType2.ONLINE_CORP_SYSTEM_ADMIN_RECHARGE;
        } else if (isPointAmends(paymentType)) {
            return TransactionType2.POINT_AMENDS;
        } else if (isPointAmendsCancel(paymentType)) {
            return TransactionType2.POINT_AMENDS_CANCEL;
        } else if (isBalanceSwapForReceivedCard(paymentType)) {
            return TransactionType2.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_RECEIVED_CARD;
        } else if (isDeductingMultipleCardsForKonaFunding(paymentType)) {
            return TransactionType2.DEDUCTING_MULTIPLE_CARDS_FOR_KONA_FNDING;
        } else if(isChargingCardForKonaFunding(paymentType)) {
            return TransactionType2.CHARGING_CARD_FOR_KONA_FUNDING;
        } else if (isCashToBalance(paymentType)) {
            return TransactionType2.CASH_TO_BALANCE;
        } else if (isCashToBalanceCancel(paymentType)) {
            return TransactionType2.CASH_TO_BALANCE_CANCEL;
        } else if (isSubscriptionPurchase(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.SUBSCRIPTION_PURCHASE_BASIC;
            }
            return TransactionType2.SUBSCRIPTION_PURCHASE;
        } else if (isBalanceTransferToSelfForReceivedCard(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.MONEY_TRANSFER_RECEIVED_IN_BASIC;
            }
            return TransactionType2.MONEY_TRANSFER_RECEIVED_IN_OPTION;
        } else if (isBalanceTransferToSelfForSentCard(paymentType)) {
            if (isCorporateCardEnabled) {
                return TransactionType2.MONEY_TRANSFER_SENT_IN_BASIC;
            }
            return TransactionType2.MONEY_TRANSFER_SENT_IN_OPTION;
        } else if (isExpiredOptionToBasicForBasicCallcenterRefund(paymentType)) {
            return TransactionType2.REFUND_EXPIRED_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER;
        } else if (isOptionToBasicForBasicCallcenterRefund(paymentType)) {
            return TransactionType2.REFUND_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER;
        } else if (isOptionToBasicForOptionCallcenterRefund(paymentType)) {
            return TransactionType2.REFUND_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER_KONAMONEY;
        } else if (isOfflinePurchase(paymentType)) {
            return TransactionType2.PURCHASE_OFFLINE;
        } else if (isOfflinePurchaseCancel(paymentType)) {
            return TransactionType2.CANCEL_PURCHASE_OFFLINE;
        } else if (isRechargeFromCorporateAccount(paymentType)) {
            return TransactionType2.RECHARGE_FROM_CORPORATE_ACCOUNT;
        } else if (isRefundToCorporateAccount(paymentType)) {
            return TransactionType2.REFUND_TO_CORPORATE_ACCOUNT;
        } else if (isDonate(paymentType)) {
            return TransactionType2.DONATE;
        } else if (isRegularDonate(paymentType)) {
            return TransactionType2.REGULAR_DONATE;
        } else if (isDonateCancel(paymentType)) {
            return TransactionType2.DONATE_CANCEL;
        } else if (isRegularDonateCancel(paymentType)) {
            return TransactionType2.REGULAR_DONATE_CANCEL;
        } else if (isBalanceSwapForSentCard(paymentType)) {
            return TransactionType2.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_SENT_CARD;
        }

        // Reached when no branch matched, which includes a null payment type, or when a remittance
        // switch met a reason it does not list.
        return TransactionType2.NONE;
    }

    /**
     * True only for RECHARGE with the flag set. The constant is the receiver of equals, so a null
     * payment type gives false instead of throwing; this null rule holds for every helper below.
     */
    public static boolean isRechargeWithFlag(MoneyPaymentType paymentType, boolean isCorporateCardEnabled) {
        return MoneyPaymentType.RECHARGE.equals(paymentType) && isCorporateCardEnabled;
    }

    /**
     * Same shape as isRechargeWithFlag, applied to BASIC_TO_OPTION_RECHARGE_FOR_OPTION; a false
     * flag always gives false.
     */
    public static boolean isBasicToOptionRechargeForOptionWithFlag(MoneyPaymentType paymentType, boolean isCorporateCardEnabled) {
        return MoneyPaymentType.BASIC_TO_OPTION_RECHARGE_FOR_OPTION.equals(paymentType) && isCorporateCardEnabled;
    }

    /**
     * Both conditions must hold, so a RECHARGE_CANCEL with a null or KIBNET method gives false.
     * resolveLogType uses this negated, to keep these cancels out of the bank-account cancel
     * branch, and directly, to map them to CANCEL_RECHARGE_KONAMONEY.
     */
    public static boolean isBasicToOptionRechargeCancel(MoneyPaymentType paymentType, RechargeMethod rechargeMethod) {
        return MoneyPaymentType.RECHARGE_CANCEL.equals(paymentType) && RechargeMethod.BASIC_TO_OPTION.equals(rechargeMethod);
    }

    /**
     * There are two routes to true: RECHARGE_CANCEL paired with KIBNET, or RECHARGE_CANCEL_KIBNET
     * with any method, even null. For example, RECHARGE_CANCEL_KIBNET with method BASIC_TO_OPTION
     * still gives true.
     */
    public static boolean isKibnetRechargeCancel(MoneyPaymentType paymentType, RechargeMethod rechargeMethod) {
        return (MoneyPaymentType.RECHARGE_CANCEL.equals(paymentType) && RechargeMethod.KIBNET.equals(rechargeMethod))
                || MoneyPaymentType.RECHARGE_CANCEL_KIBNET.equals(paymentType);
    }

    /**
     * Leads to REFUND_ONLINE_KONAMONEY. REFUND_OPTION_TO_BASIC_BASIC is a separate type, tested by
     * isOptionToBasicBasicRefund and mapped to BASIC_TRANSFORM_KONAMONEY.
     */
    public static boolean isOptionToBasicOptionRefund(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_OPTION_TO_BASIC_OPTION.equals(paymentType);
    }

    /**
     * Leads to REFUND_ONLINE_EXPIRED_KONAMONEY. The type without the FOR_OPTION suffix is tested
     * by the next helper.
     */
    public static boolean isExpiredCardToBasicForOptionRefund(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_EXPIRED_CARD_TO_BASIC_FOR_OPTION.equals(paymentType);
    }

    /**
     * Leads to the same-named REFUND_EXPIRED_CARD_TO_BASIC, whatever the flag.
     */
    public static boolean isExpiredCardToBasicRefund(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_EXPIRED_CARD_TO_BASIC.equals(paymentType);
    }

    /**
     * Leads to REFUND_ONLINE_EXPIRED_BANK_ACCOUNT, whatever the flag.
     */
    public static boolean isExpiredCardToBankAccountRefund(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_EXPIRED_CARD_TO_BANK_ACC.equals(paymentType);
    }

    /**
     * Leads to DEPOSIT_RECHARGE_CALLCENTER with the flag set, and RECHARGE_CALLCENTER otherwise.
     */
    public static boolean isCallcenterRecharge(MoneyPaymentType paymentType) {
        return MoneyPaymentType.CALLCENTER_RECHARGE.equals(paymentType);
    }

    /**
     * Leads to REFUND_BASIC_BY_CALLCENTER_ACCOUNT_BASIC with the flag set, and the plain _ACCOUNT
     * constant otherwise.
     */
    public static boolean isCallcenterCardRefund(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_CARD_BY_CALLCENTER.equals(paymentType);
    }

    /**
     * Leads to the same-named TransactionType2 constant, whatever the flag.
     */
    public static boolean isRefundExpiredOptionToBasicForOptionByCallcenter(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_EXPIRED_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER.equals(paymentType);
    }

    /**
     * Leads to REFUND_EXPIRED_CARD_BY_CALLCENTER, whatever the flag.
     */
    public static boolean isCallcenterExpiredCardRefund(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_EXPIRED_CARD_BY_CALLCENTER.equals(paymentType);
    }

    public static boolean isBalanceTransferToAnotherForSentCard(MoneyPaymentType paymentType) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_TO_ANOTHER_FOR_SENT_CARD.equals(paymentType);
    }

    public static boolean isBalanceTransferToAnotherForReceivedCard(MoneyPaymentType paymentType) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_TO_ANOTHER_FOR_RECEIVED_CARD.equals(paymentType);
    }

    /**
     * When true, resolveLogType reads the gift reject reason to choose between the canceled,
     * rejected and failed results.
     */
    public static boolean isBalanceTransferToAnotherForSentCardCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_TO_ANOTHER_FOR_SENT_CARD_CANCEL.equals(paymentType);
    }

    /**
     * True for every RECHARGE_CANCEL, whatever its recharge method. resolveLogType pairs it with
     * isBasicToOptionRechargeCancel to leave out the BASIC_TO_OPTION method.
     */
    public static boolean isRechargeCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.RECHARGE_CANCEL.equals(paymentType);
    }

    /**
     * Leads to AUTO_RECHARGE_CANCEL, whatever the flag.
     */
    public static boolean isAutoRechargeCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.AUTO_RECHARGE_CANCEL.equals(paymentType);
    }

    /**
     * Mirror of isRefundToBankAccountWithFlag: for REFUND_TO_BANK_ACC, exactly one of the two is
     * true for a given flag value.
     */
    public static boolean isRefundToBankAccountWithoutFlag(MoneyPaymentType paymentType, boolean isCorporateCardEnabled) {
        return MoneyPaymentType.REFUND_TO_BANK_ACC.equals(paymentType) && !isCorporateCardEnabled;
    }

    /**
     * Leads to RECHARGE_OFFLINE, whatever the flag.
     */
    public static boolean isOfflineRecharge(MoneyPaymentType paymentType) {
        return MoneyPaymentType.RECHARGE_OFFLINE.equals(paymentType);
    }

    /**
     * True for RECHARGE when the flag is clear, or when the flag is set and the connection is
     * TALVARIX_TO_HCE. For example, RECHARGE with the flag true and any other connection gives
     * false. The connection is compared by identity, so a null connection only fails the second
     * clause.
     */
    public static boolean isMobileBankRecharge(ConnectionType connectionType, MoneyPaymentType paymentType, boolean isCorporateCardEnabled) {
        return (MoneyPaymentType.RECHARGE.equals(paymentType) && !isCorporateCardEnabled) ||
                (MoneyPaymentType.RECHARGE.equals(paymentType) && connectionType == ConnectionType.TALVARIX_TO_HCE);
    }

    /**
     * Leads to RECHARGE_MOBILE_AUTO; unlike the mobile bank recharge, it ignores the connection
     * and the flag.
     */
    public static boolean isAutoRecharge(MoneyPaymentType paymentType) {
        return MoneyPaymentType.AUTO_RECHARGE.equals(paymentType);
    }

    /**
     * This uses the same rule as isMobileBankRecharge, applied to
     * BASIC_TO_OPTION_RECHARGE_FOR_OPTION. With the flag set, only a TALVARIX_TO_HCE connection
     * gives true.
     */
    public static boolean isMobileBasicToOptionRecharge(ConnectionType connectionType, MoneyPaymentType paymentType, boolean isCorporateCardEnabled) {
        return (MoneyPaymentType.BASIC_TO_OPTION_RECHARGE_FOR_OPTION.equals(paymentType) && !isCorporateCardEnabled) ||
                (MoneyPaymentType.BASIC_TO_OPTION_RECHARGE_FOR_OPTION.equals(paymentType) && connectionType == ConnectionType.TALVARIX_TO_HCE);
    }

    /**
     * Leads to CANCEL_RECHARGE_OFFLINE, whatever the flag.
     */
    public static boolean isOfflineRechargeCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.RECHARGE_OFFLINE_CANCEL.equals(paymentType);
    }

    public static boolean isBasicToOptionRechargeCancelForOption(MoneyPaymentType paymentType) {
        return MoneyPaymentType.BASIC_TO_OPTION_RECHARGE_CANCEL_FOR_OPTION.equals(paymentType);
    }

    /**
     * Tested early in the chain and leads to BASIC_TRANSFORM_KONAMONEY.
     */
    public static boolean isOptionToBasicBasicRefund(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_OPTION_TO_BASIC_BASIC.equals(paymentType);
    }

    /**
     * Leads to REFUND_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER_KONAMONEY, whatever the flag.
     */
    public static boolean isOptionToBasicForOptionCallcenterRefund(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER.equals(paymentType);
    }

    public static boolean isOptionToBasicForBasicCallcenterRefund(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER.equals(paymentType);
    }

    public static boolean isExpiredOptionToBasicForBasicCallcenterRefund(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_EXPIRED_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER.equals(paymentType);
    }

    /**
     * For REFUND_TO_BANK_ACC, exactly one of this and isRefundToBankAccountWithoutFlag is true for
     * a given flag value.
     */
    public static boolean isRefundToBankAccountWithFlag(MoneyPaymentType paymentType, boolean isCorporateCardEnabled) {
        return MoneyPaymentType.REFUND_TO_BANK_ACC.equals(paymentType) && isCorporateCardEnabled;
    }

    /**
     * Each WithFlag helper here pairs with a WithoutFlag helper below on the same payment type.
     * For that type, exactly one of the pair is true for a given flag value.
     */
    public static boolean isBasicToOptionRechargeForBasicWithFlag(MoneyPaymentType paymentType, boolean isCorporateCardEnabled) {
        return MoneyPaymentType.BASIC_TO_OPTION_RECHARGE_FOR_BASIC.equals(paymentType) && isCorporateCardEnabled;
    }

    public static boolean isBasicToOptionRechargeCancelForBasicWithFlag(MoneyPaymentType paymentType, boolean isCorporateCardEnabled) {
        return MoneyPaymentType.BASIC_TO_OPTION_RECHARGE_CANCEL_FOR_BASIC.equals(paymentType) && isCorporateCardEnabled;
    }

    /**
     * Counterpart of isBasicToOptionRechargeForBasicWithFlag. A null payment type gives false
     * whatever the flag.
     */
    public static boolean isBasicToOptionRechargeForBasicWithoutFlag(MoneyPaymentType paymentType, boolean isCorporateCardEnabled) {
        return MoneyPaymentType.BASIC_TO_OPTION_RECHARGE_FOR_BASIC.equals(paymentType) && !isCorporateCardEnabled;
    }

    public static boolean isBasicToOptionRechargeCancelForBasicWithoutFlag(MoneyPaymentType paymentType, boolean isCorporateCardEnabled) {
        return MoneyPaymentType.BASIC_TO_OPTION_RECHARGE_CANCEL_FOR_BASIC.equals(paymentType) && !isCorporateCardEnabled;
    }

    /**
     * Leads to COUPON_PURCHASE_IN_BASIC or COUPON_PURCHASE_IN_OPTION, depending on the flag.
     */
    public static boolean isCouponPurchase(MoneyPaymentType paymentType) {
        return MoneyPaymentType.COUPON_PURCHASE.equals(paymentType);
    }

    public static boolean isCouponPurchaseCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.COUPON_PURCHASE_CANCEL.equals(paymentType);
    }

    /**
     * REFUND_COUPON leads to REFUND_COUPON_IN_BASIC or REFUND_COUPON_IN_OPTION, depending on the
     * flag.
     */
    public static boolean isCouponRefund(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_COUPON.equals(paymentType);
    }

    /**
     * Leads to PURCHASE_CALLCENTER_IS_BASIC with the flag set, and PURCHASE_CALLCENTER otherwise.
     */
    public static boolean isCallcenterPurchase(MoneyPaymentType paymentType) {
        return MoneyPaymentType.CALLCENTER_PURCHASE.equals(paymentType);
    }

    public static boolean isCallcenterPurchaseCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.CALLCENTER_PURCHASE_CANCEL.equals(paymentType);
    }

    public static boolean isOfflineCancelAcquisition(MoneyPaymentType paymentType) {
        return MoneyPaymentType.OFFLINE_CANCEL_ACQUISITION.equals(paymentType);
    }

    public static boolean isOnlineCancelAcquisition(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_CANCEL_ACQUISITION.equals(paymentType);
    }

    public static boolean isOnlineAdminRecharge(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_ADMIN_RECHARGE.equals(paymentType);
    }

    public static boolean isOnlineAdminRechargeCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_ADMIN_RECHARGE_CANCEL.equals(paymentType);
    }

    public static boolean isOfflineAdminRecharge(MoneyPaymentType paymentType) {
        return MoneyPaymentType.OFFLINE_ADMIN_RECHARGE.equals(paymentType);
    }

    public static boolean isOfflineAdminRechargeCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.OFFLINE_ADMIN_RECHARGE_CANCEL.equals(paymentType);
    }

    /**
     * Leads to ONLINE_PURCHASE_BASIC with the flag set, and ONLINE_PURCHASE otherwise.
     */
    public static boolean isOnlinePurchase(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_PURCHASE.equals(paymentType);
    }

    public static boolean isOnlinePurchaseCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_PURCHASE_CANCEL.equals(paymentType);
    }

    public static boolean isOnlineSystemAdminRecharge(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_SYSTEM_ADMIN_RECHARGE.equals(paymentType);
    }

    public static boolean isOnlineSystemAdminRechargeCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_SYSTEM_ADMIN_RECHARGE_CANCEL.equals(paymentType);
    }

    /**
     * Leads to CALLCENTER_RECHARGE_CANCEL, whatever the flag.
     */
    public static boolean isCallcenterRechargeCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.CALLCENTER_RECHARGE_CANCEL.equals(paymentType);
    }

    /**
     * When true, resolveLogType maps the gift reject reason onto the _TO_BASIC remittance results,
     * ignoring the flag.
     */
    public static boolean isStoredValueWithdrawalToBasic(MoneyPaymentType paymentType) {
        return MoneyPaymentType.WITHDRAWAL_STORED_VALUE_TO_BASIC.equals(paymentType);
    }

    /**
     * Leads to CHARGING_CARD_FOR_KONA_FUNDING, whatever the flag.
     */
    public static boolean isChargingCardForKonaFunding(MoneyPaymentType paymentType) {
        return MoneyPaymentType.CHARGING_CARD_FOR_KONA_FUNDING.equals(paymentType);
    }

    /**
     * Leads to the DEDUCTING_MULTIPLE_CARDS constant, whatever the flag.
     */
    public static boolean isDeductingMultipleCardsForKonaFunding(MoneyPaymentType paymentType) {
        return MoneyPaymentType.DEDUCTING_MULTIPLE_CARDS_FOR_KONA_FUNDING.equals(paymentType);
    }

    public static boolean isBalanceSwapForReceivedCard(MoneyPaymentType paymentType) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_RECEIVED_CARD.equals(paymentType);
    }

    public static boolean isBalanceSwapForSentCard(MoneyPaymentType paymentType) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_SENT_CARD.equals(paymentType);
    }

    /**
     * Leads to MONEY_TRANSFER_RECEIVED_IN_BASIC with the flag set, and the IN_OPTION constant
     * otherwise.
     */
    public static boolean isBalanceTransferToSelfForReceivedCard(MoneyPaymentType paymentType) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_TO_SELF_FOR_RECEIVED_CARD.equals(paymentType);
    }

    /**
     * Leads to MONEY_TRANSFER_SENT_IN_BASIC with the flag set, and the IN_OPTION constant
     * otherwise.
     */
    public static boolean isBalanceTransferToSelfForSentCard(MoneyPaymentType paymentType) {
        return MoneyPaymentType.TRANSFERRING_BALANCE_TO_SELF_FOR_SENT_CARD.equals(paymentType);
    }

    /**
     * Leads to SUBSCRIPTION_PURCHASE_BASIC with the flag set, and SUBSCRIPTION_PURCHASE otherwise.
     */
    public static boolean isSubscriptionPurchase(MoneyPaymentType paymentType) {
        return MoneyPaymentType.SUBSCRIPTION_PURCHASE.equals(paymentType);
    }

    /**
     * Leads to CASH_TO_BALANCE; the cancel type below leads to CASH_TO_BALANCE_CANCEL.
     */
    public static boolean isCashToBalance(MoneyPaymentType paymentType) {
        return MoneyPaymentType.CASH_TO_BALANCE.equals(paymentType);
    }

    public static boolean isCashToBalanceCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.CASH_TO_BALANCE_CANCEL.equals(paymentType);
    }

    public static boolean isOnlineCorpManualRecharge(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_CORP_MANUAL_RECHARGE.equals(paymentType);
    }

    public static boolean isOnlineCorpManualRechargeCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_CORP_MANUAL_RECHARGE_CANCEL.equals(paymentType);
    }

    /**
     * Full and partial corporate withdrawals are separate payment types with separate constants.
     */
    public static boolean isOnlineCorpWithdrawal(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_CORP_WITHDRAWAL.equals(paymentType);
    }

    public static boolean isOnlineCorpPartialWithdrawal(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_CORP_PARTIAL_WITHDRAWAL.equals(paymentType);
    }

    public static boolean isOnlineCorpSystemAdminRecharge(MoneyPaymentType paymentType) {
        return MoneyPaymentType.ONLINE_CORP_SYSTEM_ADMIN_RECHARGE.equals(paymentType);
    }

    /**
     * Leads to POINT_AMENDS; the cancel type below leads to POINT_AMENDS_CANCEL.
     */
    public static boolean isPointAmends(MoneyPaymentType paymentType) {
        return MoneyPaymentType.POINT_AMENDS.equals(paymentType);
    }

    public static boolean isPointAmendsCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.POINT_AMENDS_CANCEL.equals(paymentType);
    }

    /**
     * Leads to RECHARGE_FROM_CORPORATE_ACCOUNT, whatever the flag.
     */
    public static boolean isRechargeFromCorporateAccount(MoneyPaymentType paymentType) {
        return MoneyPaymentType.RECHARGE_FROM_CORPORATE_ACCOUNT.equals(paymentType);
    }

    /**
     * Leads to REFUND_TO_CORPORATE_ACCOUNT, whatever the flag.
     */
    public static boolean isRefundToCorporateAccount(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REFUND_TO_CORPORATE_ACCOUNT.equals(paymentType);
    }

    /**
     * Leads to PURCHASE_OFFLINE; the cancel type below leads to CANCEL_PURCHASE_OFFLINE.
     */
    public static boolean isOfflinePurchase(MoneyPaymentType paymentType) {
        return MoneyPaymentType.OFFLINE_PURCHASE.equals(paymentType);
    }

    public static boolean isOfflinePurchaseCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.OFFLINE_PURCHASE_CANCEL.equals(paymentType);
    }

    /**
     * DONATE and REGULAR_DONATE are distinct types, so the order in which resolveLogType tests
     * them does not affect the result.
     */
    public static boolean isDonate(MoneyPaymentType paymentType) {
        return MoneyPaymentType.DONATE.equals(paymentType);
    }

    public static boolean isDonateCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.DONATE_CANCEL.equals(paymentType);
    }

    public static boolean isRegularDonate(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REGULAR_DONATE.equals(paymentType);
    }

    /**
     * Leads to REGULAR_DONATE_CANCEL, whatever the flag.
     */
    public static boolean isRegularDonateCancel(MoneyPaymentType paymentType) {
        return MoneyPaymentType.REGULAR_DONATE_CANCEL.equals(paymentType);
    }
}
