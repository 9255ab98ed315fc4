/*
 * Read-only Serializable tallies of auto-conversion and auto-donation successes and failures, each
 * an int that defaults to zero.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmDailyCountResponseData implements Serializable {
    private int autoConversionFailCount;
    private int autoDonationFailCount;
    private int autoDonationSuccessCount;
    private int autoConversionSuccessCount;
}
