/*
 * Read-only snapshot of a point balance and two custom-use flags, exposed only through getters and
 * carried by Java serialization.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class KonaPointSimpleInfo implements Serializable {

    /**
     * Stored as a long, so the balance is not limited to the int range.
     */
    private long balance;
    private boolean isCustomUsed;
    private boolean enableCustomUsed;





    public long getBalance() {
        return balance;
    }

    public boolean isCustomUsed() {
        return isCustomUsed;
    }

    public boolean isEnableCustomUsed() {
        return enableCustomUsed;
    }



}
