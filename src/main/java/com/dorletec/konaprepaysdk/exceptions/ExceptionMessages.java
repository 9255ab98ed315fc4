/*
 * Gathers fixed message texts for the SDK's exceptions and validation failures into public
 * constants, so callers share one text instead of repeating literals. The class holds only these
 * strings and has no methods.
 */
package com.dorletec.konaprepaysdk.exceptions;

public class ExceptionMessages {

    public static final String KFTC_DATA_IS_NULL = "Kftc data is null";
    /**
     * The text speaks of a card id, so a missing service profile reaches callers worded as an
     * unknown card.
     */
    public static final String SERVICE_PROFILE_NOT_FOUND = "Card not found with this card id.";
    public static final String REQUEST_DATA_NULL = "Request Data Null";
    public static final String USER_ID_EMPTY = "User ID is empty";
    public static final String SERVICE_VERSION_EMPTY = "Service version is empty.";
    /**
     * The name says NULL but the text says "empty", as with OPTION_CARD_ID_NULL and
     * SERVICE_ID_NULL below.
     */
    public static final String CARD_ID_NULL = "Card ID is empty.";
    public static final String OPTION_CARD_ID_NULL = "Option card ID is empty.";
    public static final String SERVICE_ID_NULL = "Service ID is empty.";
    public static final String AMOUNT_IS_LESS_THAN_ZERO = "Amount is less than 0";
    public static final String SERVICE_DATA_INVALID = "Service data is invalid";
    /**
     * Meant for transaction data whose tag-length-value encoding does not parse.
     */
    public static final String TXDATA_TLV_INCORRECT = "TLV of Tx Data is incorrectly formed";
    public static final String TRANSACTION_ID_NULL = "Transaction ID is null";
    public static final String MPA_ID_NULL = "MPA ID is null";
    public static final String SEND_GIFT_REQUEST_DATA_NULL = "Send Gift Card Request data is null";
    public static final String RECIEVER_PHONE_NUMBER_NULL = "Receiver Phone number is null";
    public static final String REQUEST_NOT_SUPPORTED = "Request not supported";
    public static final String GIFT_ID_NULL = "Gift ID is null";
    public static final String TRANSACTION_START_DATE_NULL = "Transaction start date is null";
    public static final String TRANSACTION_END_DATE_NULL = "Transaction End date is null";
    public static final String ACCOUNT_PURPOSE_NOT_FOUND = "Account purpose not present.";
    public static final String ACCOUNT_INFO_NOT_FOUND = "Account information not present.";
    public static final String ACCOUNT_ID_NOT_FOUND = "Account ID not present.";
    public static final String WRONG_PAYMENT_QRCODE = "Wrong Payment QRCODE.";
    public static final String APP_NOT_SECURED = "Wallet is not secured";
}
