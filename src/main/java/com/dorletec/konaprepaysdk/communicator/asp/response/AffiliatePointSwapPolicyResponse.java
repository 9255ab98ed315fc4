package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class AffiliatePointSwapPolicyResponse implements Serializable {
    private String content;
    private long serverCurrentDateTime;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public String getContent() {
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
