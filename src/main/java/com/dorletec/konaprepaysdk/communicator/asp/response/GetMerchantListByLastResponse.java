/*
 * Pages DiscountMerchantByLastData using page instead of number and has no numberOfElements, so
 * callers who need the item count for this page must take the list's size after checking it for
 * null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByLastData;
import java.io.Serializable;
import java.util.List;

public class GetMerchantListByLastResponse implements Serializable {
    private int page;
    private List<DiscountMerchantByLastData> merchantList;
    private int totalElements;
    private int totalPages;

    public List<DiscountMerchantByLastData> getMerchantList() {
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
