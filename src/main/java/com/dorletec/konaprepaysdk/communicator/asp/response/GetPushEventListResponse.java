/*
 * Holds one page of push event entries with the counters describing the page and the whole result
 * set. Unlike several sibling responses it also carries a separate size count next to
 * numberOfElements.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.util.List;
import com.dorletec.konaprepaysdk.model.data.PushEventContent;

import java.io.Serializable;

public class GetPushEventListResponse implements Serializable {
    private List<PushEventContent> content;
    private int number;
    private int numberOfElements;
    /**
     * Kept apart from numberOfElements; the class never compares them.
     */
    private int size;
    private int totalElements;
    private int totalPages;

    public List<PushEventContent> getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public int getSize() {
        return size;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
