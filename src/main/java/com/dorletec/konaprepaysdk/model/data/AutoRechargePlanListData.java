/*
 * Holds the user's plan list with Lombok accessors.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AutoRechargePlanListData implements Serializable {
    private List<Object> plans;

    /**
     * False for both a null and an empty list, so callers need no separate null check.
     */
    public boolean existPlans() {
        return plans != null && !plans.isEmpty();
    }
}
