// Stand-in (device): a Cashbee transit card, for the stand-in of the Cashbee chip manager
// (com.zalbenix.chipmanager, a card library no registry serves; there is no NFC radio here).
// Holding it to the phone (hold) hands its tag to the reader mode a screen turned on; the chip
// manager then reads this card, and what the card library writes (a charge) stays on it. Its chip
// answers the purse applet's commands over IsoDep (transceive), for the EZL library's chip reads.
package com.zalbenix.chipmanager;

import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TransitCard {

    /** The most a Cashbee card holds (won). */
    public static final long MAX_BALANCE = 500_000;

    private static final Map<String, TransitCard> BY_ID = new ConcurrentHashMap<>();

    /** The card number printed on it (16 digits). */
    public final String number;
    /** The fare kind (권종), e.g. "ADULT". */
    public final String kind;
    private long balance;

    public TransitCard(String number, long balance, String kind) {
        this.number = number;
        this.balance = balance;
        this.kind = kind;
        BY_ID.put(number, this);
    }

    public synchronized long balance() {
        return balance;
    }

    /** Loads amount onto the card; false (nothing written) when it would hold more than MAX_BALANCE. */
    public synchronized boolean load(long amount) {
        if (amount <= 0 || balance + amount > MAX_BALANCE) return false;
        balance += amount;
        return true;
    }

    /**
     * Holds the card to the phone: the reader mode that is on hears its tag. False when no
     * screen has reader mode on.
     */
    public boolean hold() {
        return ChipManager.tagged(tag());
    }

    /** The card's NFC tag (IsoDep), its id the card number. */
    public Tag tag() {
        byte[] id = new BigInteger(number).toByteArray();
        return Tag.createMockTag(id, new int[] {TagTechnology.ISO_DEP}, new Bundle[] {new Bundle()}, 0L);
    }

    /** The card of a tag, or null when the tag is no card held here. */
    public static TransitCard of(Tag tag) {
        return tag == null ? null : BY_ID.get(new BigInteger(tag.getId()).toString());
    }

    /**
     * The card's chip answering a command over IsoDep (ISO 7816-4), status word last: SELECT of
     * the purse applet gives the purse information (card number at bytes 8-15, user code 01),
     * READ RECORD 1 the purse record (its balance at bytes 2-5); anything else 6D00.
     */
    public synchronized byte[] transceive(byte[] apdu) {
        if (apdu.length >= 4 && apdu[1] == (byte) 0xA4 && apdu[2] == 0x04) {
            return hex("6F" + "31" + "B0" + "2F" + "00" + "00" + "00" + "00" + String.format("%16s", number).replace(' ', '0')
                    + "0000000000" + "00000000" + "00000000" + "01" + "00" + String.format("%08X", MAX_BALANCE)
                    + "0000" + "00000000" + "0000" + "00000000" + "00000000" + "9000");
        }
        if (apdu.length >= 4 && apdu[1] == (byte) 0xB2 && apdu[2] == 0x01) {
            return hex("24" + "18" + String.format("%08X", balance) + "00000000" + "00000000"
                    + "0000000000000000" + "00000000" + "9000");
        }
        return hex("6D00");
    }

    private static byte[] hex(String digits) {
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }
}
