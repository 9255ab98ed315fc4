/*
 * Wraps one AtmAccumulatedAmountInfo object; the getter returns that reference, or null if it was
 * never filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.AtmAccumulatedAmountInfo;
import java.io.Serializable;

public class AtmAccumulatedAmountResponse implements Serializable {
    private AtmAccumulatedAmountInfo atmAccumulatedAmountInfo;

    public AtmAccumulatedAmountInfo getAtmAccumulatedAmountInfo() {
        return atmAccumulatedAmountInfo;
    }
}
