/*
 * Read-only page of ExtTxHistoryHistoryData rows plus a nested Pageable with the page number and
 * element and page totals, all ints.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class ExtTxHistoryListData implements Serializable {
    private List<ExtTxHistoryHistoryData> contents;
    private ExtTxHistoryListData.Pageable pageable;

    @Getter
    public static class Pageable implements Serializable {
        private int number;
        private int totalElements;
        private int totalPages;
        private int numberOfElements;
    }
}
