/*
 * Holds one page of gift entries with paging counters, including a separate size value. The list
 * is typed as ArrayList rather than List, so callers get the concrete class and the held instance
 * itself.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.GiftData;
import java.io.Serializable;
import java.util.ArrayList;

public class GiftsCardboxListResponse implements Serializable {
    private ArrayList<GiftData> giftData;
    private int number;
    private int size;
    private int totalElements;
    private int totalPages;
    /**
     * Defaults to 0 like the other counters when unset.
     */
    private int numberOfElements;

    public ArrayList<GiftData> getGiftData() {
        return giftData;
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
