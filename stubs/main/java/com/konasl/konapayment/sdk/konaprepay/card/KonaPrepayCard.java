// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.konaprepay.card;

import com.konasl.konapayment.sdk.card.CardUtility;
import com.konasl.konapayment.sdk.card.KonaTransactionLog;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.Tlv;
import com.konasl.konapayment.sdk.card.TransactionCard;
import com.konasl.konapayment.sdk.card.TransactionListener;
import com.konasl.konapayment.sdk.card.TxDataGenerationException;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Map;

/**
 * A Kona prepaid card over the data the wallet prepared. getBasicTxDataInTlv encodes that card
 * data with the payment input as BER-TLV; the contactless APDU dialogue is not rebuilt here, so
 * processApdu answers every command with 6A81 (function not supported).
 */
public class KonaPrepayCard implements TransactionCard {
    /** Card data tags handed out as they are. */
    private static final String[] CARD_TAGS = {"5A", "5F24", "5F34", "5F2D", "9F36", "9F19", "9F5A", "A1", "A2"};
    private static final byte[] SW_FUNCTION_NOT_SUPPORTED = {(byte) 0x6A, (byte) 0x81};

    private final KonaPrepayTransactionData transactionData;
    private final TransactionListener listener;
    private PaymentInputData pending;
    private byte[] pendingAmount;

    public KonaPrepayCard(KonaPrepayTransactionData transactionData, TransactionListener listener) {
        this.transactionData = transactionData;
        this.listener = listener;
    }

    @Override
    public byte[] processApdu(byte[] commandApdu) {
        return SW_FUNCTION_NOT_SUPPORTED.clone();
    }

    @Override
    public byte[] getBasicTxDataInTlv(PaymentInputData input) throws TxDataGenerationException {
        if (input == null) {
            throw new TxDataGenerationException("no payment input", null);
        }
        Map<String, byte[]> card = transactionData == null ? null : transactionData.getCardDataMap();
        if (card == null || card.isEmpty()) {
            throw new TxDataGenerationException("no card data", null);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String tag : CARD_TAGS) {
            byte[] value = card.get(tag);
            if (value != null) {
                write(out, new Tlv(tag, value));
            }
        }
        if (card.get("A2") != null) {
            // track 2 equivalent data
            write(out, new Tlv("57", card.get("A2")));
        }
        byte[] amount = bcd(input.getAmount(), 6);
        write(out, new Tlv("9F02", amount));
        write(out, new Tlv("9F03", bcd(input.getAmountOther(), 6)));
        write(out, new Tlv("5F2A", twoBytes(input.getCurrencyCode())));
        write(out, new Tlv("9F1A", twoBytes(input.getTerminalCountryCode())));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(input.getTransactionDate());
        write(out, new Tlv("9A", bcd((c.get(Calendar.YEAR) % 100) * 10000L
                + (c.get(Calendar.MONTH) + 1) * 100L + c.get(Calendar.DAY_OF_MONTH), 3)));
        write(out, new Tlv("9F21", bcd(c.get(Calendar.HOUR_OF_DAY) * 10000L
                + c.get(Calendar.MINUTE) * 100L + c.get(Calendar.SECOND), 3)));
        pending = input;
        pendingAmount = amount;
        return out.toByteArray();
    }

    /** Ends the transaction begun by getBasicTxDataInTlv and reports it to the listener. */
    @Override
    public void endTransaction(boolean isSuccess) {
        if (pending == null) {
            return;
        }
        byte[] atcBytes = transactionData.getCardDataMap().get("9F36");
        int atc = atcBytes != null && atcBytes.length >= 2 ? CardUtility.getShort(atcBytes, (short) 0) & 0xFFFF : 0;
        KonaTransactionLog log = new KonaTransactionLog(atc, String.valueOf(System.currentTimeMillis()),
                pending.getCurrencyCode(), pendingAmount, String.valueOf(pending.getAmount()), null);
        pending = null;
        pendingAmount = null;
        if (listener != null) {
            listener.onTransactionCompleted(log, isSuccess);
        }
    }

    @Override
    public void clearData() {
        pending = null;
        pendingAmount = null;
        if (transactionData != null) {
            transactionData.clearData();
        }
    }

    private static void write(ByteArrayOutputStream out, Tlv tlv) {
        byte[] b = tlv.getEncoded();
        out.write(b, 0, b.length);
    }

    private static byte[] twoBytes(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    /** Unsigned packed BCD, right-aligned in size bytes. */
    private static byte[] bcd(long v, int size) {
        byte[] out = new byte[size];
        for (int i = size - 1; i >= 0 && v > 0; i--) {
            out[i] = (byte) ((v % 10) | (((v / 10) % 10) << 4));
            v /= 100;
        }
        return out;
    }
}
