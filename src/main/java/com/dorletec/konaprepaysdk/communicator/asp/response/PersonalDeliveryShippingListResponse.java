/*
 * Adds four paging counters to the fields inherited from the shipping list data class, so one
 * object carries the inherited data plus paging numbers.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingListData;

public class PersonalDeliveryShippingListResponse extends PersonalDeliveryShippingListData {
    /**
     * Defaults to 0 when unset.
     */
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public int getNumber() {
        return number;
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
