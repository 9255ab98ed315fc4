package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class BillingPlansData implements Serializable {
    private List<Object> plans;

    /** True when the user has at least one billing (auto recharge) plan, as AutoRechargePlanListData. */
    public boolean existPlans() {
        return plans != null && !plans.isEmpty();
    }
}
