/*
 * Same shape as the accumulated-point page, here for AffiliatePointSwapPolicyData: a content list,
 * four int counters and a long server time, all getter-only.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapPolicyData;
import java.util.List;

import java.io.Serializable;

public class AffiliatePointSwapPolicyResponse implements Serializable {
    private List<AffiliatePointSwapPolicyData> content;
    private long serverCurrentDateTime;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * response's content too.
     */
    public List<AffiliatePointSwapPolicyData> getContent() {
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
