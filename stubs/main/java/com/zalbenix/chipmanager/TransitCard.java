// Stand-in (device): a Cashbee transit card, for the stand-in of the Cashbee chip manager
// (com.zalbenix.chipmanager, a card library no registry serves; there is no NFC radio here).
// Holding it to the phone (hold) hands its tag to the reader mode a screen turned on; the chip
// manager then reads this card, and what the card library writes (a charge) stays on it.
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
    Tag tag() {
        byte[] id = new BigInteger(number).toByteArray();
        return Tag.createMockTag(id, new int[] {TagTechnology.ISO_DEP}, new Bundle[] {new Bundle()}, 0L);
    }

    /** The card of a tag, or null when the tag is no card held here. */
    static TransitCard of(Tag tag) {
        return tag == null ? null : BY_ID.get(new BigInteger(tag.getId()).toString());
    }
}
