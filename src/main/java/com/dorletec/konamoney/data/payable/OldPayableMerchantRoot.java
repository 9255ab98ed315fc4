/*
 * Holds a JSON response for payable merchants: the root extends BaseRoot and wraps one data object
 * that carries the merchant list and a total count. Jackson fills both objects through their
 * setters and skips unknown properties.
 */
package com.dorletec.konamoney.data.payable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.data.jackson.BaseRoot;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class OldPayableMerchantRoot extends BaseRoot {

    private OldPayableMerchantRoot.PayableMerchantData data;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public final class PayableMerchantData {
        private List<OldPayableMerchant> merchants;
        /**
         * This is boxed, so it is null when the payload omits it; it is its own field and is not
         * worked out from the list size.
         */
        private Long totalCount;

        public final List<OldPayableMerchant> getMerchants() {
            return merchants;
        }

        public final Long getTotalCount() {
            return totalCount;
        }

        public final void setMerchants(List<OldPayableMerchant> merchants) {
            this.merchants = merchants;
        }

        public final void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    public final PayableMerchantData getData() {
        return data;
    }

    public final void setData(PayableMerchantData data) {
        this.data = data;
    }
}
