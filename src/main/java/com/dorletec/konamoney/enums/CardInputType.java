/*
 * Plain constants for the card input method: barcode, NFC or manual entry.
 */
package com.dorletec.konamoney.enums;

public enum CardInputType {
    BARCODE,
    NFC,
    MANUALINSERT
}
