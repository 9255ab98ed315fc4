/*
 * Holds a list of collection entries typed as plain Object; each element needs a runtime type
 * check before a cast.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.util.List;

import java.io.Serializable;

public class WithPayReceivedRequestInfoResponse implements Serializable {

    private List<Object> collectionInfos;

    public List<Object> getCollectionInfos() {
        return collectionInfos;
    }
}
