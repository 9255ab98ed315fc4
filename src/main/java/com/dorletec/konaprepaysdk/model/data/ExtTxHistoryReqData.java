/*
 * Mutable paging request: page, pageSize, a sortBy string with an int sortOrder, and trType and
 * trHostType filters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExtTxHistoryReqData implements Serializable {
    private int page;
    private int pageSize;
    private String sortBy;
    private int sortOrder;
    private String trType;
    private String trHostType;
}
