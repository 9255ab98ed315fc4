/*
 * Holds one page of AvailableCouponData with the usual four int page counters and no timestamp.
 * All fields are getter-only and keep Java defaults (a null list and zero counts) unless filled
 * from outside the class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.AvailableCouponData;
import java.io.Serializable;
import java.util.List;

public class GetAvailableCouponListResponse implements Serializable {
    private List<AvailableCouponData> content;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public List<AvailableCouponData> getContent() {
        return content;
    }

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
