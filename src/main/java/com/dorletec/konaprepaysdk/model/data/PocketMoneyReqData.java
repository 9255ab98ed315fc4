/*
 * Read-only parent and child identifiers plus a long send amount; there are no setters, so the
 * class never assigns these values.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PocketMoneyReqData implements Serializable {

    private String parentPar;
    private String childPar;
    private long sendAmount;

    public String getParentPar() {
        return parentPar;
    }

    public String getChildPar() {
        return childPar;
    }

    public long getSendAmount() {
        return sendAmount;
    }
}
