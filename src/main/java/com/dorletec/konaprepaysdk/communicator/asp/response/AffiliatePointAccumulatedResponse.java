/*
 * Holds one page of AffiliatePointAccumulatedData plus page counters and a server timestamp,
 * exposed through getters only. With no setter or constructor, the fields keep Java defaults (a
 * null list and zeros) unless something outside the class fills them.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.AffiliatePointAccumulatedData;
import java.io.Serializable;
import java.util.List;

public class AffiliatePointAccumulatedResponse implements Serializable {
    private List<AffiliatePointAccumulatedData> content;
    /**
     * Kept as a raw long; nothing here converts it or names its unit.
     */
    private long serverCurrentDateTime;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public List<AffiliatePointAccumulatedData> getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
