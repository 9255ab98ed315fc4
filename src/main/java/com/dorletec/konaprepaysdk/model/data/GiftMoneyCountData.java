/*
 * Holds two int counts, transferring and beingReceived, with hand-written getters and no setters;
 * both are 0 by default.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class GiftMoneyCountData implements Serializable {
    private int transferring;
    private int beingReceived;

    public int getTransferring() {
        return transferring;
    }

    public int getBeingReceived() {
        return beingReceived;
    }
}
