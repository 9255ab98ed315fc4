// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

public final class CardConstants {
    /** ISO 7816-4 status word 6985: conditions of use not satisfied. */
    public static final byte[] ISO7816_SW_CONDITIONS_NOT_SATISFIED = {(byte) 0x69, (byte) 0x85};

    private CardConstants() {
    }
}
