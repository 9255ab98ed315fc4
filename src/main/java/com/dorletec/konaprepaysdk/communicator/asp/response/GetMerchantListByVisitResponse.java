/*
 * Holds one page of merchant entries with the paging counters that describe it; values are read
 * through getters only, since the class has no setters or constructor.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByVisitData;
import java.io.Serializable;
import java.util.List;

public class GetMerchantListByVisitResponse implements Serializable {
    private int page;
    /**
     * Null rather than empty until something fills it.
     */
    private List<DiscountMerchantByVisitData> merchantList;
    private int totalElements;
    private int totalPages;

    public List<DiscountMerchantByVisitData> getMerchantList() {
        return merchantList;
    }

    public int getPage() {
        return page;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
