/*
 * Holds read-only details of mobile keys: a MAC string, a configuration string, and generation and
 * replenish times as longs. No unit is stated for the times. There is no setter, so the times read
 * 0 unless they are filled from outside the class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class MobileKeysDetails implements Serializable {
    private String mobileKeyMAC;
    private String mobileKeyConf;
    private long mobileKeysGenerationTime;
    private long mobileKeysTimeToReplenish;

    public String getMobileKeyConf() {
        return mobileKeyConf;
    }

    public String getMobileKeyMAC() {
        return mobileKeyMAC;
    }

    public long getMobileKeysGenerationTime() {
        return mobileKeysGenerationTime;
    }

    public long getMobileKeysTimeToReplenish() {
        return mobileKeysTimeToReplenish;
    }
}
