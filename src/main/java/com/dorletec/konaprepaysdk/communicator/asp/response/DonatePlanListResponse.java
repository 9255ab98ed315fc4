/*
 * Holds one page of DonatePlanData with number, numberOfElements, totalElements and totalPages,
 * all ints that default to 0. Unlike the affiliate point pages it has no server timestamp, and it
 * offers getters only.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.DonatePlanData;
import java.util.List;

import java.io.Serializable;

public class DonatePlanListResponse implements Serializable {
    private List<DonatePlanData> content;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public List<DonatePlanData> getContent() {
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
