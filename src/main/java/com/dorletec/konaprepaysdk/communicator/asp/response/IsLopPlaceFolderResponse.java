/*
 * Carries one boolean flag, false unless the source sets it.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class IsLopPlaceFolderResponse implements Serializable {

    private boolean remarkable;

    public boolean isRemarkable() {
        return remarkable;
    }
}
