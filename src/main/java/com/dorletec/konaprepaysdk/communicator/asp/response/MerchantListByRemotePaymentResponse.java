/*
 * Holds merchant entries for remote payment with three counters but no page number field, so
 * callers must keep the current page index themselves. Counters default to 0 and the list to null
 * when unset.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.MerchantByRemotePaymentData;
import java.io.Serializable;
import java.util.List;

public class MerchantListByRemotePaymentResponse implements Serializable {
    private int numberOfElements;
    private List<MerchantByRemotePaymentData> content;
    private int totalElements;
    private int totalPages;

    public List<MerchantByRemotePaymentData> getContent() {
        return content;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
