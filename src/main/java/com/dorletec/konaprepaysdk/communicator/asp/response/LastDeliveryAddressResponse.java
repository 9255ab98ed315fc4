/*
 * Wraps one address object for card issuance; null when the source sent no address.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;
import java.io.Serializable;

public class LastDeliveryAddressResponse implements Serializable {
    private AddressForIssueCardData addressInfo;

    public AddressForIssueCardData getAddressInfo() {
        return addressInfo;
    }
}
