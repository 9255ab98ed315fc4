/*
 * Fixed digit strings used as constant values for online payment fields; interface fields are
 * implicitly public static final.
 */
package com.dorletec.konaprepaysdk.utility;

/**
 * KonaMoneySDK Static Configuration Model
 */
public interface KonaMoneySdkConfiguration {

    String AMOUNT_OTHER_FOR_ONLINE_PAY = "000000000000";
    String UNPREDICTABLE_NUMBER_FOR_ONLINE_PAY = "00000000";
    String TRANSACTION_TYPE_PURCHASE_CANCEL = "80";
}
