/*
 * Holds one collection entry as a plain Object; callers must check its runtime type before
 * casting.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class WithPayStatusResponse implements Serializable {

    private Object collectionInfo;

    public Object getCollectionInfo() {
        return collectionInfo;
    }
}
