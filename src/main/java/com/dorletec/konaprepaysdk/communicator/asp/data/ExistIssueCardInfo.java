/*
 * Exposes one read-only flag, exist, which stays false unless it is filled from outside the class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class ExistIssueCardInfo implements Serializable {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }
}
