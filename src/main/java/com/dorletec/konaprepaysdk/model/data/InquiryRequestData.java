/*
 * Mutable paged date-range query: start and end date strings, int page and pageSize, and an
 * orderByDirection string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InquiryRequestData implements Serializable {
    private String startDate;
    private String endDate;
    private int page;
    private int pageSize;
    private String orderByDirection;
}
