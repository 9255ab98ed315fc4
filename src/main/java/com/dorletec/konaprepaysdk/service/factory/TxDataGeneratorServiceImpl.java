/*
 * Turns the raw TLV transaction data that TransactionServiceImpl produces for a card into one of
 * four request objects: KonaPGTxData, TxData, KonaRPGTxData or CommerceRPGTxData. Every generator
 * follows the same path. It fetches the raw bytes and rethrows profile lookup failures as
 * TxDataGenerationException. It then fills the caller-supplied fields and any optional
 * extended-input fields, and decodes the TLV list. A fixed set of tags is copied into named
 * fields, while the getEncoded() hex of the other listed tags is concatenated into the ICC data
 * string. The result is serialized with Gson; the first two generators return that JSON as bytes,
 * and the last two return the filled object. One shared instance is reached through a holder
 * class.
 */
package com.dorletec.konaprepaysdk.service.factory;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorletec.konaprepaysdk.communicator.asp.data.CommerceRPGTxData;
import com.dorletec.konaprepaysdk.communicator.asp.data.KonaRPGTxData;
import com.dorletec.konaprepaysdk.communicator.psm.data.TxData;
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTxData;
import com.dorletec.konaprepaysdk.exceptions.InvalidServiceProfileException;
import com.dorletec.konaprepaysdk.exceptions.OperationNotSupportedException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.data.PaymentInputExtData;
import com.dorletec.konaprepaysdk.utility.ByteUtils;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.Tlv;
import com.konasl.konapayment.sdk.card.TlvException;
import com.konasl.konapayment.sdk.card.TlvParser;
import com.konasl.konapayment.sdk.card.TxDataGenerationException;

/**
 * Besides the constant logTag, the only instance state is the transactionService reference. Every
 * generator works on locals, so concurrent calls share nothing but that service.
 */
public class TxDataGeneratorServiceImpl {

    public final String logTag = TxDataGeneratorServiceImpl.class.getSimpleName();
    /**
     * Resolved once when the instance is built. Each generator calls generateTransactionData on it
     * before anything else, so replacing this field changes where all four generators get their
     * raw bytes.
     */
    public TransactionServiceImpl transactionService = TransactionServiceImpl.getInstance();

    /**
     * Delegates to the holder class. Its INSTANCE is created when the holder is first initialized,
     * which happens on the first call here.
     */
    public static TxDataGeneratorServiceImpl getInstance() {
        return TxDataGeneratorServiceImpl.InnerTxDataGeneratorServiceImpl.getInstance();
    }

    /**
     * @param cardId The card id
     * @param merchantId The merchant Id
     * @param vat The VAT
     * @param paymentInput The payment input data {@link PaymentInputData}
     * @return The transaction data as {@link KonaPGTxData} JSON bytes
     */
    public byte[] generateKonaPgTxData(String cardId, String merchantId, String vat, PaymentInputData paymentInput) throws OperationNotSupportedException, TxDataGenerationException, ServiceProfileNotFoundException {
        final byte[] rawData;
        try {
            // The raw bytes are the TLV stream decoded further down. Both profile exceptions are
            // wrapped into TxDataGenerationException with the original as cause, so callers see
            // one failure type for a bad or unknown card profile.
            rawData = transactionService.generateTransactionData(cardId, paymentInput);
        } catch (InvalidServiceProfileException e) {
            throw new TxDataGenerationException("Service data is invalid", e);
        } catch (ServiceProfileNotFoundException e) {
            throw new TxDataGenerationException("Card not found with this card id.", e);
        }

        KonaPGTxData pgTxData = new KonaPGTxData();
        pgTxData.setMerchantId(merchantId);
        // Unlike the commerce generator, merchantId and vat are set here even when they are null
        // or empty; Gson leaves null fields out of its output by default.
        pgTxData.setVat(vat);

        // The optional fields are read only when the caller passed the PaymentInputExtData
        // subtype. A plain PaymentInputData leaves expAmt and the acquirer fields unset.
        if (paymentInput instanceof PaymentInputExtData) {
            PaymentInputExtData extData = (PaymentInputExtData) paymentInput;

            final String expAmt = extData.getExpAmt();
            // TextUtils.isEmpty is true for both null and a zero-length string, so either case
            // leaves the field unset rather than writing an empty value.
            if (!TextUtils.isEmpty(expAmt)) {
                pgTxData.setExpAmt(expAmt);
            }

            final String acquirerId = extData.getAcquirerId();
            if (!TextUtils.isEmpty(acquirerId)) {
                pgTxData.setAcquirerId(acquirerId);
            }

            String acquirerDiscountAmt = extData.getAcquirerDiscountAmt();
            if (!TextUtils.isEmpty(acquirerDiscountAmt)) {
                // The padding loop runs 9 minus the length times. For example, "1500" gets five
                // zeros and becomes "000001500". A value of nine or more characters gets no zeros
                // and is kept whole, not truncated.
                StringBuilder sb = new StringBuilder();

                // left-pad with zeros to 9 digits
                for (int i = 0; i < 9 - acquirerDiscountAmt.length(); i++) {
                    sb.append("0");
                }
                acquirerDiscountAmt = sb + acquirerDiscountAmt;
                pgTxData.setAcquirerDiscountAmt(acquirerDiscountAmt);
            }
        }

        Tlv[] tlvs;
        try {
            // Decoding happens only after the envelope fields are filled. A TlvException therefore
            // discards the partly built object, and the caller gets only the wrapped exception.
            tlvs = TlvParser.decodeTlv(rawData);
        } catch (TlvException e) {
            throw new TxDataGenerationException("TLV of Tx Data is incorrectly formed", e);
        }

        // Collects the getEncoded() bytes of the selected tags as hex. The order follows the tags
        // in rawData, not the order of the checks below. A tag repeated in rawData is appended
        // each time, while a named field keeps the last occurrence.
        StringBuilder sb = new StringBuilder();
        String valueHex;

        for (Tlv tlv : tlvs) {
            // Tags are matched as hex strings, so these comparisons only hit when convertToHex
            // yields uppercase digits without separators. Any tag not matched below is dropped
            // from the output.
            String tagHex = KonaPaymentSDKUtility.convertToHex(tlv.getTag());

            if ("5A".equals(tagHex)) {
                pgTxData.setPan(KonaPaymentSDKUtility.convertToHex(tlv.getValue()));
            } else if ("5F34".equals(tagHex)) {
                // Concatenating a byte to a String gives its signed decimal text, not hex. A first
                // byte of 1 gives "0001", and the substring keeps the last three characters,
                // "001"; 12 gives "00012" and then "012". Only the first value byte is read, and
                // an empty value throws ArrayIndexOutOfBoundsException.
                valueHex = String.valueOf(("000" + tlv.getValue()[0]));
                pgTxData.setPsn(valueHex.substring(valueHex.length() - 3));
            } else if ("57".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                pgTxData.setTrack2Data(valueHex);
            } else if ("9F02".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                pgTxData.setAmountTransaction(valueHex);
                // This amount tag is the only one that both fills a named field and is added to
                // the ICC data string.
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            }
            else if ("9F19".equals(tagHex)) {
                // Unlike the other branches, this one converts with ByteUtils.byteArrayToHex, so
                // its format follows that helper rather than convertToHex.
                valueHex = ByteUtils.byteArrayToHex(tlv.getValue());
                pgTxData.setAdditionalData(valueHex);
            } else if ("5F24".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                // Keeps the first four hex digits. For example, value bytes 25 12 31 give "251231"
                // and then "2512". A value shorter than two bytes makes substring throw
                // StringIndexOutOfBoundsException.
                pgTxData.setExpDate(valueHex.substring(0, 4));
            } else if ("5F2A".equals(tagHex)) {
                // This branch and each one after it only add to the ICC data string; none of them
                // sets a named field.
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("82".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("95".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9A".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9C".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F03".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F1A".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F10".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F26".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F37".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            }
        }

        // When none of the ICC tags occur, the field becomes an empty string, never null, so Gson
        // still writes it.
        pgTxData.setIccData(sb.toString());
        // Serializing against the declared class fixes the field set to that of KonaPGTxData.
        final String txData = new Gson().toJson(pgTxData, KonaPGTxData.class);
        KonaLog.d(logTag, "[Only for Debug] tx data length: " + txData.length());

        // getBytes() without an argument encodes with the platform default charset.
        return txData.getBytes();
    }


    /**
     * @param cardId The card id
     * @param paymentInput The payment input data {@link PaymentInputData}
     * @return The transaction data as {@link TxData} JSON bytes
     */
    public byte[] generateTxData(String cardId, PaymentInputData paymentInput) throws OperationNotSupportedException, TxDataGenerationException, ServiceProfileNotFoundException {
        // Same raw-data fetch and exception wrapping as in generateKonaPgTxData.
        final byte[] rawData;
        try {
            rawData = transactionService.generateTransactionData(cardId, paymentInput);
        } catch (InvalidServiceProfileException e) {
            throw new TxDataGenerationException("Service data is invalid", e);
        } catch (ServiceProfileNotFoundException e) {
            throw new TxDataGenerationException("Card not found with this card id.", e);
        }

        // This object carries no merchant, VAT or acquirer fields. Only expAmt is taken from the
        // extended input.
        TxData txData = new TxData();

        if (paymentInput instanceof PaymentInputExtData) {
            PaymentInputExtData extData = (PaymentInputExtData) paymentInput;

            final String expAmt = extData.getExpAmt();
            if (!TextUtils.isEmpty(expAmt)) {
                txData.setExpAmt(expAmt);
            }
        }

        Tlv[] tlvs;
        try {
            tlvs = TlvParser.decodeTlv(rawData);
        } catch (TlvException e) {
            throw new TxDataGenerationException("TLV of Tx Data is incorrectly formed", e);
        }

        StringBuilder sb = new StringBuilder();
        String valueHex;

        // The tag handling matches generateKonaPgTxData branch for branch. Changing how one tag is
        // mapped means making the same change in all four generators to keep their outputs
        // consistent.
        for (Tlv tlv : tlvs) {
            String tagHex = KonaPaymentSDKUtility.convertToHex(tlv.getTag());

            if ("5A".equals(tagHex)) {
                txData.setPan(KonaPaymentSDKUtility.convertToHex(tlv.getValue()));
            } else if ("5F34".equals(tagHex)) {
                // Same decimal three-digit sequence-number formatting as above; a first byte of 7
                // gives "0007" and then "007".
                valueHex = String.valueOf(("000" + tlv.getValue()[0]));
                txData.setPsn(valueHex.substring(valueHex.length() - 3));
            } else if ("57".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                txData.setTrack2Data(valueHex);
            } else if ("9F02".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                txData.setAmountTransaction(valueHex);
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            }
            else if ("9F19".equals(tagHex)) {
                valueHex = ByteUtils.byteArrayToHex(tlv.getValue());
                txData.setAdditionalData(valueHex);
            } else if ("5F24".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                txData.setExpDate(valueHex.substring(0, 4));
            } else if ("5F2A".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("82".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("95".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9A".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9C".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F03".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F1A".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F10".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F26".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F37".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            }
        }

        // An empty string here means none of the ICC tags were present in rawData.
        txData.setIccData(sb.toString());
        final String txDataStr = new Gson().toJson(txData, TxData.class);
        KonaLog.d(logTag, "[Only for Debug] tx data length: " + txDataStr.length());

        // The JSON bytes use the platform default charset, as in generateKonaPgTxData.
        return txDataStr.getBytes();
    }

    /**
     * Returns the filled object rather than bytes. Serializing it is left to the caller.
     */
    public KonaRPGTxData generateKonaRpgTxData(String cardId, String userId, PaymentInputData paymentInput) throws OperationNotSupportedException, TxDataGenerationException, ServiceProfileNotFoundException {
        final byte[] rawData;
        try {
            rawData = transactionService.generateTransactionData(cardId, paymentInput);
        } catch (InvalidServiceProfileException e) {
            throw new TxDataGenerationException("Service data is invalid", e);
        } catch (ServiceProfileNotFoundException e) {
            throw new TxDataGenerationException("Card not found with this card id.", e);
        }

        KonaRPGTxData rpgTxData = new KonaRPGTxData();

        // right-pad the user id with zeros to 8 characters
        StringBuilder userIdStr = new StringBuilder(userId);
        // The padding loop runs 8 minus the length times, so "ab12" becomes "ab120000". Ids of
        // eight or more characters are kept whole. A null userId throws NullPointerException from
        // the StringBuilder constructor above, before any TLV work.
        for (int u = 0; u < 8 - userId.length(); u++) {
            userIdStr.append("0");
        }
        rpgTxData.setUserId(userIdStr.toString());


        // Only expAmt is copied from the extended input; the acquirer fields used by the PG
        // generator are not read here.
        if (paymentInput instanceof PaymentInputExtData) {
            PaymentInputExtData extData = (PaymentInputExtData) paymentInput;

            final String expAmt = extData.getExpAmt();
            if (!TextUtils.isEmpty(expAmt)) {
                rpgTxData.setExpAmt(expAmt);
            }
        }

        Tlv[] tlvs;
        try {
            tlvs = TlvParser.decodeTlv(rawData);
        } catch (TlvException e) {
            throw new TxDataGenerationException("TLV of Tx Data is incorrectly formed", e);
        }

        StringBuilder sb = new StringBuilder();
        String valueHex;

        // Same tag-to-field mapping and ICC accumulation as the other generators, in rawData
        // order.
        for (Tlv tlv : tlvs) {
            String tagHex = KonaPaymentSDKUtility.convertToHex(tlv.getTag());

            if ("5A".equals(tagHex)) {
                rpgTxData.setPan(KonaPaymentSDKUtility.convertToHex(tlv.getValue()));
            } else if ("5F34".equals(tagHex)) {
                valueHex = String.valueOf(("000" + tlv.getValue()[0]));
                rpgTxData.setPsn(valueHex.substring(valueHex.length() - 3));
            } else if ("57".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                rpgTxData.setTrack2Data(valueHex);
            } else if ("9F02".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                rpgTxData.setAmountTransaction(valueHex);
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            }
            else if ("9F19".equals(tagHex)) {
                valueHex = ByteUtils.byteArrayToHex(tlv.getValue());
                rpgTxData.setAdditionalData(valueHex);
            } else if ("5F24".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                rpgTxData.setExpDate(valueHex.substring(0, 4));
            } else if ("5F2A".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("82".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("95".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9A".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9C".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F03".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F1A".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F10".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F26".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F37".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            }
        }

        rpgTxData.setIccData(sb.toString());
        // The JSON is built here only so its length can be logged. It does not change the returned
        // object.
        final String txDataStr = new Gson().toJson(rpgTxData, KonaRPGTxData.class);
        KonaLog.d(logTag, "[Only for Debug] tx data length: " + txDataStr.length());

        // Unlike the first two generators, the object itself is returned, so any fields the caller
        // changes afterwards are not reflected in the logged length.
        return rpgTxData;
    }

    /**
     * Works like generateKonaPgTxData without the acquirer fields, and returns the object instead
     * of JSON bytes.
     */
    public CommerceRPGTxData generateCommerceRpgTxData(String cardId, String merchantId, String vat, PaymentInputData paymentInput) throws OperationNotSupportedException, TxDataGenerationException, ServiceProfileNotFoundException {
        final byte[] rawData;
        try {
            rawData = transactionService.generateTransactionData(cardId, paymentInput);
        } catch (InvalidServiceProfileException e) {
            throw new TxDataGenerationException("Service data is invalid", e);
        } catch (ServiceProfileNotFoundException e) {
            throw new TxDataGenerationException("Card not found with this card id.", e);
        }

        CommerceRPGTxData commerceTxData = new CommerceRPGTxData();
        commerceTxData.setMerchantId(merchantId);

        // Here vat is set only when it is non-empty, so a null or empty vat stays unset and Gson
        // omits it.
        if(!TextUtils.isEmpty(vat)) {
            commerceTxData.setVat(vat);
        }

        if (paymentInput instanceof PaymentInputExtData) {
            PaymentInputExtData extData = (PaymentInputExtData) paymentInput;

            final String expAmt = extData.getExpAmt();
            if (!TextUtils.isEmpty(expAmt)) {
                commerceTxData.setExpAmt(expAmt);
            }
        }

        Tlv[] tlvs;
        try {
            tlvs = TlvParser.decodeTlv(rawData);
        } catch (TlvException e) {
            throw new TxDataGenerationException("TLV of Tx Data is incorrectly formed", e);
        }

        StringBuilder sb = new StringBuilder();
        String valueHex;

        // Same tag dispatch as the other generators. Any tag not listed leaves both the named
        // fields and the ICC data untouched.
        for (Tlv tlv : tlvs) {
            String tagHex = KonaPaymentSDKUtility.convertToHex(tlv.getTag());

            if ("5A".equals(tagHex)) {
                commerceTxData.setPan(KonaPaymentSDKUtility.convertToHex(tlv.getValue()));
            } else if ("5F34".equals(tagHex)) {
                valueHex = String.valueOf(("000" + tlv.getValue()[0]));
                commerceTxData.setPsn(valueHex.substring(valueHex.length() - 3));
            } else if ("57".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                commerceTxData.setTrack2Data(valueHex);
            } else if ("9F02".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                commerceTxData.setAmountTransaction(valueHex);
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            }
            else if ("9F19".equals(tagHex)) {
                valueHex = ByteUtils.byteArrayToHex(tlv.getValue());
                commerceTxData.setAdditionalData(valueHex);
            } else if ("5F24".equals(tagHex)) {
                valueHex = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                // Expiry keeps the first four hex digits; a value under two bytes throws
                // StringIndexOutOfBoundsException.
                commerceTxData.setExpDate(valueHex.substring(0, 4));
            } else if ("5F2A".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("82".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("95".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9A".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9C".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F03".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F1A".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F10".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F26".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            } else if ("9F37".equals(tagHex)) {
                sb.append(KonaPaymentSDKUtility.convertToHex(tlv.getEncoded()));
            }
        }

        commerceTxData.setIccData(sb.toString());
        // Serialized only to log the length; the string itself is not returned.
        final String txData = new Gson().toJson(commerceTxData, CommerceRPGTxData.class);
        KonaLog.d(logTag, "[Only for Debug] tx data length: " + txData.length());

        return commerceTxData;
    }

    /**
     * Holder for the shared instance. The JVM initializes this class, and with it INSTANCE, once
     * and thread-safely, on its first access.
     */
    public static class InnerTxDataGeneratorServiceImpl {
        private static final TxDataGeneratorServiceImpl INSTANCE = new TxDataGeneratorServiceImpl();

        /**
         * The private constructor stops the holder from being instantiated; it exists only to
         * carry INSTANCE.
         */
        private InnerTxDataGeneratorServiceImpl() {}

        public static TxDataGeneratorServiceImpl getInstance() {
            return INSTANCE;
        }
    }
}
