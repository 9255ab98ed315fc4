/*
 * Write-only holder: the parent user id can be set but has no getter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PocketMoneyUpdateData implements Serializable {

    private long parentUserId;

    public void setParentUserId(long parentUserId) {
        this.parentUserId = parentUserId;
    }
}
