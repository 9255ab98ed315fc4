/*
 * Request parameters for an affiliate point history query: start and end dates as text, a page
 * number and size, and a SortOrderType.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.SortOrderType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AffiliatePointHistoryReqData implements Serializable {
    private String startDate;
    private String endDate;
    private int page;
    private int pageSize;
    private SortOrderType order;
}
