/*
 * Wraps message entries in a concrete ArrayList; the getter returns that same instance, so caller
 * changes affect this object.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.communicator.map.data.RetrievedRNSMessage;
import java.io.Serializable;
import java.util.ArrayList;

public class RetrieveRNSMessageResponse implements Serializable {
    private ArrayList<RetrievedRNSMessage> rnsMessageResponseArrayList;

    public ArrayList<RetrievedRNSMessage> getRnsMessageResponseArrayList() {
        return rnsMessageResponseArrayList;
    }
}
