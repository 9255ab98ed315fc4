/*
 * Pairs barcode transaction data with QR code transaction data, fixed at construction.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class QrAndBarcodeTxData implements Serializable {

    private String barcodeTxData;
    private String qrCodeTxData;

    public String getBarcodeTxData() {
        return barcodeTxData;
    }

    public String getQrCodeTxData() {
        return qrCodeTxData;
    }

    /**
     * Declaring this constructor removes the implicit no-argument one. With no setters, nothing in
     * the class changes the two values given here; either may be null.
     */
    public QrAndBarcodeTxData(String barcodeTxData, String qrCodeTxData) {
        this.barcodeTxData = barcodeTxData;
        this.qrCodeTxData = qrCodeTxData;
    }
}
