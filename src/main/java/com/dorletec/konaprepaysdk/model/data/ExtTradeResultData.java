/*
 * Holds one YnStatus, allTransferYn, behind a hand-written getter with no setter; it is null until
 * set.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class ExtTradeResultData implements Serializable {

    private YnStatus allTransferYn;

    public YnStatus getAllTransferYn() {
        return allTransferYn;
    }
}
